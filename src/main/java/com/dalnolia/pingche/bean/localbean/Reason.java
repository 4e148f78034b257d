/*
 * Serializable list item; isSelected is local UI state that starts false.
 */
package com.dalnolia.pingche.bean.localbean;

/**
 * 停运/收车原因，isSelected 为列表中的选中状态。
 */
public class Reason extends BaseModel {
    public int reasonId;
    public String reasonDesc;
    public boolean isSelected;
}

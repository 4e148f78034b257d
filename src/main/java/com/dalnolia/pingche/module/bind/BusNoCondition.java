/*
 * Carries the presenter's inputs: keyword for searching; busNo, bizType and forceUpdate for
 * binding.
 */
package com.dalnolia.pingche.module.bind;

import com.dalnolia.pingche.bean.localbean.BaseCondition;

public class BusNoCondition extends BaseCondition {
    public String keyword;// 车牌号
    public String busNo;// 车牌号
    public int bizType;
    public boolean forceUpdate; // 是否强制更新
}

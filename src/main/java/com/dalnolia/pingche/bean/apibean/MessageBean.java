/*
 * One message record from the server with ids, timestamps, title and content; the two trailing
 * booleans are list view state that start false.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 *@Description :消息详情
 */
public class MessageBean extends BaseBean{

    public long ctime;
    public long id;
    public int isShow;
    public String modifier;
    public long mtime;
    public String remark;
    public int sendType;
    public int status;
    public String taskName;
    public String title;
    public String content;
    public boolean isHasRead = false; // 是否已读
    public boolean isExpand = false; // 是否展开

}

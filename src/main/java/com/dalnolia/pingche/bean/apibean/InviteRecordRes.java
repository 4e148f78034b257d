/*
 * Holds one page of invite results, so total counts every invited passenger and can be larger than
 * the size of list.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

import java.util.List;

/**
 * 邀请记录（DriverApi.queryInviteRecord）：邀请到的乘客总数和一页记录。
 */
public class InviteRecordRes extends BaseBean {
    public int total;
    public List<Record> list;

    /**
     * One invited passenger: the phone number and the creation time, both kept as text.
     */
    public static class Record extends BaseBean {
        public String phoneNum;
        public String createTime;
    }
}

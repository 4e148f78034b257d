/*
 * Holds one passenger at a stop, with contact phone, name, ticket id and signing and upload state.
 * Only the Expose fields are read and written by a Gson instance built to require Expose; the
 * label and alighting flags, message, remark, phone number and passenger count are left out then.
 */
package com.sydefen.bus.driver.bean.apibean;

import com.google.gson.annotations.Expose;
import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 乘客
 */

public class Passenger extends BaseBean {
    @Expose
    public long passengerId;
    @Expose
    public String contactPhoneNum;
    @Expose
    public String passengerName;

    @Expose
    public boolean hasSigned = false;//是否签票
    @Expose
    public long ticketId;
    @Expose
    public boolean upload = false;//签票后是否上传成功

    public boolean isLable = false;//是否是标签
    public boolean isOff= false;//是否下车乘客;

    public String message;//提示信息
    public String remark;//备注文本

    public String phoneNum;//乘客手机号，机场快巴站点乘客
    public int passengerNum;//乘车人数


    @Override
    public String toString() {
        // Omits phoneNum and passengerNum; strings print in single quotes.
        return "Passenger{" +
                "contactPhoneNum='" + contactPhoneNum + '\'' +
                ", hasSigned=" + hasSigned +
                ", passengerName='" + passengerName + '\'' +
                ", ticketId=" + ticketId +
                ", passengerId=" + passengerId +
                ", upload=" + upload +
                ", message='" + message + '\'' +
                ", remark='" + remark + '\'' +
                ", isLable=" + isLable +
                ", isOff=" + isOff +
                '}';
    }
}

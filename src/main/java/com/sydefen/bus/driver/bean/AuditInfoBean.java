/*
 * Holds the audit record for a car: status, commit and estimate times, failure reason, plate,
 * model and color.
 */
package com.sydefen.bus.driver.bean;

public class AuditInfoBean extends BaseBean {
    public String estimateTime;
    public String failReason;
    public int auditStatus;
    public String commitTime;
    public String color;
    public String carPlateNo;
    public String carModel;
}

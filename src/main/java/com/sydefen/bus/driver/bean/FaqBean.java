/*
 * Holds one question and answer entry with its sequence number.
 */
package com.sydefen.bus.driver.bean;

public class FaqBean extends BaseBean {
    public int sequenceNumber;
    public String questionTitle;
    public String questionAnswer;
}

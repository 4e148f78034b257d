/*
 * Holds one keyed color option with a description, extra text and a selection flag.
 */
package com.sydefen.bus.driver.bean;

public class ColorBean extends BaseBean {
    public int key;
    public String desc;
    public String extra;
    public boolean isSelected;
}

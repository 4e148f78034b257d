/*
 * Pairs an image file name with its URL.
 */
package com.sydefen.bus.driver.bean;

public class ImageFileBean extends BaseBean {
    public String fileName;
    public String fileUrl;
}

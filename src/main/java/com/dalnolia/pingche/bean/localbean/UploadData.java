/*
 * Time span and distance for one upload; the units are not fixed here.
 */
package com.dalnolia.pingche.bean.localbean;

public class UploadData extends BaseModel {
    public long startTime;
    public long endTime;
    public double distance;
}

/*
 * Flat form for the full registration: identity card, driving licence, vehicle, permit and
 * insurance details, with each image and each date held as a String.
 */
package com.sydefen.bus.driver.module.netbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

/**
 *  网约车注册所有信息
 */
public class CommitDataBody extends BaseBody {
    public int id;

    public long driverId;

    public int cityId;

    public String driverName;

    public int gender = 1;

    public String idCardNo;

    public String idCardEffectiveTime;

    public String idCardExpiryTime;

    /**
     * The long-term flags start at 0, while the has-flags for insurance and permits further down
     * start at 1, unless the caller sets them.
     */
    public int idCardLongTerm = 0;

    public String imgIdCardFace;

    public String imgIdCardEmblem;

    public String driveLicenseEffectiveTime;

    public String driveLicenseExpiryTime;

    public int driveLicenseLongTerm = 0;

    public String imgDriveLicense;

    public String imgDriveLicenseVice;

    /**
     * companyId, carModel, carColor and capacity are Integer, so they stay null until set, unlike
     * the int fields, which start at 0 or at the value given.
     */
    public Integer companyId;

    public String carPlateNo;

    public Integer carModel;

    public Integer carColor;

    public Integer capacity;

    public String drivePermitExpiryTime;

    public String imgDrivePermit;

    public String imgDrivePermitVice;

    public String imgCar;

    public int hasCompulsoryInsurance = 1;

    public String compulsoryInsuranceExpiryTime;

    public String imgCompulsoryInsurance;

    public int hasBusinessInsurance = 1;

    public String businessInsuranceExpiryTime;

    public String imgBusinessInsurance;

    public int hasRideHailingDriveLicense = 1;

    public String rideHailingDriveLicenseExpiryTime;

    public String imgRideHailingDriveLicense;

    public int hasRideHailingDrivePermit = 1;

    public String rideHailingDrivePermitExpiryTime;

    public String imgRideHailingDrivePermit;
  }

/*
 * Carries a price confirmation made of a public thanks fee and three separate price quotes. Each
 * quote is a nested bean with coupon reduction, final price, fixed price and usable coupon count.
 * Two of the nested types also carry adult and children fees as boxed values that may be null. The
 * outer object only stores and hands back the three quotes; it does not compute or compare any of
 * the prices.
 */
package com.dalnolia.pingche.bean.carpool;

import com.sydefen.bus.driver.bean.BaseCondition;

/**
 * Each of the three quote fields stays null until its setter runs, so callers must check the
 * getter result before reading prices.
 */
public class ConfirmBusPriceBean extends BaseCondition {
    /**
     * Public with no accessor, unlike the three quotes below.
     */
    public int thanksFee;
    private PoiStationPriceBean poiStationPrice;
    private ShuttlePriceBean shuttlePrice;
    private SysStationPriceBean sysStationPrice;

    public PoiStationPriceBean getPoiStationPrice() {
        return poiStationPrice;
    }

    /**
     * Replaces any earlier quote; passing null clears it.
     */
    public void setPoiStationPrice(PoiStationPriceBean poiStationPrice) {
        this.poiStationPrice = poiStationPrice;
    }

    public ShuttlePriceBean getShuttlePrice() {
        return shuttlePrice;
    }

    public void setShuttlePrice(ShuttlePriceBean shuttlePrice) {
        this.shuttlePrice = shuttlePrice;
    }

    public SysStationPriceBean getSysStationPrice() {
        return sysStationPrice;
    }

    public void setSysStationPrice(SysStationPriceBean sysStationPrice) {
        this.sysStationPrice = sysStationPrice;
    }

    /**
     * The only quote type here without adult and children fees, and the only one with a getter for
     * carpoolName.
     */
    public static class PoiStationPriceBean {

        public String carpoolImage;

        /**
         * Primitive doubles, so an absent value reads as 0.0 and cannot be told apart from a real
         * zero.
         */
        private double couponReducePrice;
        private double finalPrice;
        private double fixedPrice;
        private int usableCouponCount;

        public String carpoolName;

        public String getCarpoolName() {
            return carpoolName;
        }

        public double getCouponReducePrice() {
            return couponReducePrice;
        }

        public void setCouponReducePrice(double couponReducePrice) {
            this.couponReducePrice = couponReducePrice;
        }

        public double getFinalPrice() {
            return finalPrice;
        }

        /**
         * Setters store values as given; nothing checks that finalPrice equals fixedPrice minus
         * couponReducePrice.
         */
        public void setFinalPrice(double finalPrice) {
            this.finalPrice = finalPrice;
        }

        public double getFixedPrice() {
            return fixedPrice;
        }

        public void setFixedPrice(double fixedPrice) {
            this.fixedPrice = fixedPrice;
        }

        /**
         * Holds a count, not an amount, so it stays int while the prices are doubles.
         */
        public int getUsableCouponCount() {
            return usableCouponCount;
        }

        public void setUsableCouponCount(int usableCouponCount) {
            this.usableCouponCount = usableCouponCount;
        }

    }

    public static class ShuttlePriceBean {
        public String carpoolImage;
        /**
         * Boxed Double, so these stay null when not set. Assigning the getter result to a double
         * unboxes it and throws NullPointerException on null.
         */
        private Double adultFee;
        private Double childrenFee;

        private double couponReducePrice;
        private double finalPrice;
        private double fixedPrice;
        private int usableCouponCount;

        public String carpoolName;

        public Double getChildrenFee() {
            return childrenFee;
        }

        public void setChildrenFee(Double childrenFee) {
            this.childrenFee = childrenFee;
        }

        public Double getAdultFee() {
            return adultFee;
        }

        public void setAdultFee(Double adultFee) {
            this.adultFee = adultFee;
        }

        public double getCouponReducePrice() {
            return couponReducePrice;
        }

        public void setCouponReducePrice(double couponReducePrice) {
            this.couponReducePrice = couponReducePrice;
        }

        public double getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(double finalPrice) {
            this.finalPrice = finalPrice;
        }

        public double getFixedPrice() {
            return fixedPrice;
        }

        public void setFixedPrice(double fixedPrice) {
            this.fixedPrice = fixedPrice;
        }

        public int getUsableCouponCount() {
            return usableCouponCount;
        }

        public void setUsableCouponCount(int usableCouponCount) {
            this.usableCouponCount = usableCouponCount;
        }

        /**
         * Leaves out adultFee and childrenFee, so a logged shuttle quote does not show them.
         */
        @Override
        public String toString() {
            return "ShuttlePriceBean{" +
                    "carpoolImage='" + carpoolImage + '\'' +
                    ", carpoolName='" + carpoolName + '\'' +
                    ", couponReducePrice=" + couponReducePrice +
                    ", finalPrice=" + finalPrice +
                    ", fixedPrice=" + fixedPrice +
                    ", usableCouponCount=" + usableCouponCount +
                    '}';
        }
    }

    /**
     * Same fields as ShuttlePriceBean in a different order, with no shared type, so a change to
     * one quote type must be repeated by hand in the other.
     */
    public static class SysStationPriceBean {

        public String carpoolImage;

        private double couponReducePrice;
        private double finalPrice;
        private double fixedPrice;
        private int usableCouponCount;

        public String carpoolName;
        private Double childrenFee;
        private Double adultFee;

        public Double getChildrenFee() {
            return childrenFee;
        }

        public void setChildrenFee(Double childrenFee) {
            this.childrenFee = childrenFee;
        }

        public Double getAdultFee() {
            return adultFee;
        }

        public void setAdultFee(Double adultFee) {
            this.adultFee = adultFee;
        }

        public double getCouponReducePrice() {
            return couponReducePrice;
        }

        public void setCouponReducePrice(double couponReducePrice) {
            this.couponReducePrice = couponReducePrice;
        }

        public double getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(double finalPrice) {
            this.finalPrice = finalPrice;
        }

        public double getFixedPrice() {
            return fixedPrice;
        }

        public void setFixedPrice(double fixedPrice) {
            this.fixedPrice = fixedPrice;
        }

        public int getUsableCouponCount() {
            return usableCouponCount;
        }

        public void setUsableCouponCount(int usableCouponCount) {
            this.usableCouponCount = usableCouponCount;
        }

        /**
         * As with the shuttle quote, the two fees are not printed.
         */
        @Override
        public String toString() {
            return "SysStationPriceBean{" +
                    "carpoolImage='" + carpoolImage + '\'' +
                    ", carpoolName='" + carpoolName + '\'' +
                    ", couponReducePrice=" + couponReducePrice +
                    ", finalPrice=" + finalPrice +
                    ", fixedPrice=" + fixedPrice +
                    ", usableCouponCount=" + usableCouponCount +
                    '}';
        }
    }
}

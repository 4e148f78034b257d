package com.sydefen.bus.driver.base;

import android.app.Application;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mdroid.lib.core.utils.DBUtils;
import com.sydefen.bus.driver.bean.AuditInfoBean;
import com.sydefen.bus.driver.bean.apibean.User;

/**
 * The application: holds the signed-in driver (the login user and, for the D business types, the
 * bound "plus" user), the audit record of a ride-hailing driver, the current city and position.
 * Users, audit record and cities are kept through DBUtils under the DBKeys names, so a login
 * survives a restart; position, arrival tag and face counts live in memory only.
 */
public class App extends Application {

    private static App sInstance;
    private static Gson sGson;

    /** Map centre the screens start from until a fix arrives (also the maps' opening camera). */
    private static final LatLng DEFAULT_LAT_LNG = new LatLng(22.543672, 114.059616);

    private User mUser;
    private CarpoolUser mPlusUser;
    private AuditInfoBean mAuditInfo;
    private OperationCity mCity;
    private OperationCity mNetCity;
    private LatLng mLatLng;
    private String mSmallBusArrivalTag;
    private int mFaceFailCount;
    private int mFacesucessfulCount;

    public static App getInstance() {
        return sInstance;
    }

    public static App Instance() {
        return sInstance;
    }

    public static Gson getAppGson() {
        if (sGson == null) {
            sGson = new GsonBuilder().create();
        }
        return sGson;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    /**
     * The map, location, navigation, share and crash-report SDKs of this build need no start-up
     * call, so there is nothing to do once the privacy terms are accepted.
     */
    public void initOtherSDK() {
    }

    // ---- session ----

    /** Signed in once a login user with a token is stored. */
    public boolean isLogin() {
        User user = getLoginUser();
        return user != null && !TextUtils.isEmpty(user.token);
    }

    /** Forgets both users and the audit record; the phone number and cities stay for the next login. */
    public void logout() {
        mUser = null;
        mPlusUser = null;
        mAuditInfo = null;
        DBUtils.write(DBKeys.KEY_USER, null);
        DBUtils.write(DBKeys.KET_CARPOOL_USER, null);
        DBUtils.write(DBKeys.KEY_AUDIT_INFO, null);
    }

    public User getLoginUser() {
        if (mUser == null) {
            mUser = (User) DBUtils.read(DBKeys.KEY_USER);
        }
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
        DBUtils.write(DBKeys.KEY_USER, user);
    }

    public CarpoolUser getPlusUser() {
        if (mPlusUser == null) {
            mPlusUser = (CarpoolUser) DBUtils.read(DBKeys.KET_CARPOOL_USER);
        }
        return mPlusUser;
    }

    public void setPlusUser(CarpoolUser user) {
        mPlusUser = user;
        DBUtils.write(DBKeys.KET_CARPOOL_USER, user);
    }

    /** The login user's token (the bus binding copies the plus user's token into it). */
    public String getToken() {
        User user = getLoginUser();
        return user == null ? null : user.token;
    }

    public String getPlusToken() {
        CarpoolUser user = getPlusUser();
        return user == null ? null : user.token;
    }

    /** The login user's driver id, or -1 when nobody is signed in. */
    public long getClientId() {
        User user = getLoginUser();
        return user == null ? -1 : user.driverId;
    }

    /** The plus user's driver id where a bus is bound, else the login user's (0 when signed out). */
    public long getDriverId() {
        CarpoolUser plusUser = getPlusUser();
        if (plusUser != null) {
            return plusUser.driverId;
        }
        User user = getLoginUser();
        return user == null ? 0 : user.driverId;
    }

    public String getDriverName() {
        CarpoolUser plusUser = getPlusUser();
        if (plusUser != null && !TextUtils.isEmpty(plusUser.name)) {
            return plusUser.name;
        }
        User user = getLoginUser();
        return user == null ? null : user.driverName;
    }

    public String getPhoneNum() {
        User user = getLoginUser();
        return user == null ? null : user.phoneNum;
    }

    /** The business type chosen at login, or -1 when signed out. */
    public int getBizType() {
        User user = getLoginUser();
        return user == null ? -1 : user.bizType;
    }

    /** The bound plus user's business type, or -1 when no bus is bound. */
    public int getPlusBizType() {
        CarpoolUser user = getPlusUser();
        return user == null ? -1 : user.bizType;
    }

    /** The plate bound to the login user (set by the bus binding or the ride-hailing audit). */
    public String getBusNo() {
        User user = getLoginUser();
        return user == null ? null : user.carpoolBusNo;
    }

    // ---- ride-hailing audit ----

    public AuditInfoBean getAuditInfo() {
        if (mAuditInfo == null) {
            mAuditInfo = (AuditInfoBean) DBUtils.read(DBKeys.KEY_AUDIT_INFO);
        }
        return mAuditInfo;
    }

    public void setAuditInfo(AuditInfoBean auditInfo) {
        mAuditInfo = auditInfo;
        DBUtils.write(DBKeys.KEY_AUDIT_INFO, auditInfo);
    }

    /** Marks that this driver has seen the "audit passed" screen. */
    public void setNetIsCimmitPass(long driverId) {
        DBUtils.write(DBKeys.KEY_NET_ISPASS, driverId);
    }

    /** Whether the signed-in driver has already seen the "audit passed" screen. */
    public boolean IsCimmitPass() {
        User user = getLoginUser();
        if (user == null) {
            return false;
        }
        Object passed = DBUtils.read(DBKeys.KEY_NET_ISPASS);
        return passed instanceof Long && (Long) passed == user.driverId;
    }

    // ---- place ----

    public OperationCity getCity() {
        if (mCity == null) {
            mCity = (OperationCity) DBUtils.read(DBKeys.KEY_CITY);
        }
        return mCity;
    }

    public void setCity(OperationCity city) {
        mCity = city;
        DBUtils.write(DBKeys.KEY_CITY, city);
    }

    public OperationCity getNetCity() {
        if (mNetCity == null) {
            mNetCity = (OperationCity) DBUtils.read(DBKeys.KEY_NET_CITY);
        }
        return mNetCity;
    }

    public void setNetCity(OperationCity city) {
        mNetCity = city;
        DBUtils.write(DBKeys.KEY_NET_CITY, city);
    }

    /** The last known position; the default map centre until one is set. */
    public LatLng getLatLng() {
        return mLatLng == null ? DEFAULT_LAT_LNG : mLatLng;
    }

    public void setLatLng(LatLng latLng) {
        mLatLng = latLng;
    }

    // ---- small bus ----

    public String getSmallBusArrivalTag() {
        return mSmallBusArrivalTag;
    }

    public void setSmallBusArrivalTag(String tag) {
        mSmallBusArrivalTag = tag;
    }

    public int getFaceFailCount() {
        return mFaceFailCount;
    }

    public void setFaceFailCount(int count) {
        mFaceFailCount = count;
    }

    public int getFacesucessfulCount() {
        return mFacesucessfulCount;
    }

    public void setFacesucessfulCount(int count) {
        mFacesucessfulCount = count;
    }
}

/*
 * Collects a driver's registration material (identity, licence, vehicle permit, car photo,
 * insurance and ride-hailing documents) and sends it through the presenter, either as a checked
 * submission or as an unchecked draft. On start, initData reads the intent extras, wires the
 * yes/no toggles and image tiles, and asks the presenter for companies, car colours and any saved
 * qualification data; the answers come back through the IView callbacks. All answers are merged
 * into one shared CommitDataBody, mBody. An image tile records itself in mCurrenSelectImg, a
 * camera or gallery result is uploaded under that tile's integer tag, and upLoadPicSuccess stores
 * the returned URL in the mBody field for that tag. commitData validates the form and submits it
 * or saves it; after a successful submit the audit status decides which screen replaces this one.
 */
package com.sydefen.bus.driver.module.netbus;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.utils.DBUtils;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.PermissionActivity;
import com.sydefen.bus.driver.bean.AuditInfoBean;
import com.sydefen.bus.driver.bean.ColorBean;
import com.sydefen.bus.driver.bean.CompanyBean;
import com.sydefen.bus.driver.bean.ImageFileBean;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.module.netbus.api.RegisterContract;
import com.sydefen.bus.driver.module.netbus.api.RegisterPresenter;
import com.sydefen.bus.driver.module.netbus.body.CommitDataBody;
import com.sydefen.bus.driver.module.netbus.dialog.CompanyPickDialog;
import com.sydefen.bus.driver.module.netbus.dialog.SaveWardDialog;
import com.sydefen.bus.driver.module.netbus.dialog.SelectCarModePickDialog;
import com.sydefen.bus.driver.module.netbus.dialog.SelectColorsDialog;
import com.sydefen.bus.driver.module.netbus.dialog.SelectPeoplePickDialog;
import com.sydefen.bus.driver.module.netbus.dialog.SelectTimePickDialog;
import com.sydefen.bus.driver.module.netbus.dialog.SlectPictureDialog;
import com.sydefen.bus.driver.util.IdCardCheckUtil;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.sydefen.bus.driver.util.TimeUtil;
import com.dalnolia.pingche.widget.SelectImgView;
import com.dalnolia.pingche.widget.SelectTextView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Implements RegisterContract.IView, so every presenter answer (companies, colours, saved data,
 * upload results, audit info) arrives as a callback on this activity and updates mBody together
 * with the bound views.
 */
public class RegisterNetBusActivity extends PermissionActivity<RegisterContract.IView, RegisterContract.IPresenter> implements RegisterContract.IView {
    /**
     * REQUEST_IMAGE_CAPTURE and SELECT_PHOTO tell apart the two onActivityResult sources.
     * REQUEST_CAMERA_PERMISSION and REQUEST_CODE tell apart the camera and storage permission
     * answers in onRequestPermissionsResult.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_CAMERA_PERMISSION = 200;
    private static final int REQUEST_CODE = 1024;
    private static final int SELECT_PHOTO = 2;


    /**
     * Opens the screen in normal registration mode (type 0), which keeps the bottom submit bar and
     * asks whether to save before leaving.
     */
    public static void launch(Context context, int cityId) {
        launch(context, cityId, 0);
    }

    /**
     * The "city" extra becomes mCityId, and a value of 0 or less makes initData look up the city
     * from the current location. A type of 1 hides the submit bar, uses a different title and
     * makes back simply finish.
     */
    public static void launch(Context context, int cityId, int type) {
        Intent intent = new Intent(context, RegisterNetBusActivity.class);
        intent.putExtra("city", cityId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected RegisterContract.IPresenter initPresenter() {
        // The presenter gets the base class's lifecycle provider and handler; all network calls
        // below go through it and report back through the IView methods.
        return new RegisterPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, and prompts only while a storage permission is still missing. A
        // denial is reported in onRequestPermissionsResult under REQUEST_CODE.
        requestPermission();
    }

    private void requestPermission() {
        // Runtime permission checks apply only from API 23; earlier versions grant manifest
        // permissions at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.register_netbus_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "提交注册资料";
    }

    /**
     * ButterKnife fills each annotated field from the register_netbus_ui layout by view id, so
     * these references are valid only after the content view has been bound.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.register_company)
    TextView mComPanyTv;
    /**
     * Each of the eleven SelectImgView tiles receives an integer tag from 1 to 11 in initSetPic.
     * That tag selects the mBody image field to fill and the info section to reveal.
     */
    @BindView(R.id.car_img)
    SelectImgView mCarImg;
    @BindView(R.id.jqx_img)
    SelectImgView mJqxImg;
    @BindView(R.id.syx_img)
    SelectImgView mSyxImg;
    @BindView(R.id.wyz_img)
    SelectImgView mWyzImg;
    @BindView(R.id.ysz_img)
    SelectImgView mYszImg;

    @BindView(R.id.sfz_img1)
    SelectImgView mSfzImg1;
    @BindView(R.id.sfz_img2)
    SelectImgView mSfzImg2;
    @BindView(R.id.jsz_img1)
    SelectImgView mJszImg1;
    @BindView(R.id.jsz_img2)
    SelectImgView mJszImg2;
    @BindView(R.id.xsz_img1)
    SelectImgView mXszImg1;
    @BindView(R.id.xsz_img2)
    SelectImgView mXszImg2;

    /**
     * These info sections stay hidden until a tile in their group gets an image, which happens
     * through showInfo or setCimmitData. The insurance and ride-hailing sections are hidden again
     * when their "暂无" option is chosen.
     */
    @BindView(R.id.sfz_info_ly)
    View mSfzInfoView;
    @BindView(R.id.jsz_info_ly)
    View mJszInfoView;
    @BindView(R.id.xsz_info_ly)
    View mXszInfoView;
    @BindView(R.id.ysz_effective_time_ly)
    View mYszInfoView;
    @BindView(R.id.wyz_effective_time_ly)
    View mWyzInfoView;
    @BindView(R.id.syx_effective_time_ly)
    View mSyxInfoView;
    @BindView(R.id.jqx_effective_time_ly)
    View mJqxInfoView;
    @BindView(R.id.register_bottom_ly)
    View mBottomLy;
    @BindView(R.id.register_line)
    View mLineView;


    /**
     * Per-field error markers. commitData shows them, and editing or picking the matching field
     * hides them again. 1 is the name, 2 the ID number, 3 and 4 the mSfz dates, 5 and 6 the mJsz
     * dates, 7 the plate, 8 the car type, 9 the colour, 10 the passenger count, 11 the mXsz
     * expiry, and 12 to 15 the jqx, syx, wyz and ysz dates.
     */
    @BindView(R.id.sfz_error_warn)
    View mSfzErrorLy;
    @BindView(R.id.sfz_error_warn2)
    View mSfzErrorLy2;
    @BindView(R.id.sfz_error_warn3)
    View mSfzErrorLy3;
    @BindView(R.id.sfz_error_warn4)
    View mSfzErrorLy4;
    @BindView(R.id.sfz_error_warn5)
    View mSfzErrorLy5;
    @BindView(R.id.sfz_error_warn6)
    View mSfzErrorLy6;
    @BindView(R.id.sfz_error_warn7)
    View mSfzErrorLy7;
    @BindView(R.id.sfz_error_warn9)
    View mSfzErrorLy9;
    @BindView(R.id.sfz_error_warn10)
    View mSfzErrorLy10;
    @BindView(R.id.sfz_error_warn11)
    View mSfzErrorLy11;
    @BindView(R.id.sfz_error_warn12)
    View mSfzErrorLy12;
    @BindView(R.id.sfz_error_warn13)
    View mSfzErrorLy13;
    @BindView(R.id.sfz_error_warn14)
    View mSfzErrorLy14;
    @BindView(R.id.sfz_error_warn15)
    View mSfzErrorLy15;
    @BindView(R.id.sfz_error_warn8)
    View mSfzErrorLy8;

    @BindView(R.id.sfz_input_name)
    EditText mSfzNameEdt;
    @BindView(R.id.xsz_input_busno)
    EditText mxszBusNoEdt;
    @BindView(R.id.sfz_input_no)
    EditText mSfzNoEdt;
    @BindView(R.id.sex_radiogroup)
    RadioGroup mSexRadioGroup;
    @BindView(R.id.radiogroup_boy)
    RadioButton mSexBoyRadio;
    @BindView(R.id.radiogroup_girl)
    RadioButton mSexGirlRadio;
    @BindView(R.id.sfz_enable_time)
    TextView mSfzTimeTv;
    @BindView(R.id.select_car_type)
    TextView mSelectCarTypeTv;
    @BindView(R.id.sfz_unenable_time)
    TextView mSfzTimeUnAbleTv;
    @BindView(R.id.long_time_radiogroup)
    RadioGroup mLongTimeRadioGroup;
    @BindView(R.id.radiogroup_longtime)
    RadioButton mSfzLongRadio;
    @BindView(R.id.radiogroup_unlongtime)
    RadioButton mSfzUnLongRadio;
    @BindView(R.id.sfz_unlongtime_ly)
    View mSfzUnlongtimeLy;
    @BindView(R.id.jsz_enable_time)
    TextView mJszTimeTv;
    @BindView(R.id.xsz_unenable_time)
    TextView mXszTimeUnAbleTv;
    @BindView(R.id.jsz_unlong_time_ly)
    View mJszUnlongtimeLy;
    @BindView(R.id.jsz_unenable_time)
    TextView mJszTimeUnAbleTv;
    @BindView(R.id.eable_radiogroup_jsz)
    RadioGroup mJszLongTimeRadioGroup;
    @BindView(R.id.radiogroup_longtime_jsz)
    RadioButton mJszLongRadio;
    @BindView(R.id.radiogroup_unlongtime_jsz)
    RadioButton mJszUnLongRadio;
    @BindView(R.id.xsz_select_pople)
    TextView mSelectPeopleTv;

    @BindView(R.id.jqx_select_tv1)
    SelectTextView mJqxSelectTv1;
    @BindView(R.id.jqx_select_tv2)
    SelectTextView mJqxSelectTv2;
    @BindView(R.id.jqx_uneffective_time)
    TextView mJqzUnTimeAbleTv;
    @BindView(R.id.syx_select_tv1)
    SelectTextView mSyxSelectTv1;
    @BindView(R.id.syx_select_tv2)
    SelectTextView mSyxSelectTv2;
    @BindView(R.id.syx_uneffective_time)
    TextView mSyzTimeUnAbleTv;
    @BindView(R.id.jqx_select_ly)
    View mJqxSelectLy;
    @BindView(R.id.syx_select_ly)
    View mSyxSelectLy;
    @BindView(R.id.wyz_select_tv1)
    SelectTextView mWyzSelectTv1;
    @BindView(R.id.wyz_select_tv2)
    SelectTextView mWyzSelectTv2;
    @BindView(R.id.wyz_effective_time)
    TextView mWyzTimeAbleTv;
    @BindView(R.id.yyz_select_tv2)
    SelectTextView mYyzSelectTv2;
    @BindView(R.id.yyz_select_tv1)
    SelectTextView mYyzSelectTv1;
    @BindView(R.id.ysz_effective_time)
    TextView mYszTimeAbleTv;

    @BindView(R.id.select_car_color)
    TextView mSelectColorTv;
    @BindView(R.id.register_ok)
    TextView mOkTv;


    /**
     * Single accumulator for everything that is submitted. Pickers, uploads and commitData write
     * into it, and onGetDataSuccess replaces it with the server's copy, so references to an older
     * instance go stale.
     */
    CommitDataBody mBody = new CommitDataBody();

    private int mCityId;
    private int mType;
    private CompanyBean mCompany;
    private CompanyPickDialog mCompanyPickDialog;
    private List<CompanyBean> mCompanyList;
    /**
     * Set to true only when the user taps the company row and the list has to be fetched.
     * onCompanyListSuccess then opens the picker once and clears the flag, so background fetches
     * never pop up a dialog.
     */
    private boolean isClickToGet;
    private List<ColorBean> mListColors;
    private ColorBean mSelectColor;
    private SaveWardDialog mSaveWardDialog;
    private SelectColorsDialog mSelectColorsDialog;
    private SelectCarModePickDialog mSelectCar;
    private SelectTimePickDialog mSelectTime;
    private SelectPeoplePickDialog mSelectPeople;
    private User mUser;

    /**
     * Car type code from 1 to 6. The picker works with a zero-based index, so mCarType 3 is passed
     * as index 2, and a pick of index 2 is stored back as 3.
     */
    private int mCarType = 1;//1出租车、2轿车、3SUV、4MPV、5豪车、6商务车

    /**
     * Passenger count. The people picker uses a zero-based index, so capacity 4 opens at index 3,
     * and a callback count of 3 stores 4.
     */
    private Integer capacity = 1;
    /**
     * The tile tapped last. Camera and gallery results are applied to this tile and uploaded under
     * its tag, so only one pending pick is tracked at a time.
     */
    SelectImgView mCurrenSelectImg;


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both extras default to 0 when absent, which means regular mode and an unknown city.
        mCityId = getIntent().getIntExtra("city",0);
        mType = getIntent().getIntExtra("type",0);

        // Type 1 removes the bottom submit bar and its divider, so register_ok cannot be tapped in
        // that mode.
        if (mType == 1) {
            mBottomLy.setVisibility(View.GONE);
            mLineView.setVisibility(View.GONE);
        }

        // Toolbar back goes through backToSaveDataDialog, so in regular mode leaving asks whether
        // to keep a draft.
        requestBaseInitMarquee(mToolbar, mType == 1 ? "认证信息" : getPageTitle(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToSaveDataDialog();
            }
        });

        // Placeholders and tags are set before any request is made, so a later setCimmitData call
        // can override them with server images.
        initSetPic();

        // Each init call below builds one pair of "已有"/"暂无" toggles. The "已有" option starts out
        // selected in the UI.
        initjqx();
        initsyx();
        initwyz();
        inityyz();

        // The logged-in user's driverId is used for the qualification fetch, the audit-info fetch
        // and for every body that is sent, so a logged-in user is required here.
        mUser = App.getInstance().getLoginUser();

        initEdtViewLisent();
        initRadioGroupViewLisent();
        // The three requests run in parallel and their answers can arrive in any order. For that
        // reason onCompanyListSuccess, onGetColorsListSuccess and setCimmitData each match the
        // body's company and colour against whichever list is already loaded.
        isClickToGet = false;
        mSelectPeopleTv.setText("1人");
        mPresenter.getCompany(mCityId);
        mPresenter.getlistCarColor();
        mPresenter.getQualification(mUser.driverId);

        // With no usable city id, the current coordinates are resolved to a city, and
        // showCurrentCity stores the answer in mCityId for a later company fetch.
        if (mCityId <= 0) {
            LatLng latLng = App.getInstance().getLatLng();
            mPresenter.queryCurrentCity(latLng.latitude, latLng.longitude);
        }

    }

    /**
     * The radio listeners copy the selection into mBody at once. They also fire when setCimmitData
     * checks a button that was not checked before, which is how saved values round-trip.
     */
    private void initRadioGroupViewLisent() {

        mSexRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radiogroup_boy:
                        // Gender codes are 1 for the boy button and 2 for the girl button.
                        // setCimmitData maps any value other than 1 to the girl button.
                        mBody.gender = 1;
                        break;
                    case R.id.radiogroup_girl:
                        mBody.gender = 2;
                        break;
                }
            }
        });

        mLongTimeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radiogroup_longtime://长期
                        // Long term hides the expiry row and clears its error. commitData asks for
                        // the ID expiry date only while idCardLongTerm is 0.
                        mBody.idCardLongTerm = 1;
                        mSfzUnlongtimeLy.setVisibility(View.GONE);
                        mSfzErrorLy4.setVisibility(View.GONE);
                        break;
                    case R.id.radiogroup_unlongtime://非长期
                        mBody.idCardLongTerm = 0;
                        mSfzUnlongtimeLy.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        mJszLongTimeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radiogroup_longtime_jsz://长期
                        // Same rule for driveLicenseLongTerm: with 1 the expiry row and error 6
                        // are hidden, and commitData skips the licence expiry check.
                        mBody.driveLicenseLongTerm = 1;
                        mJszUnlongtimeLy.setVisibility(View.GONE);
                        mSfzErrorLy6.setVisibility(View.GONE);
                        break;
                    case R.id.radiogroup_unlongtime_jsz://非长期
                        mBody.driveLicenseLongTerm = 0;
                        mJszUnlongtimeLy.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * The watchers only hide an error marker on any change; they do not re-validate, so a wrong ID
     * number is caught again only by the next commitData.
     */
    private void initEdtViewLisent() {
        mSfzNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mSfzErrorLy.setVisibility(View.GONE);
            }
        });
        mSfzNoEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mSfzErrorLy2.setVisibility(View.GONE);
            }
        });

        mxszBusNoEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mSfzErrorLy7.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Tag order here (1 mSfzImg1 through 11 mYszImg) must match the array in getImgViewByType, the
     * switch in setBodyImgPath and the groups in showInfo. If one list is reordered, uploads land
     * in the wrong body field.
     */
    private void initSetPic() {
        mSfzImg1.setPhoneResource(R.drawable.icon_identity_front);
        mSfzImg2.setPhoneResource(R.drawable.icon_identity_back);
        mJszImg1.setPhoneResource(R.drawable.icon_jsz_front);
        mJszImg2.setPhoneResource(R.drawable.icon_jsz_brack);
        mXszImg1.setPhoneResource(R.drawable.icon_xsz_front);
        mXszImg2.setPhoneResource(R.drawable.icon_xsz_brack);
        mCarImg.setPhoneResource(R.drawable.icon_car_45);
        mJqxImg.setPhoneResource(R.drawable.icon_jqx);
        mSyxImg.setPhoneResource(R.drawable.icon_syx);
        mWyzImg.setPhoneResource(R.drawable.icon_wyz);
        mYszImg.setPhoneResource(R.drawable.icon_ysz);

        mSfzImg1.hideWarning();
        mSfzImg2.hideWarning();
        mJszImg1.hideWarning();
        mJszImg2.hideWarning();
        mXszImg1.hideWarning();
        mXszImg2.hideWarning();
        mCarImg.hideWarning();
        mJqxImg.hideWarning();
        mSyxImg.hideWarning();
        mWyzImg.hideWarning();
        mYszImg.hideWarning();

        // Tag 1 goes to imgIdCardFace and tag 2 to imgIdCardEmblem, continuing in order up to 11,
        // imgRideHailingDrivePermit.
        setOnclisen(mSfzImg1, 1);
        setOnclisen(mSfzImg2, 2);
        setOnclisen(mJszImg1, 3);
        setOnclisen(mJszImg2, 4);
        setOnclisen(mXszImg1, 5);
        setOnclisen(mXszImg2, 6);
        setOnclisen(mCarImg, 7);
        setOnclisen(mJqxImg, 8);
        setOnclisen(mSyxImg, 9);
        setOnclisen(mWyzImg, 10);
        setOnclisen(mYszImg, 11);
    }

    /**
     * Stores the tag on the view itself, which onActivityResult reads back as an Integer. A click
     * remembers the tile before the source dialog opens, so the later result knows its
     * destination.
     */
    private void setOnclisen(final SelectImgView selectImgView, int type) {
        selectImgView.setTag(type);
        selectImgView.setOnClickLis(new SelectImgView.onClickLis() {
            @Override
            public void onViewClick(View v) {
                mCurrenSelectImg = selectImgView;
                showSlectPictureDialog();
            }
        });
    }

    /**
     * Option 1 is the camera and option 2 the gallery. If camera permission is missing,
     * checkCameraPermission requests it and returns false, and the camera is then started from
     * onRequestPermissionsResult once permission is granted.
     */
    private void showSlectPictureDialog() {
        SlectPictureDialog slectPictureDialog = new SlectPictureDialog(this);
        slectPictureDialog.setListener(new SlectPictureDialog.OnSelectListener() {
            @Override
            public void onSelectListener(int type) {
                switch (type) {
                    case 1:
                        if (checkCameraPermission())
                            lauchCamera();
                        break;
                    case 2:
                        lauchImage();
                        break;
                }

            }
        });

        slectPictureDialog.show();
    }

    private void lauchImage() {
        // ACTION_PICK on external image storage returns a content Uri in onActivityResult under
        // SELECT_PHOTO.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, SELECT_PHOTO);
    }

    /**
     * "已有" sets hasCompulsoryInsurance to 1 and restores the upload tile and info section. "暂无"
     * sets it to 0, greys the tile and hides the section. With 0, commitData skips the image and
     * date checks and nulls both fields before sending.
     */
    private void initjqx() {
        mJqxSelectTv1.setSelectText("已有");
        mJqxSelectTv1.setSelect(true);
        mJqxSelectTv2.setSelectText("暂无");
        mJqxSelectTv2.setSelect(false);

        mJqxSelectTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBody.hasCompulsoryInsurance = 1;
                mJqxSelectTv1.setSelect(true);
                mJqxSelectTv2.setSelect(false);
                mJqxImg.showUploadImg();
                mJqxImg.setPhoneResource(R.drawable.icon_jqx);
                mJqxInfoView.setVisibility(View.VISIBLE);
            }
        });

        mJqxSelectTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBody.hasCompulsoryInsurance = 0;
                mJqxSelectTv1.setSelect(false);
                mJqxSelectTv2.setSelect(true);
                // The warning is hidden before the tile is marked unavailable, so a red mark from
                // an earlier failed commit does not stay on a tile that no longer needs input.
                mJqxImg.hideWarning();
                mJqxImg.unavailable();
                mJqxImg.setPhoneResource(R.drawable.icon_jqx_unselect);
                mJqxInfoView.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Same yes/no pattern for hasBusinessInsurance and the mSyx tile and section. Only while the
     * flag is 1 do the syx image and mSyzTimeUnAbleTv date take part in validation.
     */
    private void initsyx() {
        mSyxSelectTv1.setSelectText("已有");
        mSyxSelectTv1.setSelect(true);
        mSyxSelectTv2.setSelectText("暂无");
        mSyxSelectTv2.setSelect(false);

        mSyxSelectTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBody.hasBusinessInsurance = 1;
                mSyxSelectTv1.setSelect(true);
                mSyxSelectTv2.setSelect(false);
                mSyxImg.showUploadImg();
                mSyxImg.setPhoneResource(R.drawable.icon_syx);
                mSyxInfoView.setVisibility(View.VISIBLE);
            }
        });

        mSyxSelectTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBody.hasBusinessInsurance = 0;
                mSyxSelectTv1.setSelect(false);
                mSyxSelectTv2.setSelect(true);
                mSyxImg.unavailable();
                mSyxImg.hideWarning();
                mSyxImg.setPhoneResource(R.drawable.icon_syx_unselect);
                mSyxInfoView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same pattern for hasRideHailingDriveLicense with the mWyz widgets. A value of 0 makes
     * commitData drop imgRideHailingDriveLicense and its expiry time.
     */
    private void initwyz() {
        mWyzSelectTv1.setSelectText("已有");
        mWyzSelectTv1.setSelect(true);
        mWyzSelectTv2.setSelectText("暂无");
        mWyzSelectTv2.setSelect(false);


        mWyzSelectTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBody.hasRideHailingDriveLicense = 1;
                mWyzSelectTv1.setSelect(true);
                mWyzSelectTv2.setSelect(false);
                mWyzImg.showUploadImg();
                mWyzImg.setPhoneResource(R.drawable.icon_wyz);
                mWyzInfoView.setVisibility(View.VISIBLE);
            }
        });

        mWyzSelectTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBody.hasRideHailingDriveLicense = 0;
                mWyzSelectTv1.setSelect(false);
                mWyzSelectTv2.setSelect(true);
                mWyzImg.unavailable();
                mWyzImg.hideWarning();
                mWyzImg.setPhoneResource(R.drawable.icon_wyz_unselect);
                mWyzInfoView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same pattern for hasRideHailingDrivePermit. The toggles are named mYyz while the tile and
     * section they control are mYszImg and mYszInfoView.
     */
    private void inityyz() {
        mYyzSelectTv1.setSelectText("已有");
        mYyzSelectTv1.setSelect(true);
        mYyzSelectTv2.setSelectText("暂无");
        mYyzSelectTv2.setSelect(false);

        mYyzSelectTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBody.hasRideHailingDrivePermit = 1;
                mYyzSelectTv1.setSelect(true);
                mYyzSelectTv2.setSelect(false);
                mYszImg.showUploadImg();
                mYszImg.setPhoneResource(R.drawable.icon_ysz);
                mYszInfoView.setVisibility(View.VISIBLE);
            }
        });

        mYyzSelectTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBody.hasRideHailingDrivePermit = 0;
                mYyzSelectTv1.setSelect(false);
                mYyzSelectTv2.setSelect(true);
                mYszImg.unavailable();
                mYszImg.hideWarning();
                mYszImg.setPhoneResource(R.drawable.icon_ysz_unselect);
                mYszInfoView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * One handler for all tappable rows. The date rows share a single mSelectTime field, and the
     * isShowing guard stops a second picker from opening while one is up.
     */
    @OnClick({R.id.register_select_company, R.id.sfz_enable_time, R.id.sfz_unenable_time,
            R.id.jsz_enable_time, R.id.jsz_unenable_time, R.id.select_car_type, R.id.xsz_select_pople,
            R.id.xsz_unenable_time, R.id.select_car_color,
            R.id.jqx_uneffective_time, R.id.syx_uneffective_time, R.id.wyz_effective_time, R.id.ysz_effective_time, R.id.register_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_select_company://选择公司
                // A list that is already cached opens the picker immediately without a network
                // round-trip.
                if (mCompanyList != null && mCompanyList.size() > 0) {
                    showCompanyDialog();
                    return;
                }
                // City fallback: first the app's stored city; if there is none, show a toast and
                // stop; if its id is still 0 or less, start a location lookup and return. The user
                // then has to tap again once showCurrentCity has set mCityId.
                if (mCityId <= 0) {
                    OperationCity operationCity = App.getInstance().getCity();
                    if (operationCity == null) {
                        showToast("城市id为空");
                        return;
                    }
                    mCityId = operationCity.cityId;
                    if (mCityId <= 0) {
                        LatLng latLng = App.getInstance().getLatLng();
                        mPresenter.queryCurrentCity(latLng.latitude, latLng.longitude);
                        return;
                    }
                }
                // Marks this fetch as user-initiated, so onCompanyListSuccess opens the picker
                // when the list arrives. The progress dialog is dismissed there or in showError.
                isClickToGet = true;
                showProcessDialog(true);
                mPresenter.getCompany(mCityId);

                break;
            case R.id.sfz_enable_time://身份证有效期
                if (mSelectTime != null && mSelectTime.isShowing()) {
                    return;
                }

                // Passes 1960 and the number of years from 1960 to the current year, so the
                // choices run up to the current year. The licence and ride-hailing pickers below
                // use 2000 in the same way, and the expiry pickers pass the current year with 0.
                mSelectTime = new SelectTimePickDialog(this, "请选择生效日期", 1960, TimeUtil.getCurrentYear() - 1960);
                mSelectTime.setOnTimeListener(new SelectTimePickDialog.OnTimeSelect() {
                    @Override
                    public void OnTimeSelectLisenning(String time) {
                        LogUtils.d("OnTimeSelectLisenning", "时间  = " + time);
                        mSfzTimeTv.setText(time);
                        mSfzErrorLy3.setVisibility(View.GONE);
                        // The mSfz and mJsz date pickers write straight into mBody. The mXsz, jqx,
                        // syx, wyz and ysz pickers only set their TextView, and commitData copies
                        // that text into mBody later.
                        mBody.idCardEffectiveTime = time;
                    }
                });

                break;
            case R.id.sfz_unenable_time://身份证失效期
                if (mSelectTime != null && mSelectTime.isShowing()) {
                    return;
                }
                mSelectTime = new SelectTimePickDialog(this, "请选择失效日期", TimeUtil.getCurrentYear(), 0);
                mSelectTime.setOnTimeListener(new SelectTimePickDialog.OnTimeSelect() {
                    @Override
                    public void OnTimeSelectLisenning(String time) {
                        LogUtils.d("OnTimeSelectLisenning", "时间  = " + time);
                        mSfzTimeUnAbleTv.setText(time);
                        mSfzErrorLy4.setVisibility(View.GONE);
                        mBody.idCardExpiryTime = time;
                    }
                });

                break;
            case R.id.jsz_enable_time://驾驶证有效期
                if (mSelectTime != null && mSelectTime.isShowing()) {
                    return;
                }
                mSelectTime = new SelectTimePickDialog(this, "请选择生效日期", 2000, TimeUtil.getCurrentYear() - 2000);
                mSelectTime.setOnTimeListener(new SelectTimePickDialog.OnTimeSelect() {
                    @Override
                    public void OnTimeSelectLisenning(String time) {
                        LogUtils.d("OnTimeSelectLisenning", "时间  = " + time);
                        mJszTimeTv.setText(time);
                        mSfzErrorLy5.setVisibility(View.GONE);
                        mBody.driveLicenseEffectiveTime = time;
                    }
                });

                break;
            case R.id.jsz_unenable_time://驾驶证失效期
                if (mSelectTime != null && mSelectTime.isShowing()) {
                    return;
                }

                mSelectTime = new SelectTimePickDialog(this, "请选择失效日期", TimeUtil.getCurrentYear(), 0);
                mSelectTime.setOnTimeListener(new SelectTimePickDialog.OnTimeSelect() {
                    @Override
                    public void OnTimeSelectLisenning(String time) {
                        LogUtils.d("OnTimeSelectLisenning", "时间  = " + time);
                        mJszTimeUnAbleTv.setText(time);
                        mSfzErrorLy6.setVisibility(View.GONE);
                        mBody.driveLicenseExpiryTime = time;
                    }
                });


                break;
            case R.id.xsz_select_pople://载客人数
                if (mSelectPeople != null && mSelectPeople.isShowing()) {
                    return;
                }
                // The dialog gets the zero-based index of the current capacity and returns the
                // display text together with a zero-based count. For example, a count of 5 stores
                // capacity 6, and the returned text is shown as is.
                mSelectPeople = new SelectPeoplePickDialog(this, "请选择乘车人数", capacity - 1);
                mSelectPeople.setOnTimeListener(new SelectPeoplePickDialog.OnTimeSelect() {
                    @Override
                    public void OnTimeSelectLisenning(String time, int count) {
                        LogUtils.d("OnTimeSelectLisenning", "时间  = " + time);
                        capacity = count + 1;
                        mSelectPeopleTv.setText(time);
                        mSfzErrorLy10.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.xsz_unenable_time://行驶证失效期
                if (mSelectTime != null && mSelectTime.isShowing()) {
                    return;
                }
                mSelectTime = new SelectTimePickDialog(this, "请选择失效日期", TimeUtil.getCurrentYear(), 0);
                mSelectTime.setOnTimeListener(new SelectTimePickDialog.OnTimeSelect() {
                    @Override
                    public void OnTimeSelectLisenning(String time) {
                        LogUtils.d("OnTimeSelectLisenning", "时间  = " + time);
                        mXszTimeUnAbleTv.setText(time);
                        mSfzErrorLy11.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.select_car_type:
                // Unlike the date pickers, this has no isShowing guard. The returned index is
                // shifted back to the 1 to 6 code, so index 0 gives 1.
                mSelectCar = new SelectCarModePickDialog(this, "请选择车型", mCarType - 1);
                mSelectCar.setOnListener(new SelectCarModePickDialog.OnTimeSelect() {
                    @Override
                    public void OnCarSelectLisenning(int index, String time) {
                        mCarType = index + 1;
                        LogUtils.d("OnTimeSelectLisenning", "车型  = " + time);
                        mSelectCarTypeTv.setText(time);
                        mSfzErrorLy8.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.select_car_color:
                if (mSelectColorsDialog != null && mSelectColorsDialog.isShowing()) {
                    return;
                }
                // Receives the current selection and whatever colour list has loaded so far, which
                // is still null until onGetColorsListSuccess has run.
                mSelectColorsDialog = new SelectColorsDialog(this, mSelectColor, mListColors);
                mSelectColorsDialog.setOnColorListener(new SelectColorsDialog.OnTimeSelect() {
                    @Override
                    public void OnColorSelectLisenning(ColorBean mSelectColor) {
                        // The callback parameter shadows the field, so the field is set through
                        // the outer instance. The colour's key becomes mBody.carColor, and its
                        // desc is shown.
                        RegisterNetBusActivity.this.mSelectColor = mSelectColor;
                        mSelectColorTv.setText(mSelectColor.desc);
                        mSfzErrorLy9.setVisibility(View.GONE);
                        mBody.carColor = mSelectColor.key;
                    }
                });
                break;
            case R.id.jqx_uneffective_time://交强险失效日期
                if (mSelectTime != null && mSelectTime.isShowing()) {
                    return;
                }
                mSelectTime = new SelectTimePickDialog(this, "请选择失效日期", TimeUtil.getCurrentYear(), 0);
                mSelectTime.setOnTimeListener(new SelectTimePickDialog.OnTimeSelect() {
                    @Override
                    public void OnTimeSelectLisenning(String time) {
                        LogUtils.d("OnTimeSelectLisenning", "时间  = " + time);
                        mJqzUnTimeAbleTv.setText(time);
                        mSfzErrorLy12.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.syx_uneffective_time://商业险失效日期
                if (mSelectTime != null && mSelectTime.isShowing()) {
                    return;
                }
                mSelectTime = new SelectTimePickDialog(this, "请选择失效日期", TimeUtil.getCurrentYear(), 0);
                mSelectTime.setOnTimeListener(new SelectTimePickDialog.OnTimeSelect() {
                    @Override
                    public void OnTimeSelectLisenning(String time) {
                        LogUtils.d("OnTimeSelectLisenning", "时间  = " + time);
                        mSyzTimeUnAbleTv.setText(time);
                        mSfzErrorLy13.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.wyz_effective_time://网约证有效截至日期
                if (mSelectTime != null && mSelectTime.isShowing()) {
                    return;
                }
                mSelectTime = new SelectTimePickDialog(this, "请选择有效截至日期", 2000, TimeUtil.getCurrentYear() - 2000);
                mSelectTime.setOnTimeListener(new SelectTimePickDialog.OnTimeSelect() {
                    @Override
                    public void OnTimeSelectLisenning(String time) {
                        LogUtils.d("OnTimeSelectLisenning", "时间  = " + time);
                        mWyzTimeAbleTv.setText(time);
                        mSfzErrorLy14.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.ysz_effective_time://运输证有效截至日期
                if (mSelectTime != null && mSelectTime.isShowing()) {
                    return;
                }
                mSelectTime = new SelectTimePickDialog(this, "请选择有效截至日期", 2000, TimeUtil.getCurrentYear() - 2000);
                mSelectTime.setOnTimeListener(new SelectTimePickDialog.OnTimeSelect() {
                    @Override
                    public void OnTimeSelectLisenning(String time) {
                        LogUtils.d("OnTimeSelectLisenning", "时间  = " + time);
                        mYszTimeAbleTv.setText(time);
                        mSfzErrorLy15.setVisibility(View.GONE);
                    }
                });
                break;


            case R.id.register_ok://提交资料
                // true runs the full validation and sends the body through commitAuditInfo. The
                // back dialog uses false to save a draft.
                commitData(true);

                break;
        }
    }


    @Override
    public void onCompanyListSuccess(List<CompanyBean> objList) {
        dismissProcessDialog();
        // An empty or null list shows a toast and keeps the previous cache. isClickToGet stays set
        // in that case, so a later background answer would open the picker.
        if (objList == null || objList.size() == 0) {
            showToast("没有可用公司");
            return;
        }
        mCompanyList = objList;
        if (isClickToGet)
            showCompanyDialog();
        isClickToGet = false;
        // Restores the saved company: each bean's companyId string is parsed as an int and
        // compared with mBody.companyId. The last match wins, and non-numeric ids throw
        // NumberFormatException.
        if (mBody != null && mBody.companyId != null && mCompanyList != null && mCompanyList.size() > 0) {
            LogUtils.d("CompanyBean", "companyId = " + mBody.companyId);
            for (CompanyBean bean : mCompanyList) {
                if (mBody.companyId == Integer.parseInt(bean.companyId)) {
                    LogUtils.d("CompanyBean", "cp = " + bean.toString());
                    mCompany = bean;
                }

            }

            LogUtils.d("CompanyBean", "cp = " + (mCompany == null ? "is null " : mCompany.toString()));
            if (mCompany != null) {
                mComPanyTv.setText(mCompany.companyName);
                // The jqx and syx toggle rows become visible only after a company has been matched
                // or picked.
                mJqxSelectLy.setVisibility(View.VISIBLE);
                mSyxSelectLy.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Opens with mCompany preselected. On OK the company id is parsed into mBody only when it is
     * non-empty, so picking a bean with an empty id keeps the previous companyId in the body.
     */
    private void showCompanyDialog() {
        mCompanyPickDialog = new CompanyPickDialog(this, mCompanyList, mCompany);
        mCompanyPickDialog.show();
        mCompanyPickDialog.setListener(new CompanyPickDialog.OnCountListener() {
            @Override
            public void onOkListener(CompanyBean company, int index) {
                mCompany = company;
                if (!TextUtils.isEmpty(company.companyId))
                    mBody.companyId = Integer.parseInt(company.companyId);
                mComPanyTv.setText(company.companyName);
                mJqxSelectLy.setVisibility(View.VISIBLE);
                mSyxSelectLy.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showError(String msg) {
        // Every presenter failure closes the progress dialog first, so a failed submit or company
        // fetch does not leave the screen blocked.
        dismissProcessDialog();
        showToast(msg);
    }

    @Override
    public void upLoadPicSuccess(ImageFileBean bean, int type) {

        if (bean != null && !TextUtils.isEmpty(bean.fileUrl)) {
            setBodyImgPath(type, bean.fileUrl);
            SelectImgView imgView = getImgViewByType(type);
            if (imgView != null) {
                imgView.setPath(bean.fileUrl);
                imgView.hideUploadImg();
            }
        }

    }

    /**
     * Maps an upload tag back to its tile using the initSetPic order. For example, type 7 gives
     * views[6], which is mCarImg. Values outside 1 to 11 give null.
     */
    private SelectImgView getImgViewByType(int type) {
        SelectImgView[] views = {mSfzImg1, mSfzImg2, mJszImg1, mJszImg2, mXszImg1, mXszImg2,
                mCarImg, mJqxImg, mSyxImg, mWyzImg, mYszImg};
        return type >= 1 && type <= views.length ? views[type - 1] : null;
    }

    @Override
    public void onGetDataSuccess(CommitDataBody body) {
        dismissProcessDialog();
        if (body != null) {
            mBody = body;
            if (mBody.cityId > 0)
                mPresenter.getCompany(mBody.cityId);
            if (mListColors == null)
                mPresenter.getlistCarColor();
            capacity = mBody.capacity == null ? 1 : mBody.capacity;
            mCarType = mBody.carModel == null ? 1 : mBody.carModel;
            // Adopts the body's city even when it is 0, which puts a later company tap back into
            // the city fallback.
            mCityId = mBody.cityId;


            setCimmitData();

        }
    }

    @Override
    public void onGetAuditInfoSuccess(AuditInfoBean bean) {
        dismissProcessDialog();
        if (bean != null) {
            App.getInstance().setAuditInfo(bean);
            if (bean.auditStatus != 0) {
                RegisterSelectActivity.launch(this);
                finish();
            } else {
                NetBusProcessActivity.launch(this);
                finish();
            }

        } else {
            RegisterSelectActivity.launch(this);
            finish();
        }

    }

    @Override
    public void onGetColorsListSuccess(List<ColorBean> mListColors) {
        dismissProcessDialog();
        this.mListColors = mListColors;
        if (mBody != null && mBody.carColor != null && mListColors != null) {
            LogUtils.d("carColorhh", "carColor = " + mBody.carColor);
            for (ColorBean colorBean : mListColors) {
                if (mBody.carColor == colorBean.key) {
                    mSelectColor = colorBean;
                }

            }

            if (mSelectColor != null)
                mSelectColorTv.setText(mSelectColor.desc);
        }

    }

    @Override
    public void commitDataSuccess() {
        // A successful commit is followed by an audit-info fetch, and onGetAuditInfoSuccess then
        // picks the next screen.
        mPresenter.getAuditInfo(mUser.driverId);
    }

    /**
     * Reveals the info section for a tile's group. Tags 1-2, 3-4 and 5-7 share a section (so the
     * car photo, tag 7, opens mXszInfoView), while 8 to 11 each have their own. A null tag is
     * ignored, and the cast unboxes an Integer.
     */
    private void showInfo(Object tag) {
        if (tag == null)
            return;
        switch ((int) tag) {
            case 1:
            case 2:
                mSfzInfoView.setVisibility(View.VISIBLE);
                break;
            case 3:
            case 4:
                mJszInfoView.setVisibility(View.VISIBLE);
                break;
            case 5:
            case 6:
            case 7:
                mXszInfoView.setVisibility(View.VISIBLE);
                break;
            case 8:
                mJqxInfoView.setVisibility(View.VISIBLE);
                break;
            case 9:
                mSyxInfoView.setVisibility(View.VISIBLE);
                break;
            case 10:
                mWyzInfoView.setVisibility(View.VISIBLE);
                break;
            case 11:
                mYszInfoView.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Stores an uploaded URL in the body field for its tag, using the same order as initSetPic. An
     * empty URL or an unknown tag leaves the body unchanged.
     */
    private void setBodyImgPath(int type, String fileUrl) {
        if (TextUtils.isEmpty(fileUrl))
            return;
        LogUtils.d("uploadImgPath", "type = " + type + " --> fileUrl = " + fileUrl);
        switch (type) {
            case 1:
                mBody.imgIdCardFace = fileUrl;
                break;
            case 2:
                mBody.imgIdCardEmblem = fileUrl;
                break;
            case 3:
                mBody.imgDriveLicense = fileUrl;
                break;
            case 4:
                mBody.imgDriveLicenseVice = fileUrl;
                break;
            case 5:
                mBody.imgDrivePermit = fileUrl;
                break;
            case 6:
                mBody.imgDrivePermitVice = fileUrl;
                break;
            case 7:
                mBody.imgCar = fileUrl;
                break;
            case 8:
                mBody.imgCompulsoryInsurance = fileUrl;
                break;
            case 9:
                mBody.imgBusinessInsurance = fileUrl;
                break;
            case 10:
                mBody.imgRideHailingDriveLicense = fileUrl;
                break;
            case 11:
                mBody.imgRideHailingDrivePermit = fileUrl;
                break;

        }
    }

    @Override
    public void upLoadPicError(String msg) {
        // An upload failure only shows a toast. The tile keeps its local preview while the
        // matching body field stays empty, so commitData still reports that image as missing.
        showToast(msg);
    }

    @Override
    public void showCurrentCity(OperationCity operationCity) {
        if (operationCity != null) {
            App.getInstance().setCity(operationCity);
            DBUtils.write("key_city", operationCity);
            mCityId = operationCity.cityId;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Camera permission is asked for only from the source dialog, so a grant continues
        // straight to the camera. A denial does nothing further.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                lauchCamera();
            }
        } else if (requestCode == REQUEST_CODE) {
            // For the storage request only grantResults[0], the read permission, is examined, and
            // a denial just shows a toast.
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                toastMsg("权限申请失败");
            }
        }
    }

    private void lauchCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app on the device handles ACTION_IMAGE_CAPTURE, resolveActivity returns null and
        // nothing happens.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    /**
     * Returns true only when the camera permission is already held. Otherwise it starts the
     * request and returns false, so the caller does not launch the camera yet.
     */
    private boolean checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return false;
        }
        return true;
    }

    /**
     * The file handed to the upload. It comes from BitmapToFile for camera shots and from
     * getFileFromUri for gallery picks, and is overwritten on each pick.
     */
    private File outputImage;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照获得的的回调
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            // No EXTRA_OUTPUT was given to the camera intent, so the result carries a small Bitmap
            // under the "data" extra.
            Bundle extras = data.getExtras();
            Bitmap imageBitmap = (Bitmap) extras.get("data");
            if (mCurrenSelectImg != null) {
                // BitmapToFile must run before uploadImageFile, because it is what points
                // outputImage at the new JPEG. The tile shows the bitmap locally while the upload
                // runs.
                BitmapToFile(imageBitmap);
                mCurrenSelectImg.setPhoneLocal(imageBitmap);
                mCurrenSelectImg.hideUploadImg();
                mCurrenSelectImg.hideWarning();
                mPresenter.uploadImageFile(outputImage, (Integer) mCurrenSelectImg.getTag());
                showInfo(mCurrenSelectImg.getTag());
            }

        }
        // 从图片目录中获得图片的回调
        if (requestCode == SELECT_PHOTO && resultCode == RESULT_OK) {
            // The gallery preview is set from the Uri first. The upload happens only when the Uri
            // resolves to a File, so an unresolved Uri leaves a preview with no URL in the body.
            Uri uri = data.getData();
            if (uri != null) {
                LogUtils.d("picgetPath", "图片路径 ：" + uri.toString());
                if (mCurrenSelectImg != null) {
                    mCurrenSelectImg.setImageURI(uri);
                    mCurrenSelectImg.hideUploadImg();
                    mCurrenSelectImg.hideWarning();
                    showInfo(mCurrenSelectImg.getTag());
                }

                outputImage = getFileFromUri(uri);
                if (mCurrenSelectImg != null && outputImage != null)
                    mPresenter.uploadImageFile(outputImage, (Integer) mCurrenSelectImg.getTag());
            }
        }


    }

    /**
     * 将Bitmap对象转换为File文件
     *
     * @param bitmap
     */
    private void BitmapToFile(Bitmap bitmap) {
        // Writes the bitmap as a JPEG at quality 100 into the app's external cache, named by the
        // current millisecond time. Any IOException is rethrown unchecked.
        outputImage = new File(getExternalCacheDir(),
                System.currentTimeMillis() + ".jpg");
        if (outputImage.exists()) {
            outputImage.delete();
        }
        try {
            if (outputImage.createNewFile()) {
                LogUtils.i("createfilew", "新建文件成功 getPath =  " + outputImage.getPath());
            }
            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(outputImage));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * 将Uri对象转换为File对象
     *
     * @param uri
     */
    public File getFileFromUri(Uri uri) {
        // For a content Uri, the MediaStore DATA column is read from the first row and the cursor
        // is closed in finally. A file Uri is used directly. Any other scheme, or a query with no
        // row, returns null.
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        String filePath = cursor.getString(columnIndex);
                        return new File(filePath);
                    }
                } finally {
                    cursor.close();
                }
            }
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            return new File(uri.getPath());
        }
        return null;
    }

    /**
     * With isCommit false, every check below is ANDed with isCommit and never fires. isCom then
     * stays true and the draft is always saved, with only non-empty values copied into mBody.
     */
    private void commitData(boolean isCommit) {
        boolean isCom = true;
        String sfzNmae = mSfzNameEdt.getText().toString();//身份证名称
        String sfzNo = mSfzNoEdt.getText().toString();//身份证编号
        String busNo = mxszBusNoEdt.getText().toString();//车牌号
        String listTime = mXszTimeUnAbleTv.getText().toString();//失效日期
        String vehicleMsg = "请上传行驶证图片";
        //身份证失效日期
        String expirytime = mSfzTimeUnAbleTv.getText().toString();
        //身份证生效日期
        String sfzTime = mSfzTimeTv.getText().toString();
        // warnMsg keeps the first message found, except for the ID-number check, which overwrites
        // it. For example, with an empty name and a malformed ID, the name message is set first
        // and then replaced by IDCardValidate's error, and that error is the one shown.
        String warnMsg = "";
        if (isCommit && TextUtils.isEmpty(mBody.imgIdCardEmblem)) {
            mSfzImg2.showWarning();
            if (TextUtils.isEmpty(warnMsg)) {
                warnMsg = "请上传身份证图片";
            }
            isCom = false;
        }

        // The name, ID number and ID dates are checked only when imgIdCardFace exists. A missing
        // front image therefore shows just the image warning, not the text-field errors.
        if (isCommit && TextUtils.isEmpty(mBody.imgIdCardFace)) {
            mSfzImg1.showWarning();
            if (TextUtils.isEmpty(warnMsg)) {
                warnMsg = "请上传身份证图片";
            }
            isCom = false;
        } else {

            if (TextUtils.isEmpty(sfzNmae) && isCommit) {
                mSfzErrorLy.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(warnMsg)) {
                    warnMsg = "请填写身份证姓名";
                }
                isCom = false;
            }
            if (TextUtils.isEmpty(sfzNo) && isCommit) {
                mSfzErrorLy2.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(warnMsg)) {
                    warnMsg = "请填写身份证号";
                }
                isCom = false;
            } else if (isCommit) {
                String errorMsg = IdCardCheckUtil.IDCardValidate(sfzNo);
                if (!TextUtils.isEmpty(errorMsg)) {
                    mSfzErrorLy2.setVisibility(View.VISIBLE);
                    warnMsg = errorMsg;
                    isCom = false;
                }
            }
            if (TextUtils.isEmpty(sfzTime) && isCommit) {
                mSfzErrorLy3.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(warnMsg)) {
                    warnMsg = "请选择身份证有效日期";
                }
                isCom = false;
            }

            // The ID expiry date is required only while idCardLongTerm is 0, matching the radio
            // listener that hides the row for long term.
            if (mBody.idCardLongTerm == 0 && TextUtils.isEmpty(expirytime) && isCommit) {
                mSfzErrorLy4.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(warnMsg)) {
                    warnMsg = "请选择身份证失效日期";
                }
                isCom = false;
            }
        }


        if (isCommit && TextUtils.isEmpty(mBody.imgDriveLicenseVice)) {
            mJszImg2.showWarning();
            if (TextUtils.isEmpty(warnMsg)) {
                warnMsg = "请上传驾驶证图片";
            }
            isCom = false;
        }

        //驾驶证生效时间
        String jszTime = mJszTimeTv.getText().toString();
        //驾驶证失效时间
        String jszunTime = mJszTimeUnAbleTv.getText().toString();
        // The licence dates are checked only once imgDriveLicense is uploaded, and the expiry date
        // only while driveLicenseLongTerm is 0.
        if (isCommit && TextUtils.isEmpty(mBody.imgDriveLicense)) {
            mJszImg1.showWarning();
            if (TextUtils.isEmpty(warnMsg)) {
                warnMsg = "请上传驾驶证图片";
            }
            isCom = false;
        } else {

            if (TextUtils.isEmpty(jszTime) && isCommit) {
                mSfzErrorLy5.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(warnMsg)) {
                    warnMsg = "请选择驾驶证有效日期";
                }
                isCom = false;
            }


            if (mBody.driveLicenseLongTerm == 0 && TextUtils.isEmpty(jszunTime) && isCommit) {
                mSfzErrorLy6.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(warnMsg)) {
                    warnMsg = "请选择驾驶证失效日期";
                }
                isCom = false;
            }
        }

        if (isCommit && TextUtils.isEmpty(mBody.imgDrivePermitVice)) {
            mXszImg2.showWarning();
            if (TextUtils.isEmpty(warnMsg)) {
                warnMsg = "请上传行驶证图片";
            }
            isCom = false;
        }
        if (isCommit && TextUtils.isEmpty(mBody.imgCar)) {
            mCarImg.showWarning();
            if (TextUtils.isEmpty(warnMsg)) {
                warnMsg = "请上传车辆图片";
            }
            isCom = false;
        }
        //车辆色
        String carColor = mSelectColorTv.getText().toString();
        //乘车人数
        String carPeoPle = mSelectPeopleTv.getText().toString();
        // The plate, car type, colour, passenger count and mXsz expiry checks all sit behind
        // imgDrivePermit, and each is judged by its view's text rather than by the stored value.
        if (isCommit && TextUtils.isEmpty(mBody.imgDrivePermit)) {
            mXszImg1.showWarning();
            if (TextUtils.isEmpty(warnMsg)) {
                warnMsg = vehicleMsg;
            }
            isCom = false;
        } else {

            if (TextUtils.isEmpty(busNo) && isCommit) {
                mSfzErrorLy7.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(warnMsg)) {
                    warnMsg = "请填写车牌号";
                }
                isCom = false;
            }


            if (TextUtils.isEmpty(mSelectCarTypeTv.getText().toString()) && isCommit) {
                mSfzErrorLy8.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(warnMsg)) {
                    warnMsg = "请选择车型";
                }
                isCom = false;
            }

            if (TextUtils.isEmpty(carColor) && isCommit) {
                mSfzErrorLy9.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(warnMsg)) {
                    warnMsg = "请选择车辆颜色";
                }
                isCom = false;
            }

            if (TextUtils.isEmpty(carPeoPle) && isCommit) {
                mSfzErrorLy10.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(warnMsg)) {
                    warnMsg = "请选择人数";
                }
                isCom = false;
            }
            if (TextUtils.isEmpty(listTime) && isCommit) {
                mSfzErrorLy11.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(warnMsg)) {
                    warnMsg = "请选择失效日期";
                }
                isCom = false;
            }

        }


        String jzxTime = mJqzUnTimeAbleTv.getText().toString();//交强险失效日期
        //是否拥有交强险
        if (mBody.hasCompulsoryInsurance == 1) {
            if (TextUtils.isEmpty(mBody.imgCompulsoryInsurance) && isCommit) {
                mJqxImg.showWarning();
                if (TextUtils.isEmpty(warnMsg)) {
                    warnMsg = "请上传交强险图片";
                }
                isCom = false;
            } else {
                if (TextUtils.isEmpty(jzxTime) && isCommit) {
                    mSfzErrorLy12.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(warnMsg)) {
                        warnMsg = "请选择交强险失效日期";
                    }
                    isCom = false;
                }
            }
        } else {
            jzxTime = "";
        }

        String sxTime = mSyzTimeUnAbleTv.getText().toString();//商业险失效日期
        //商业险
        if (mBody.hasBusinessInsurance == 1) {
            if (isCommit && TextUtils.isEmpty(mBody.imgBusinessInsurance)) {
                mSyxImg.showWarning();
                if (TextUtils.isEmpty(warnMsg)) {
                    warnMsg = "请上传商业险图片";
                }
                isCom = false;
            } else {
                if (TextUtils.isEmpty(sxTime) && isCommit) {
                    mSfzErrorLy13.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(warnMsg)) {
                        warnMsg = "请选择商业险失效日期";
                    }
                    isCom = false;
                }
            }
        } else {
            sxTime = "";
        }


        String wyzTime = mWyzTimeAbleTv.getText().toString();//网约车驾驶证有效截至日期
        //网约车驾驶证
        if (mBody.hasRideHailingDriveLicense == 1) {
            if (isCommit && TextUtils.isEmpty(mBody.imgRideHailingDriveLicense)) {
                mWyzImg.showWarning();
                if (TextUtils.isEmpty(warnMsg)) {
                    warnMsg = "请上传网约证图片";
                }
                isCom = false;
            } else {
                if (TextUtils.isEmpty(wyzTime) && isCommit) {
                    mSfzErrorLy14.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(warnMsg)) {
                        warnMsg = "请选择网约证失效日期";
                    }
                    isCom = false;
                }
            }
        } else {
            wyzTime = "";
        }
        String yszTime = mYszTimeAbleTv.getText().toString();//运输证有效截至日期
        //运输证
        if (mBody.hasRideHailingDrivePermit == 1) {
            if (isCommit && TextUtils.isEmpty(mBody.imgRideHailingDrivePermit)) {
                mYszImg.showWarning();
                if (TextUtils.isEmpty(warnMsg)) {
                    warnMsg = "请上传运输证图片";
                }
                isCom = false;
            } else {
                if (TextUtils.isEmpty(yszTime) && isCommit) {
                    mSfzErrorLy15.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(warnMsg)) {
                        warnMsg = "请选择运输证失效日期";
                    }
                    isCom = false;
                }
            }
        }else {
            yszTime = "";
        }


        // A failed validation sends nothing and only shows the chosen message. The red markers set
        // above stay visible until their fields change.
        if (!isCom) {
            showToast(warnMsg);
            return;
        }


        if (isCommit) {
            // The submit copies every form value unconditionally, including empty strings, and
            // also sets cityId. Car colour is read from mSelectColor.key, not from the text view.
            mBody.businessInsuranceExpiryTime = sxTime;//商业险失效日期
            mBody.compulsoryInsuranceExpiryTime = jzxTime;//交强险失效日期
            mBody.rideHailingDriveLicenseExpiryTime = wyzTime;//网约车驾驶证有效截至日期
            mBody.rideHailingDrivePermitExpiryTime = yszTime;//运输证有效截至日期
            mBody.drivePermitExpiryTime = listTime;//行驶证失效日期
            mBody.capacity = capacity;//乘车人数
            mBody.carColor = mSelectColor.key;//车辆颜色
            mBody.carModel = mCarType;//车型
            mBody.carPlateNo = busNo;//车牌号
            mBody.driverName = sfzNmae;//姓名
            mBody.idCardNo = sfzNo;//身份证号
            mBody.cityId = mCityId;//城市id
            mBody.driverId = mUser.driverId;
            // Clearing the image and time for each option marked as absent keeps a previously
            // uploaded URL from being sent along with a flag of 0.
            if (mBody.hasBusinessInsurance == 0) {
                mBody.imgBusinessInsurance = null;
                mBody.businessInsuranceExpiryTime = null;
            }

            if (mBody.hasCompulsoryInsurance == 0) {
                mBody.imgCompulsoryInsurance = null;
                mBody.compulsoryInsuranceExpiryTime = null;
            }

            if (mBody.hasRideHailingDriveLicense == 0) {
                mBody.imgRideHailingDriveLicense = null;
                mBody.rideHailingDriveLicenseExpiryTime = null;
            }

            if (mBody.hasRideHailingDrivePermit == 0) {
                mBody.imgRideHailingDrivePermit = null;
                mBody.rideHailingDrivePermitExpiryTime = null;
            }

            showProcessDialog(true);
            mPresenter.commitAuditInfo(mBody);
        } else {

            // The draft only overwrites with non-empty values, so values loaded from the server
            // survive blank fields. cityId is not set on this path.
            if (!TextUtils.isEmpty(sxTime))
                mBody.businessInsuranceExpiryTime = sxTime;//商业险失效日期
            if (!TextUtils.isEmpty(jzxTime))
                mBody.compulsoryInsuranceExpiryTime = jzxTime;//交强险失效日期
            if (!TextUtils.isEmpty(wyzTime))
                mBody.rideHailingDriveLicenseExpiryTime = wyzTime;//网约车驾驶证有效截至日期
            if (!TextUtils.isEmpty(yszTime))
                mBody.rideHailingDrivePermitExpiryTime = yszTime;//运输证有效截至日期
            if (!TextUtils.isEmpty(listTime))
                mBody.drivePermitExpiryTime = listTime;//行驶证失效日期
            mBody.capacity = capacity;//乘车人数
            //车型
            mBody.carModel = mCarType;
            if (mSelectColor != null)
                mBody.carColor = mSelectColor.key;//车辆颜色
            if (!TextUtils.isEmpty(busNo))
                mBody.carPlateNo = busNo;//车牌号
            if (!TextUtils.isEmpty(sfzNmae))
                mBody.driverName = sfzNmae;//姓名
            if (!TextUtils.isEmpty(sfzNo))
                mBody.idCardNo = sfzNo;//身份证号

            mBody.driverId = mUser.driverId;
            // The same clearing rule as the submit path applies, so a draft never stores a
            // document image for an option marked as absent.
            if (mBody.hasBusinessInsurance == 0) {
                mBody.imgBusinessInsurance = null;
                mBody.businessInsuranceExpiryTime = null;
            }

            if (mBody.hasCompulsoryInsurance == 0) {
                mBody.imgCompulsoryInsurance = null;
                mBody.compulsoryInsuranceExpiryTime = null;
            }

            if (mBody.hasRideHailingDriveLicense == 0) {
                mBody.imgRideHailingDriveLicense = null;
                mBody.rideHailingDriveLicenseExpiryTime = null;
            }

            if (mBody.hasRideHailingDrivePermit == 0) {
                mBody.imgRideHailingDrivePermit = null;
                mBody.rideHailingDrivePermitExpiryTime = null;
            }
            showProcessDialog(true);
            // Drafts go through saveAuditInfo instead of commitAuditInfo, and the progress dialog
            // is closed by whichever callback the presenter reports.
            mPresenter.saveAuditInfo(mBody);
        }
    }

    /**
     * Pushes mBody back into the form. It hides the error markers, matches company and colour
     * against any loaded lists, shows the server images with their info sections, applies the "暂无"
     * state for absent options, and fills the text fields and radio groups.
     */
    private void setCimmitData() {
        if (mBody == null)
            return;

        mSfzErrorLy.setVisibility(View.GONE);
        mSfzErrorLy2.setVisibility(View.GONE);
        mSfzErrorLy3.setVisibility(View.GONE);
        mSfzErrorLy4.setVisibility(View.GONE);
        mSfzErrorLy5.setVisibility(View.GONE);
        mSfzErrorLy6.setVisibility(View.GONE);
        mSfzErrorLy7.setVisibility(View.GONE);
        mSfzErrorLy9.setVisibility(View.GONE);
        mSfzErrorLy10.setVisibility(View.GONE);
        mSfzErrorLy11.setVisibility(View.GONE);
        mSfzErrorLy12.setVisibility(View.GONE);
        mSfzErrorLy13.setVisibility(View.GONE);
        mSfzErrorLy14.setVisibility(View.GONE);
        mSfzErrorLy15.setVisibility(View.GONE);

        // Same parse-and-compare match as in onCompanyListSuccess, but without revealing the
        // insurance rows. Whichever of the two runs after both the list and the body are present
        // sets the label.
        if (mBody.companyId != null && mCompanyList != null && mCompanyList.size() > 0) {
            for (CompanyBean bean : mCompanyList) {
                if (mBody.companyId == Integer.parseInt(bean.companyId)) {
                    mCompany = bean;
                }
            }
            if (mCompany != null && !TextUtils.isEmpty(mCompany.companyName))
                mComPanyTv.setText(mCompany.companyName);
        }

        if (mBody.carColor != null && mListColors != null) {
            for (ColorBean colorBean : mListColors) {
                if (mBody.carColor == colorBean.key) {
                    mSelectColor = colorBean;
                }
            }
            if (mSelectColor != null)
                mSelectColorTv.setText(mSelectColor.desc);
        }


        // A non-empty URL loads the server image into its tile and opens the group's section. The
        // car image opens mXszInfoView, as showInfo does for tag 7.
        if (!TextUtils.isEmpty(mBody.imgIdCardFace)) {
            mSfzImg1.setPhoneNetWord(mBody.imgIdCardFace);
            mSfzImg1.hideUploadImg();
            mSfzInfoView.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(mBody.imgIdCardEmblem)) {
            mSfzImg2.setPhoneNetWord(mBody.imgIdCardEmblem);
            mSfzImg2.hideUploadImg();
            mSfzInfoView.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(mBody.imgDriveLicense)) {
            mJszImg1.setPhoneNetWord(mBody.imgDriveLicense);
            mJszImg1.hideUploadImg();
            mJszInfoView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mBody.imgDriveLicenseVice)) {
            mJszImg2.setPhoneNetWord(mBody.imgDriveLicenseVice);
            mJszImg2.hideUploadImg();
            mJszInfoView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mBody.imgDrivePermit)) {
            mXszImg1.setPhoneNetWord(mBody.imgDrivePermit);
            mXszImg1.hideUploadImg();
            mXszInfoView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mBody.imgDrivePermitVice)) {
            mXszImg2.setPhoneNetWord(mBody.imgDrivePermitVice);
            mXszImg2.hideUploadImg();
            mXszInfoView.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(mBody.imgCar)) {
            mCarImg.setPhoneNetWord(mBody.imgCar);
            mCarImg.hideUploadImg();
            mXszInfoView.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(mBody.imgCompulsoryInsurance)) {
            mJqxImg.setPhoneNetWord(mBody.imgCompulsoryInsurance);
            mJqxImg.hideUploadImg();
            mJqxInfoView.setVisibility(View.VISIBLE);
        }

        // The "no document" branches repeat what the "暂无" click handlers do, but they leave
        // mBody's flag as loaded instead of writing it.
        if (mBody.hasCompulsoryInsurance == 0) {//没有交强险
            LogUtils.d("datainfo", "交强险   无  ");
            mJqxSelectTv1.setSelect(false);
            mJqxSelectTv2.setSelect(true);
            mJqxInfoView.setVisibility(View.GONE);
            mJqxImg.hideWarning();
            mJqxImg.unavailable();
            mJqxImg.setPhoneResource(R.drawable.icon_jqx_unselect);
        }
        if (!TextUtils.isEmpty(mBody.imgBusinessInsurance)) {
            mSyxImg.setPhoneNetWord(mBody.imgBusinessInsurance);
            mSyxImg.hideUploadImg();
            mSyxInfoView.setVisibility(View.VISIBLE);
        }

        if (mBody.hasBusinessInsurance == 0) {//没有商业险
            LogUtils.d("datainfo", "商业险   无   ");
            mSyxSelectTv1.setSelect(false);
            mSyxSelectTv2.setSelect(true);
            mSyxImg.unavailable();
            mSyxImg.hideWarning();
            mSyxInfoView.setVisibility(View.GONE);
            mSyxImg.setPhoneResource(R.drawable.icon_syx_unselect);
        }

        if (!TextUtils.isEmpty(mBody.imgRideHailingDriveLicense)) {
            mWyzImg.setPhoneNetWord(mBody.imgRideHailingDriveLicense);
            mWyzImg.hideUploadImg();
            mWyzInfoView.setVisibility(View.VISIBLE);
        }
        if (mBody.hasRideHailingDriveLicense == 0) {//没有网约车驾驶证
            LogUtils.d("datainfo", "网约车驾驶证  无   ");
            mWyzSelectTv1.setSelect(false);
            mWyzSelectTv2.setSelect(true);
            mWyzImg.unavailable();
            mWyzImg.hideWarning();
            mWyzInfoView.setVisibility(View.GONE);
            mWyzImg.setPhoneResource(R.drawable.icon_wyz_unselect);
        }


        if (!TextUtils.isEmpty(mBody.imgRideHailingDrivePermit)) {
            mYszImg.setPhoneNetWord(mBody.imgRideHailingDrivePermit);
            mYszImg.hideUploadImg();
            mYszInfoView.setVisibility(View.VISIBLE);
        }
        if (mBody.hasRideHailingDrivePermit == 0) {//没有运输证
            LogUtils.d("datainfo", "运输证  无   ");
            mYyzSelectTv1.setSelect(false);
            mYyzSelectTv2.setSelect(true);
            mYszImg.unavailable();
            mYszImg.hideWarning();
            mYszInfoView.setVisibility(View.GONE);
            mYszImg.setPhoneResource(R.drawable.icon_ysz_unselect);
        }

        // setText on the bound EditTexts also triggers the watchers from initEdtViewLisent, which
        // hide the name, ID-number and plate error markers.
        if (!TextUtils.isEmpty(mBody.driverName)) {
            mSfzNameEdt.setText(mBody.driverName);
        }

        if (!TextUtils.isEmpty(mBody.idCardExpiryTime)) {
            mSfzTimeUnAbleTv.setText(mBody.idCardExpiryTime);
        }

        if (!TextUtils.isEmpty(mBody.idCardNo)) {
            mSfzNoEdt.setText(mBody.idCardNo);
        }
        // Checking a button that was not checked before fires the sex listener, which writes 1 or
        // 2 back into mBody.gender. A loaded gender of 0 would become 2 that way.
        if (1 == mBody.gender) {
            mSexBoyRadio.setChecked(true);
            mSexGirlRadio.setChecked(false);
        } else {
            mSexGirlRadio.setChecked(true);
            mSexBoyRadio.setChecked(false);
        }

        if (!TextUtils.isEmpty(mBody.idCardEffectiveTime)) {
            mSfzTimeTv.setText(mBody.idCardEffectiveTime);
        }

        // getCarMode also resets mCarType to the loaded model, so the car-type picker opens at the
        // saved entry.
        if (mBody.carModel != null) {
            mSelectCarTypeTv.setText(getCarMode(mBody.carModel));
        }

        if (!TextUtils.isEmpty(mBody.idCardExpiryTime)) {
            mSfzTimeUnAbleTv.setText(mBody.idCardExpiryTime);
        }

        // Changing the checked button fires the long-term listener, which toggles the expiry row
        // to match idCardLongTerm.
        if (1 == mBody.idCardLongTerm) {
            mSfzLongRadio.setChecked(true);
            mSfzUnLongRadio.setChecked(false);
        } else {
            mSfzLongRadio.setChecked(false);
            mSfzUnLongRadio.setChecked(true);
        }

        if (!TextUtils.isEmpty(mBody.driveLicenseEffectiveTime)) {
            mJszTimeTv.setText(mBody.driveLicenseEffectiveTime);
        }

        if (!TextUtils.isEmpty(mBody.driveLicenseExpiryTime)) {
            mJszTimeUnAbleTv.setText(mBody.driveLicenseExpiryTime);
        }

        if (1 == mBody.driveLicenseLongTerm) {
            mJszLongRadio.setChecked(true);
            mJszUnLongRadio.setChecked(false);
        } else {
            mJszLongRadio.setChecked(false);
            mJszUnLongRadio.setChecked(true);
        }


        if (!TextUtils.isEmpty(mBody.carPlateNo)) {
            mxszBusNoEdt.setText(mBody.carPlateNo);
        }
        if (!TextUtils.isEmpty(mBody.drivePermitExpiryTime)) {
            mXszTimeUnAbleTv.setText(mBody.drivePermitExpiryTime);
        }
        // Capacity is shown as the number followed by "人", the same form as the initial "1人".
        if (mBody.capacity != null) {
            mSelectPeopleTv.setText(mBody.capacity + "人");
        }

        // Insurance and ride-hailing dates are shown only for options whose flag is 1, so the date
        // from an absent document does not reappear.
        if (!TextUtils.isEmpty(mBody.compulsoryInsuranceExpiryTime) && mBody.hasCompulsoryInsurance == 1) {
            mJqzUnTimeAbleTv.setText(mBody.compulsoryInsuranceExpiryTime);
        }

        if (!TextUtils.isEmpty(mBody.businessInsuranceExpiryTime) && mBody.hasBusinessInsurance == 1) {
            mSyzTimeUnAbleTv.setText(mBody.businessInsuranceExpiryTime);
        }


        if (!TextUtils.isEmpty(mBody.rideHailingDriveLicenseExpiryTime) && mBody.hasRideHailingDriveLicense == 1) {
            mWyzTimeAbleTv.setText(mBody.rideHailingDriveLicenseExpiryTime);
        }
        if (!TextUtils.isEmpty(mBody.rideHailingDrivePermitExpiryTime) && mBody.hasRideHailingDrivePermit == 1) {
            mYszTimeAbleTv.setText(mBody.rideHailingDrivePermitExpiryTime);
        }


    }

    /**
     * Maps codes 2 to 6 to their labels, and 1 or any other value falls to "出租车". For example,
     * carModel 3 gives "SUV" and sets mCarType to 3. The Integer is unboxed, so callers pass a
     * non-null value.
     */
    private String getCarMode(Integer carModel) {
        String mode = "";
        mCarType = carModel;
        switch (carModel) {
            case 2:
                mode = "轿车";
                break;
            case 3:
                mode = "SUV";
                break;
            case 4:
                mode = "MPV";
                break;
            case 5:
                mode = "豪车";
                break;
            case 6:
                mode = "商务车";
                break;
            default:
                mode = "出租车";
                break;
        }

        return mode;
    }

    /**
     * In type 1 mode, back closes the screen without asking. In regular mode a single
     * SaveWardDialog is kept open at a time, and its callback either finishes without saving (null
     * view) or saves a draft through commitData(false) while the screen stays open.
     */
    private void backToSaveDataDialog() {
        if (mType == 1) {
            finish();
            return;
        }
        if (mSaveWardDialog != null && mSaveWardDialog.getDialog().isShowing()) {
            return;
        }
        mSaveWardDialog = new SaveWardDialog(this);
        mSaveWardDialog.show();
        mSaveWardDialog.setOnListener(new SaveWardDialog.OnTimeSelect() {
            @Override
            public void OnSaveLisenning(View v) {
                if (v == null)//不保存
                    finish();
                else//保存
                    commitData(false);
            }
        });
    }

}

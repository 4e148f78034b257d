/*
 * Builds an invite link for the current driver from the id and name held by App, renders it into
 * two logo-stamped QR codes off the main thread, and lets the user save the share card as an
 * image, share the link to one of two social targets, or open the invite records. initData
 * composes mUrl once, and both the QR pipelines and share() read it afterwards. The save button
 * goes through showWriteStorageWithCheck, and the overridden showWriteStorage then snapshots
 * mShareLayout. View fields and click routing are filled in by the companion binding class.
 */
package com.dalnolia.pingche.module.smallbus.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.dalnolia.pingche.base.CarpoolConstants;
import com.sydefen.bus.driver.base.PermissionActivity;
import com.dalnolia.pingche.dialog.share.ShareModel;
import com.dalnolia.pingche.dialog.share.ShareTypeEnum;
import com.dalnolia.pingche.dialog.share.SocialShare;
import com.dalnolia.pingche.module.smallbus.invite.InviteRecordActivity;
import com.sydefen.bus.driver.util.BitmapUtil;
import com.dalnolia.pingche.utils.NameUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ShareClientActivity extends PermissionActivity {

    /**
     * Starts the page with no extras; everything it shows is read from App in initData.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, ShareClientActivity.class));
    }

    @BindView(R.id.iv_qrcode)
    ImageView mQrCodeView;

    @BindView(R.id.iv_share_qrcode)
    ImageView mShareQrCodeView;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.layout_share)
    RelativeLayout mShareLayout;

    /**
     * Invite link set once in initData and later read by share(); it is null until initData has
     * run.
     */
    private String mUrl;


    /**
     * The page runs without a presenter.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.module_smallbus_activity_share_client_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    public String getClassName() {
        return ShareClientActivity.class.getName();
    }

    @Override
    protected String getPageTitle() {
        return "邀请乘客";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
        requestBaseInitWithBack(mToolbar, getPageTitle());
        String driverName = App.getInstance().getDriverName();
        // An empty driver name leaves the parameter blank, so the link ends in "driverName=".
        // Otherwise the name part is NameUtil.getLastName of the stored name with the "司机" suffix
        // appended.
        String name = TextUtils.isEmpty(driverName) ? "" : NameUtil.getLastName(driverName) + "司机";
        String base = CarpoolConstants.H5_HOST + "uplus-h5/uplus-invite-passenger?";
        String parentUserId = "parentUserId=" + App.getInstance().getDriverId();
        String driverNameParam = "driverName=" + name;
        // For a driver id of 42 and a name part N, the link is H5_HOST +
        // "uplus-h5/uplus-invite-passenger?inviterRole=2&parentUserId=42&driverName=N".
        mUrl = base + "inviterRole=2&" + parentUserId + "&" + driverNameParam;
        createQRCode(mUrl);
        // Both QR codes encode the same link, so the code shown on screen and the one on the share
        // card always match.
        createShareQRCode(mUrl); //分享卡片二维码
    }

    /**
     * All four views route here through the binding class; an id outside these cases is ignored.
     */
    @OnClick({R.id.btn_save, R.id.layout_invite_record, R.id.btn_share_weixin, R.id.btn_share_circle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                showWriteStorageWithCheck();
                break;
            case R.id.btn_share_weixin:
                share(ShareTypeEnum.FRIENDS);
                break;
            case R.id.btn_share_circle:
                share(ShareTypeEnum.CIRCLE);
                break;
            case R.id.layout_invite_record:
                InviteRecordActivity.launch(this);
                break;
        }
    }

    /**
     * The title, text and image are fixed, and only the link varies per driver. An enum value
     * other than FRIENDS or CIRCLE builds the model but dispatches nothing.
     */
    private void share(ShareTypeEnum shareTypeEnum) {
        ShareModel shareModel = new ShareModel();
        shareModel.setTitle("Hi，邀你使用优点出行，我送你，去哪都行！");
        shareModel.setContent("拼车出行，就选优点出行，实惠、舒服、便捷");
        shareModel.setShareUrl(mUrl);
        shareModel.setImageUrl("http://oss.example/bus/busImage/de2b66ce-dc4d-4948-aa7a-92ccacb02a57.jpg");
        if (shareTypeEnum == ShareTypeEnum.FRIENDS) {
            SocialShare.shareToWeixin(this, shareModel);
        }
        if (shareTypeEnum == ShareTypeEnum.CIRCLE) {
            SocialShare.shareToCircle(this, shareModel);
        }
    }

    /**
     * Reached from the save button once the storage check in the base class lets it through.
     */
    @Override
    public void showWriteStorage() {
        shareQRcode();
    }

    private void shareQRcode() {
        // Enabling the drawing cache makes getDrawingCache return a bitmap of the layout as
        // currently drawn. If the share-card QR encode has not finished yet, the saved image lacks
        // the code.
        mShareLayout.setDrawingCacheEnabled(true);
        mShareLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
        BitmapUtil.saveImageToGallery(this, mShareLayout.getDrawingCache());
        // The toast follows the call directly; no result from saveImageToGallery is read.
        toastMsg("图片保存成功");
    }

    private void createQRCode(String data) {
        // The encoding runs on an io thread and the result is delivered on the main thread,
        // because ImageView may only be touched there.
        Flowable.just(data)
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String bitmap) throws Exception {
                        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo_uplus);
                        // dp2px converts 150 dp to pixels for the device density, e.g. 450 px at
                        // density 3, giving a square black-on-white code carrying the logo.
                        return QRCodeEncoder.syncEncodeQRCode(bitmap, BGAQRCodeUtil.dp2px(App.getInstance(), 150), Color.BLACK, Color.WHITE, logo);
                    }
                })
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        // A null bitmap leaves the view unchanged.
                        if (bitmap != null) {
                            mQrCodeView.setImageBitmap(bitmap);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are swallowed, so a failed encode simply leaves the QR view empty.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 创建分享卡片二维码
     */
    private void createShareQRCode(String data) {
        // Same pipeline as createQRCode; only the target view differs.
        Flowable.just(data)
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String bitmap) throws Exception {
                        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo_uplus);
                        return QRCodeEncoder.syncEncodeQRCode(bitmap, BGAQRCodeUtil.dp2px(App.getInstance(), 150), Color.BLACK, Color.WHITE, logo);
                    }
                })
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        if (bitmap != null) {
                            mShareQrCodeView.setImageBitmap(bitmap);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }
}

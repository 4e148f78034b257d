/*
 * Shows the fare for one ticket and takes payment for it on the small-bus pickup screen. launch
 * passes a PayInfo in the intent, and initData renders its price with the number highlighted and
 * copies its ticketId into mCondition, which each presenter call reuses. The cash button asks for
 * confirmation and then calls cashPay, which is answered through showCashSuccess or showError. On
 * the online path, showOnlinePayFailed re-sends confirm after two seconds, and
 * showOnlinePaySuccess ends the flow only when ticketStatus is 1.
 */
package com.dalnolia.pingche.module.smallbus.pick.cash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.dalnolia.pingche.bean.apibean.PayInfo;
import com.dalnolia.pingche.bean.apibean.Ticket;
import com.dalnolia.pingche.module.smallbus.SmallBusHomeActivity;
import com.dalnolia.pingche.module.tts.SoundUtils;
import com.sydefen.bus.driver.util.NumberUtils;
import com.sydefen.bus.driver.util.ToolBarUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * desc: 小巴接驾模式收取车费界面
 */
public class CashActivity extends AppBaseActivity<CashContract.ICashView, CashContract.ICashPresenter>
        implements CashContract.ICashView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_qrcode)
    ImageView mQrCodeView;

    @BindView(R.id.tv_ticket_price)
    TextView mPriceView;
    /**
     * Request object passed to both cashPay and confirm. Its ticketId is filled only in initData,
     * so it stays unset when the intent carried no PayInfo.
     */
    private CashCondition mCondition = new CashCondition();
    /**
     * PayInfo read from the intent. createQRCode reads its paymentUrl, so initData must have set
     * it first.
     */
    private PayInfo mPayInfo;

    /**
     * Stores payInfo under "key_data". initData reads it back with getSerializableExtra and the
     * same key.
     */
    public static void launch(Context context, PayInfo payInfo) {
        Intent intent = new Intent(context, CashActivity.class);
        intent.putExtra("key_data", payInfo);
        context.startActivity(intent);
    }

    @Override
    protected CashContract.ICashPresenter initPresenter() {
        // The presenter shares this activity's handler, which showOnlinePayFailed also uses for
        // its delayed retry.
        return new CashPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected int getContentView() {
        return R.layout.module_smallbus_activity_cash_ui;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true,Color.WHITE);
        requestBaseInitWithBack(mToolbar, getPageTitle());
        mPayInfo = (PayInfo) getIntent().getSerializableExtra("key_data");
        // Without PayInfo the screen stays open with a toast and no price text, and
        // mCondition.ticketId is left unset.
        if (mPayInfo == null) {
            toastMsg("获取付款信息失败");
            return;
        }
        String realPrice = NumberUtils.formatDouble(mPayInfo.ticketPrice);
        // The prefix "车费 " is three characters long, so the number spans indices 3 to
        // realPrice.length() + 3. For example, "12.5" gives "车费 12.5 元" with spans over [3, 7).
        String priceText = "车费 " + realPrice + " 元";
        SpannableString spannableString = new SpannableString(priceText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_FF5d3c));
        spannableString.setSpan(colorSpan, 3, realPrice.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //文字大小
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(28, true);
        // The size span covers the same range as the colour span. The true flag makes 28 a dp
        // value, so the number scales with screen density.
        spannableString.setSpan(sizeSpan, 3, realPrice.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPriceView.setText(spannableString);
        mCondition.ticketId = mPayInfo.ticketId;
    }

    @Override
    protected String getPageTitle() {
        return "收款";
    }

    @Nullable
    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @OnClick({R.id.btn_cash})
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.btn_cash) {
            showCashDialog();
        }
    }

    /**
     * "取消" only closes the dialog. "确定" opens the progress dialog and sends mCondition to cashPay,
     * and showCashSuccess or showError later dismisses that dialog.
     */
    private void showCashDialog() {
        CenterDialog.create(this, "线下收款", "是否确定线下收款？",
                "取消", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                    }
                }, "确定", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        showProcessDialog();
                        mPresenter.cashPay(mCondition);
                    }
                }).show();
    }

    /**
     * Encodes paymentUrl into a 200dp black-on-white QR bitmap with the launcher icon as logo.
     * Encoding runs on the io scheduler and the result is applied on the main thread. An error
     * reaches the empty consumer and leaves the image view unchanged.
     */
    private void createQRCode() {
        Flowable.just(mPayInfo.paymentUrl)
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String s) throws Exception {
                        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

                        return QRCodeEncoder
                                .syncEncodeQRCode(s, BGAQRCodeUtil.dp2px(App.getInstance(), 200), Color.BLACK,
                                        Color.WHITE, logo);
                    }
                })
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                               @Override
                               public void accept(Bitmap bitmap) throws Exception {
                                   // A null bitmap from the encoder keeps the current image.
                                   if (bitmap != null) {
                                       mQrCodeView.setImageBitmap(bitmap);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
    }

    @Override
    public void showOnlinePaySuccess(Ticket ticket) {
        dismissProcessDialog();
        // Only ticketStatus 1 counts as paid. Any other status just dismisses the progress dialog
        // and keeps the screen open.
        if (ticket.ticketStatus == 1) {
            toastMsg("付款成功");
            SoundUtils.getInstance(this).playCashRing();
            SmallBusHomeActivity.launch(CashActivity.this, "");
        }
    }

    @Override
    public void showOnlinePayFailed(String msg) {
        // msg is not shown. Instead, after 2000 ms the same ticket is checked again, so each
        // reported failure causes one more confirm call.
        getHandler().sendAction(new Runnable() {
            @Override
            public void run() {
                mPresenter.confirm(mCondition);
            }
        }, 2000);

    }

    @Override
    public void showCashSuccess() {
        // Offline path, with the same ending as a paid online ticket but no status check.
        dismissProcessDialog();
        toastMsg("付款成功");
        SoundUtils.getInstance(this).playCashRing();
        SmallBusHomeActivity.launch(CashActivity.this, "");
    }

    @Override
    public void showError(String msg) {
        dismissProcessDialog();
        toastMsg(msg);
    }
}

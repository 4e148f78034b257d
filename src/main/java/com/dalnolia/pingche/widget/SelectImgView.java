package com.dalnolia.pingche.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mdroid.lib.core.utils.ImageLoader;
import com.sydefen.bus.driver.R;

/**
 * 证件照片上传框: the picture (a sample until one is chosen), the "upload" mark over it, and a
 * warning frame when the picture is missing on submit. A tap reports to the onClickLis unless the
 * document was marked as absent (unavailable).
 */
public class SelectImgView extends RelativeLayout {

    private ImageView mImg;
    private View mStatusView;
    private View mWarningView;
    private View mWarningText;
    private onClickLis mListener;
    private boolean mAvailable = true;
    private String mPath;

    public SelectImgView(Context context) {
        this(context, null);
    }

    public SelectImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.select_img_upload_ui, this, true);
        mImg = findViewById(R.id.img);
        mStatusView = findViewById(R.id.img_status);
        mWarningView = findViewById(R.id.error_warning);
        mWarningText = findViewById(R.id.error_warning_tv);
        findViewById(R.id.img_click).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAvailable && mListener != null) {
                    mListener.onViewClick(SelectImgView.this);
                }
            }
        });
    }

    public interface onClickLis {
        void onViewClick(View v);
    }

    public void setOnClickLis(onClickLis listener) {
        mListener = listener;
    }

    /** The sample picture of the document. */
    public void setPhoneResource(int resId) {
        mImg.setImageResource(resId);
    }

    /** A picture just taken. */
    public void setPhoneLocal(Bitmap bitmap) {
        mImg.setImageBitmap(bitmap);
    }

    /** A picture chosen from the gallery. */
    public void setImageURI(Uri uri) {
        mImg.setImageURI(uri);
    }

    /** A picture uploaded before. */
    public void setPhoneNetWord(String url) {
        mPath = url;
        ImageLoader.load(mImg, 0, url);
    }

    /** The address of the uploaded picture. */
    public void setPath(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }

    public void showWarning() {
        mWarningView.setVisibility(VISIBLE);
        mWarningText.setVisibility(VISIBLE);
    }

    public void hideWarning() {
        mWarningView.setVisibility(GONE);
        mWarningText.setVisibility(GONE);
    }

    /** The document can be uploaded: the upload mark shows and taps are reported. */
    public void showUploadImg() {
        mAvailable = true;
        mStatusView.setVisibility(VISIBLE);
    }

    /** A picture is set: the upload mark goes. */
    public void hideUploadImg() {
        mStatusView.setVisibility(GONE);
    }

    /** The driver has no such document: no upload mark, taps ignored. */
    public void unavailable() {
        mAvailable = false;
        mStatusView.setVisibility(GONE);
    }
}

/*
 * Singleton that derives passenger ids from face records, detects the face-terminal device model,
 * and downloads passengers' face images in sequence, each completion callback advancing a shared
 * index and starting the next, so one download runs at a time per walk.
 */
package com.sydefen.bus.driver.util;

import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.apibean.PassengerFace;
import com.dalnolia.pingche.module.face.BroadcastRecordUtil;
import com.dalnolia.pingche.module.face.FaceBody;

import java.util.List;

public class FaceUtils {
    private static FaceUtils mFaceUtils;

    public static FaceUtils getInstance() {
        if (mFaceUtils == null) {
            synchronized (FaceUtils.class) {
                if (mFaceUtils == null) {
                    mFaceUtils = new FaceUtils();
                }
            }
        }
        return mFaceUtils;
    }

    private int selectfacePosition;
    //获取乘客ID

    public String getPassengerID(FaceBody body) {
        if (body == null || TextUtils.isEmpty(body.userCode)) return "";
        // The id is the part of userCode before the first underscore, e.g. "123_abc" gives "123";
        // a code with no underscore is returned whole.
        String[] userid = body.userCode.split("_");
        if (userid == null || userid.length <= 0) return "";
        return userid[0];
    }

    public boolean isFaceDevices() {
        if (Build.MODEL.contains("rk3399-all")) return true;
        return false;
    }

    public void setSelectfacePosition(int selectfacePosition) {
        this.selectfacePosition = selectfacePosition;
    }

    public void downloadFaceImg(List<PassengerFace> mPassengerFaceList, LifecycleProvider<Lifecycle.Event> mLifecycle) {
        // An empty list or an index already past the end resets the index to 0 without
        // downloading, so a finished walk leaves it at the list size until the next call resets
        // it.
        if (mPassengerFaceList != null && mPassengerFaceList.size() > 0 && selectfacePosition < mPassengerFaceList.size()) {
            PassengerFace face = mPassengerFaceList.get(selectfacePosition);
            LogUtils.d("FacePassengers", "开始下载  人脸图片------ " + face.faceImgUrl);
            downloadImg(face, mLifecycle, new BroadcastRecordUtil.Lisent() {
                @Override
                public void onLoadfinish(boolean isSuccess, String ImgUrl) {
                    LogUtils.d("FacePassengers", (ImgUrl == null ? "下载失败" : ImgUrl) + " 人脸下载结果------***------ " + isSuccess);
                    // The index advances whether or not the download succeeded, so one failed
                    // image does not stop the rest.
                    selectfacePosition += 1;
                    if (selectfacePosition < mPassengerFaceList.size()) {
                        downloadFaceImg(mPassengerFaceList, mLifecycle);
                    }
                }
            });
        } else {
            selectfacePosition = 0;
        }
    }

    public void downloadImg(PassengerFace face, LifecycleProvider<Lifecycle.Event> provider, BroadcastRecordUtil.Lisent lisent) {
        BroadcastRecordUtil.downLoadImageToDevices(face, lisent, provider);
    }
}

/*
 * Shares a link, text and image to a WeChat chat or to WeChat Moments through ShareSDK.
 * shareToWeixin and shareToCircle read a ShareModel, pick the platform name and the matching
 * title/content pair, and pass a null listener. share then reports policy consent to MobSDK, fills
 * a ShareParams, builds a default listener when none was given, attaches it and starts the share.
 * The default listener shows toasts for failure and cancel by posting them to the main looper, so
 * they run on the UI thread whichever thread the SDK calls back on.
 */
package com.dalnolia.pingche.dialog.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mdroid.lib.core.R;
import com.mdroid.lib.core.utils.Toost;
import com.mob.MobSDK;
import com.mob.OperationCallback;

import java.util.HashMap;

public class SocialShare {

    /**
     * shareUrl serves as both the title link and the content URL. A caller-supplied listener is
     * used as given; a default one is built only when the listener is null and sharePlatform is
     * non-null.
     */
    public static void share(final Context context, final int contentType, final String sharePlatform, PlatformActionListener mPlatformActionListener,
                              final String shareUrl, String imageUrl, String title, String text, Bitmap bitmap, int shareType,
                              final String action) {
        // Consent is reported on every call, and the share below goes ahead at once without
        // waiting for either callback, whose bodies are empty.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(shareType);
        sp.setImageUrl(imageUrl);
        sp.setText(text);
        sp.setTitle(title);
        sp.setTitleUrl(shareUrl); // 标题的超链接
        sp.setUrl(shareUrl);
        // With a null bitmap no image data is set, and only imageUrl can supply a picture.
        if (bitmap != null) {
            sp.setImageData(bitmap);
        }
        sp.setSite(context.getString(R.string.app_name));
        sp.setSiteUrl("http://www.company.example/");

        // The platform is looked up by name, so sharePlatform must be a name ShareSDK knows, such
        // as Wechat.NAME or WechatMoments.NAME.
        Platform platForm = ShareSDK.getPlatform(sharePlatform);
        if (mPlatformActionListener == null && sharePlatform != null) {
            mPlatformActionListener = new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    // Runs on whatever thread the SDK delivers completion on, before anything is
                    // posted to the main looper.
                    callShareCallBack(sharePlatform, action);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    // The toast is posted to the main looper rather than shown directly, because
                    // the error callback's thread is not fixed here.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toost.message("分享失败");
                        }
                    });
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toost.message("分享已取消");
                        }
                    });
                }
            };
        }
        // If the caller passed its own listener, it replaces the default one entirely, and the
        // failure and cancel toasts are not shown.
        platForm.setPlatformActionListener(mPlatformActionListener);
        // 执行图文分享
        platForm.share(sp);
    }

    /**
     * platformName is dereferenced without a null check. The default listener only calls this when
     * sharePlatform was non-null, which keeps that safe for this path.
     */
    private static void callShareCallBack(String platformName, String action) {
        if (platformName.equals(WechatMoments.NAME)) {
        } else if (platformName.equals(Wechat.NAME)) {
        }
    }

    /**
     * Uses the WeChat-specific title and content from the model and lets share build the default
     * listener.
     */
    public static void shareToWeixin(Context context, ShareModel shareModel) {
        share(context, shareModel.getContentType(), Wechat.NAME, null, shareModel.getShareUrl(), shareModel.getImageUrl(),
                shareModel.getWeChatTitle(), shareModel.getWeChatContent(), shareModel.getBitmap(), shareModel.getShareType(),
                shareModel.getShareAction());
    }

    /**
     * Same as shareToWeixin but targets Moments and uses the model's Moments title and content.
     */
    public static void shareToCircle(Context context, ShareModel shareModel) {
        share(context, shareModel.getContentType(), WechatMoments.NAME, null, shareModel.getShareUrl(), shareModel.getImageUrl(),
               shareModel.getMomentTitle(),shareModel.getMomentContent(), shareModel.getBitmap(), shareModel.getShareType(),
                shareModel.getShareAction());
    }
}

// Stand-in for ShareSDK's Platform (a share target such as WeChat; the share service is not rebuilt):
// no share app is reachable here, so share() reports an error to the listener on the main looper.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class Platform {
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    public Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * The params are never read. ShareSDK passes them to the named client, but this stub only
     * posts an error, and with no listener set it does nothing at all.
     */
    public void share(ShareParams params) {
        final PlatformActionListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                l.onError(this, ACTION_SHARE, new IllegalStateException(name + " client is not available")));
    }

    public static class ShareParams {
        private int shareType;
        private String imageUrl;
        private String text;
        private String title;
        private String titleUrl;
        private String url;
        private Bitmap imageData;
        private String site;
        private String siteUrl;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }
    }
}

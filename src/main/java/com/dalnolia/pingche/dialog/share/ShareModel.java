package com.dalnolia.pingche.dialog.share;

import android.graphics.Bitmap;

/**
 * What SocialShare sends: a web page (share type 4) with its title, text and image URL; WeChat
 * chat and Moments get the same title and text.
 */
public class ShareModel {
    public static final int SHARE_WEBPAGE = 4;

    private String title;
    private String content;
    private String shareUrl;
    private String imageUrl;

    public int getContentType() {
        return 0;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getWeChatTitle() {
        return title;
    }

    public String getWeChatContent() {
        return content;
    }

    public String getMomentTitle() {
        return title;
    }

    public String getMomentContent() {
        return content;
    }

    /** No image data: the image goes by its URL. */
    public Bitmap getBitmap() {
        return null;
    }

    public int getShareType() {
        return SHARE_WEBPAGE;
    }

    public String getShareAction() {
        return null;
    }
}

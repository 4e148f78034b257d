package com.mdroid.lib.core.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Stand-in for the private base library's image loader (written from the app's callers): loads the
 * url into the view with Glide, showing the placeholder resource (0: none) until then.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(ImageView view, int placeholder, String url) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder);
        request.into(view);
    }
}

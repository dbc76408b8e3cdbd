/*
 * Wraps Glide in a small builder. loadImage captures the URL, imageRadius and error set optional
 * extras, and start builds the Glide request and binds it to the view. A radius or error resource
 * left at 0, the default, leaves that option out.
 */
package com.dranetix.fubang.imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads images with Glide: loadImage(url).imageRadius(px).error(res).start(imageView).
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public Request loadImage(String url) {
        return new Request(url);
    }

    public static class Request {
        private final String mUrl;
        private int mRadius;
        private int mErrorRes;

        private Request(String url) {
            mUrl = url;
        }

        public Request imageRadius(int radius) {
            mRadius = radius;
            return this;
        }

        public Request error(int errorRes) {
            mErrorRes = errorRes;
            return this;
        }

        public void start(ImageView imageView) {
            RequestBuilder<Drawable> builder = Glide.with(imageView).load(mUrl);
            // RoundedCorners takes a radius in pixels. Only a positive value adds the transform.
            if (mRadius > 0) {
                builder = builder.transform(new RoundedCorners(mRadius));
            }
            // With no error resource set, a failed load falls back to Glide's own handling.
            if (mErrorRes != 0) {
                builder = builder.error(mErrorRes);
            }
            // into starts the load and replaces any earlier request bound to the same view.
            builder.into(imageView);
        }
    }
}

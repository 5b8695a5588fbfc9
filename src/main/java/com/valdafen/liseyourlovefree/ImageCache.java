package com.valdafen.liseyourlovefree;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Avatars by URL, shared by every list of the app.
 */
final class ImageCache {

    private static final LruCache<String, Bitmap> BITMAPS = new LruCache<String, Bitmap>(100);

    boolean hasBitmap(String url) {
        return BITMAPS.get(url) != null;
    }

    Bitmap getBitmap(String url) {
        return BITMAPS.get(url);
    }

    void putBitmap(String url, Bitmap bitmap) {
        BITMAPS.put(url, bitmap);
    }
}

/*
 * Each execute takes one ImageView whose tag holds the avatar URL. The avatar is downloaded and
 * decoded off the UI thread. Back on the UI thread it is cached, and it is shown only if the view
 * still carries that URL. A failure leaves both the cache and the view untouched.
 */
package com.valdafen.liseyourlovefree;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads the avatar whose URL is the view's tag into the cache and, while the view still carries
 * that tag, into the view. Graph URLs are fetched from the "graphUrl" setting.
 */
final class ImageLoadTask extends AsyncTask<ImageView, Void, Bitmap> {

    private final ImageCache cache;
    private final String graphUrl;
    /**
     * view and url are set in doInBackground and read in onPostExecute.
     */
    private ImageView view;
    private String url;

    ImageLoadTask(HistoryFragment fragment) {
        this(fragment.imageCache, fragment.getActivity());
    }

    ImageLoadTask(PartnerFragment fragment) {
        this(fragment.photoCache, fragment.getActivity());
    }

    private ImageLoadTask(ImageCache cache, Context context) {
        this.cache = cache;
        this.graphUrl = context.getString(R.string.graphUrl);
    }

    @Override
    protected Bitmap doInBackground(ImageView... views) {
        view = views[0];
        url = (String) view.getTag();
        try {
            InputStream in = new URL(url.replace("https://graph.facebook.com/", graphUrl)).openStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            cache.putBitmap(url, bitmap);
            // A recycled row view may have been rebound to another URL in the meantime. In that
            // case the bitmap is only cached, not shown.
            if (url.equals(view.getTag())) {
                view.setImageBitmap(bitmap);
            }
        }
    }
}

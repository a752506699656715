/*
 * Receives the download result for one page of the image preview pager. On success it passes the
 * bytes to Light to compress into savePath. Then, on the UI thread, it builds a bitmap from the
 * same bytes, caches it under the activity's URL at this page's position, and shows it in the
 * PhotoView. Null data or an error shows the error placeholder instead.
 */
package app.news.image;

import android.app.Activity;
import android.graphics.Bitmap;

import com.light.body.Light;
import com.soltetec.news.R;
import com.soltetec.news.ui.ImagePreviewActivity;
import com.soltetec.widget.photoview.PhotoView;

import app.image.download.ImageLoadCallback;

public class ImagePreviewLoadCallback implements ImageLoadCallback {
    public final ImagePreviewActivity.PreviewPagerAdapter host;
    public final String savePath;
    public final PhotoView photoView;
    public final int position;

    public ImagePreviewLoadCallback(ImagePreviewActivity.PreviewPagerAdapter host, String savePath, PhotoView photoView, int position) {
        this.host = host;
        this.savePath = savePath;
        this.photoView = photoView;
        this.position = position;
    }

    @Override
    public void onSuccess(byte[] data) {
        Light.getInstance().compress(data, savePath);
        Activity activity = host.activity;
        // View updates and the activity's cache are touched only inside runOnUiThread, because
        // this callback may arrive on another thread.
        activity.runOnUiThread(() -> {
            // Null data falls back to the error image before any bitmap is built or cached.
            if (data == null) {
                photoView.setImageResource(R.mipmap.news_bg_preview_item_error);
                return;
            }
            Bitmap bitmap = Light.getInstance().compress(data);
            ((ImagePreviewActivity) activity).bitmapCache.put(((ImagePreviewActivity) activity).urls.get(position), bitmap);
            // The cached bitmap is the one displayed, so later lookups by URL get the same image.
            photoView.setImageBitmap(bitmap);
        });
    }

    @Override
    public void onError(Throwable e) {
        Activity activity = host.activity;
        activity.runOnUiThread(() -> photoView.setImageResource(R.mipmap.news_bg_preview_item_error));
    }
}

/*
 * Renders views into bitmaps, stacks two bitmaps into one image and writes bitmaps to storage,
 * returning file paths as strings. captureViewAsPath chains the two synchronous helpers:
 * captureView draws the view onto a white ARGB_8888 bitmap, then saveBitmap writes it to the
 * external storage root under a millisecond timestamp name. mergeBitmapsToFile is the asynchronous
 * path: it scales and stacks the bitmaps, then saves the result through ImageFileSaver on an io
 * thread and delivers the path on the main thread. Failures are printed and turned into a fallback
 * string rather than thrown.
 */
package app.share2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Environment;
import android.view.View;

import app.ui.util.DensityUtil;
import app.util.ImageFileSaver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * 截图工具类
 */
public class ScreenshotUtils {

    /**
     * 保存到SD卡
     *
     * @param bitmap Bitmap
     * @return String
     */
    public static String saveBitmap(Bitmap bitmap) {
        // Passing an empty name means a failed write returns an empty string, since
        // saveBitmapToFile hands back its fileName argument when no file is written.
        return saveBitmapToFile(bitmap, "");
    }

    public static Bitmap captureView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        // Falls back to the measured size when the view has not been laid out yet; if both sizes
        // are zero, Bitmap.createBitmap rejects the zero dimension with an
        // IllegalArgumentException.
        if (width == 0) {
            width = view.getMeasuredWidth();
        }
        if (height == 0) {
            height = view.getMeasuredHeight();
        }
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // The fill makes transparent parts of the view come out white in the bitmap.
        canvas.drawColor(Color.WHITE);
        // Lays the view out at the origin with the chosen size so it draws within the bitmap
        // bounds; this also moves the view to that position inside its parent.
        view.layout(0, 0, width, height);
        view.draw(canvas);
        return bitmap;
    }

    public static Observable<String> mergeBitmapsToFile(final Context context, final Bitmap top, final Bitmap bottom) {
        // Nothing runs until subscription; the single emitted array passes through both map steps
        // on an io thread, and the resulting path arrives on the main thread.
        return Observable.just(new Bitmap[]{top, bottom})
            .map(new Function<Bitmap[], Bitmap>() {
                @Override
                public Bitmap apply(@NonNull Bitmap[] bitmaps) {
                    final Paint paint = new Paint();
                    paint.setColor(Color.WHITE);
                    paint.setAntiAlias(true);
                    paint.setStyle(Paint.Style.FILL);

                    final Bitmap top = bitmaps[0];
                    final Bitmap bottom = bitmaps[1];
                    // The bottom bitmap is scaled to the top bitmap's width: for a 1080x1920 top
                    // and a 540x400 bottom the scale is 2.0, giving a 1080x800 second bitmap and a
                    // 1080x2720 result.
                    final float scale = (float) top.getWidth() / (float) bottom.getWidth();
                    final Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                    final Bitmap secondBitmap = Bitmap.createBitmap(bottom, 0, 0, bottom.getWidth(), bottom.getHeight(), matrix, true);

                    final Bitmap mFinalBitmap = Bitmap.createBitmap(top.getWidth() + 0, top.getHeight() + secondBitmap.getHeight() + 0, Bitmap.Config.ARGB_8888);
                    final Canvas canvas = new Canvas(mFinalBitmap);
                    canvas.drawBitmap(top, 0, 0, paint);

                    // The second bitmap starts 5dp above the end of the top one, so it covers the
                    // top's last 5dp, and the final 5dp of the canvas keep the new bitmap's
                    // initial transparent pixels.
                    canvas.drawBitmap(secondBitmap, 0, top.getHeight() + 0 - DensityUtil.dp2px(5), paint);
                    BitmapRecycler.recycle(top);
                    BitmapRecycler.recycle(secondBitmap);
                    return mFinalBitmap;
                }
            })
            .map(new Function<Bitmap, String>() {
                @Override
                public String apply(@NonNull Bitmap bitmap) {
                    File file = null;
                    try {
                        file = ImageFileSaver.saveImage(context, bitmap, "merge");
                        BitmapRecycler.recycle(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // An empty string tells the subscriber that the save threw or returned no
                    // file.
                    return file == null ? "" : file.getAbsolutePath();
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存到sd卡
     *
     * @param bitmap   Bitmap
     * @param fileName String, 可以不传
     * @return String
     */
    public static String saveBitmapToFile(Bitmap bitmap, String fileName) {
        File file = null;
        try {
            // Only mounted external storage is written to; otherwise the thrown exception is
            // caught below and the caller gets its own fileName argument back.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File sdCard = Environment.getExternalStorageDirectory();
                // Names the file by the current time in milliseconds, so two saves in the same
                // millisecond target the same file.
                file = new File(sdCard, Calendar.getInstance().getTimeInMillis() + ".jpg");
                FileOutputStream fos = new FileOutputStream(file);
                // Set only once the stream has opened, so the absolute path is returned exactly
                // when the file could be created.
                fileName = file.getAbsolutePath();
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
                fos.close();
            } else {
                throw new Exception("创建文件失败!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileName;
    }

    /**
     * 截屏
     *
     * @return String
     */
    public static String captureViewAsPath(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        final Bitmap bitmap = captureView(view);
        // Holds an empty string when external storage is unavailable or the file could not be
        // opened.
        final String localPath = saveBitmap(bitmap);
        view.destroyDrawingCache();
        return localPath;
    }
}

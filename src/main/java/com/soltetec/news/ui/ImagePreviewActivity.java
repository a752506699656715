/*
 * Shows a full-screen, swipeable gallery of images from a URL list passed in the launching Intent,
 * starting at a given index. onCreate reads the extras and attaches an inner pager adapter, which
 * inflates one zoomable view per page. For web URLs the adapter tries an in-memory bitmap cache,
 * then a compressed file in the app cache directory keyed by an MD5 of the URL, and otherwise
 * downloads on a background thread. A long press opens a bottom popup that saves the image after a
 * storage-permission check. The `popupWindow` field links that popup to the tap handlers, which
 * dismiss it before closing the screen.
 */
package com.soltetec.news.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.light.body.Light;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.news.R;
import com.soltetec.widget.photoview.PhotoView;
import com.soltetec.widget.viewpager.BannerIndicator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.belromex.view.SwipeLoopViewPager;

import app.core.util.ImageSaver;
import lib.base.util.StatusBarUtil;
import app.core.widget.photoview.PhotoViewListeners;
import app.net.result.DefaultResourceObserver;
import app.stock.image.loader.ImageLoader;
import app.news.image.ImagePreviewLoadCallback;
import app.permission.PermissionChecker;
import app.permission.PermissionDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ImagePreviewActivity extends AppCompatActivity {
    public static final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public ViewPager viewPager;
    public BannerIndicator indicator;
    public List<String> urls;
    public PopupWindow popupWindow;
    public int swipeDistance = 100;
    public int swipeVelocity = 10;
    //缓存大小为最大可用内存的1/8
    public LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8L)) {
        @Override
        public int sizeOf(String key, Bitmap value) {//图片的缓存
            return value.getByteCount();
        }
    };

    public static void launch(Context context, List<String> urls, int pos) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        // The cast requires callers to pass an ArrayList; any other List type throws
        // ClassCastException here.
        intent.putStringArrayListExtra("urls", (ArrayList<String>) urls);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(ImagePreviewActivity.class.getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.news_activity_img_preview);

        StatusBarUtil.setTranslucent(this, null);

        // The adapter calls urls.size() in its constructor and in getCount, so the Intent must
        // carry this extra.
        urls = getIntent().getStringArrayListExtra("urls");
        int pos = getIntent().getIntExtra("pos", 0);

        viewPager = findViewById(R.id.vp);
        indicator = findViewById(R.id.indicator);

        viewPager.setAdapter(new PreviewPagerAdapter());
        // Set after the adapter so the pager has pages to select; a missing "pos" extra falls back
        // to the first image.
        viewPager.setCurrentItem(pos);
        indicator.bindViewPager(viewPager, 0);
        // Swiping is enabled only when there is more than one image, so a single image cannot be
        // dragged in a loop.
        if (viewPager instanceof SwipeLoopViewPager) {
            ((SwipeLoopViewPager) viewPager).setSwipeEnable(urls != null && urls.size() > 1);
        }
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public class PreviewPagerAdapter extends PagerAdapter {
        /**
         * Holds one slot per URL, pre-filled with null by the constructor, so instantiateItem can
         * index by position and reuse a page's view after it was removed.
         */
        public List<View> cachedViews = new ArrayList<>();
        public final Activity activity = ImagePreviewActivity.this;

        public PreviewPagerAdapter() {
            for (int i = 0; i < urls.size(); i++) cachedViews.add(null);
        }

        /**
         * Returns 32 lowercase hex characters, two per digest byte; an empty or null input, or a
         * missing algorithm, gives "".
         */
        public final String md5Hex(String src) {
            if (TextUtils.isEmpty(src)) return "";
            String value = "";
            try {
                MessageDigest md5 = MessageDigest.getInstance("md5");
                byte[] m = md5.digest(src.getBytes());

                StringBuffer sb = new StringBuffer();
                for (byte _byte : m) {
                    //这里取每个字节的后8位
                    String hex = Integer.toHexString(0xff & _byte);
                    if (hex.length() == 1) {
                        sb.append("0");
                    }
                    sb.append(hex);
                }
                value = sb.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; the instance stays in cachedViews for reuse when the page
            // returns.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key object, so identity
            // comparison is enough.
            return view == object;
        }

        @SuppressLint("CheckResult")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = cachedViews.get(position);
            if (view != null) {
                container.addView(view);
            } else {
                view = LayoutInflater.from(ImagePreviewActivity.this).inflate(R.layout.news_preview_item_pic, container, false);
                container.addView(view);
                cachedViews.set(position, view);
            }
            // Listeners are set on every instantiation, including reused views, replacing any
            // earlier ones.
            PhotoView photoview = view.findViewById(R.id.photoview);
            setupPhotoListeners(photoview);
            String url = urls.get(position);
            // The file name depends only on the URL, so the same image maps to the same cache file
            // on every visit.
            String path = ImagePreviewActivity.this.getCacheDir().getAbsolutePath() + "/" + md5Hex(url) + ".jpg";
            File file = new File(path);
            photoview.setOnLongClickListener(v -> {
                showDownloadPopup(url, ImagePreviewActivity.this);
                // Returning false leaves the long-press event unconsumed.
                return false;
            });
            if (url.toLowerCase().startsWith("http")) {
                // A cached, non-recycled bitmap is shown right away; the disk or network branch
                // below still runs and can replace it.
                if (bitmapCache != null && bitmapCache.get(urls.get(position))!=null&&(!bitmapCache.get(urls.get(position)).isRecycled())) {
                    photoview.setImageBitmap(bitmapCache.get(urls.get(position)));
                }
                if (file.exists()) {
                    Bitmap bitmap = Light.getInstance().compress(file);
                    photoview.setImageBitmap(bitmap);
                } else {
                    // Downloading runs off the main thread; the callback receives the target path,
                    // view and position to handle the result.
                    new Thread(() -> Light.getInstance().compressFromHttp(urls.get(position), new ImagePreviewLoadCallback(this, path, photoview, position))).start();
                }
            } else {
                // Non-web sources go through the general image loader, which shows an error
                // placeholder if loading fails.
                ImageLoader.with(ImagePreviewActivity.this).load(urls.get(position)).error(R.mipmap.news_bg_preview_item_error).into(photoview);
            }
            return view;
        }
    }

    public final void setupPhotoListeners(PhotoView photoView) {
        photoView.setOnViewTapListener((view, x, y) -> closeOrDismiss());
        //图片往下滑动关闭界面
        photoView.setOnSingleFlingListener((e1, e2, velocityX, velocityY) -> {
            // Closes only on a downward fling: e.g. start y 200, end y 350 gives 150 > 100, and a
            // vertical speed of 800 exceeds 10, so the screen finishes; an upward fling has a
            // negative difference and is ignored.
            if ((e2.getY() - e1.getY()) > swipeDistance && Math.abs(velocityY) > swipeVelocity) {
                finish();
            }
            return false;
        });
        photoView.setOnPhotoTapListener(new PhotoViewListeners.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                closeOrDismiss();
            }
        });
    }

    /**
     * A tap first closes an open download popup; only a tap with no popup showing leaves the
     * screen.
     */
    public final void closeOrDismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            finish();
        }
    }


    /**
     * 弹出下载图片的弹窗
     */
    public final void showDownloadPopup(String url, Activity activity) {
        // Skips inflating and showing a window for an activity that is already shutting down.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View popview = LayoutInflater.from(ImagePreviewActivity.this).inflate(R.layout.news_popupwindow_download_image, null);
        TextView tvDownload = popview.findViewById(R.id.tv_download_image);
        TextView tvCancel = popview.findViewById(R.id.tv_cancel);
        // A new popup replaces the field on each long press, so closeOrDismiss always refers to
        // the latest one.
        popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(false);
        //设置动画
        popupWindow.setAnimationStyle(R.style.BottomInOutAnimation);

        View rootView = getWindow().getDecorView();
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        // The window is dimmed to half opacity while the popup is visible; the same attributes
        // object is restored to full opacity on any dismissal, whether by cancel, download or tap.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(() -> {
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        });
        tvCancel.setOnClickListener(v -> {
            popupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvDownload.setOnClickListener(v -> {
            // Saving is started before dismissing; the permission flow continues after the popup
            // is gone.
            savePicture(url, activity);
            popupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 申请存储权限后保存图片，未授权时弹出权限提示
     */
    public final void savePicture(String url, Activity activity) {
        // The permission result is delivered on the main thread and disposed with the activity's
        // lifecycle, so no callback runs against a destroyed screen.
        PermissionChecker.of(this).request(storagePermissions)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new DefaultResourceObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            ImageSaver.save(activity, url);
                        } else {
                            // On refusal the user sees a dialog listing the needed storage
                            // permissions instead of a save attempt.
                            new PermissionDialog(activity, null).showPermissions(storagePermissions, false, true);
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key action for tracing and then leaves handling to the default behavior.
        NBSActionInstrumentation.onKeyDownAction(keyCode, ImagePreviewActivity.class.getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The lifecycle overrides wrap each super call between begin and end tracing calls,
        // keeping the superclass behavior unchanged.
        NBSAppInstrumentation.activityRestartBeginIns(ImagePreviewActivity.class.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ImagePreviewActivity.class.getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ImagePreviewActivity.class.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ImagePreviewActivity.class.getName());
        super.onStop();
    }

}

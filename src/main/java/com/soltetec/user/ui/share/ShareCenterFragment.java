/*
 * Shows a centered dialog with three share buttons, labelled in the code as WeChat friends,
 * Moments and Sina Weibo, and dismisses itself once sharing starts. showShareCenter creates or
 * reuses the dialog under its class-name tag and carries the Share and tracking map in the
 * argument bundle; onViewCreated reads them back, wires the buttons and builds a ShareHelper that
 * calls back onShareStart. Each button hands the Share, activity and listener to
 * shareWithDownloadCode with its own code, the first two checking storage write permission and
 * recording a track event. Lifecycle callbacks forward timing and visibility events to both
 * analytics SDKs.
 */
package com.soltetec.user.ui.share;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.base.webview.data.Share;
import com.soltetec.user.R;
import com.soltetec.user.data.track.ShareTrackPointKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.share2.ShareHelper;
import app.common.ui.WeakHandler;
import app.config.ScreenUtils;
import app.permission.PermissionChecker;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.Map;

/**
 * Implements OnShareStartListener so the ShareHelper built in onViewCreated can close this dialog
 * when a share begins.
 */
@NBSInstrumented
public class ShareCenterFragment  extends DialogFragment implements ShareHelper.OnShareStartListener {

    //微信好友
    public TextView wechatButton;
    //朋友圈
    public TextView wechatFriendButton;
    public TextView sinaButton;
    @Nullable
    public View anchorView;

    /**
     * Kept only as a field, not in the arguments, so a dialog recreated by the system has no
     * listener unless setOnShareListener is called again.
     */
    public ShareFragment.OnShareListener onShareListener;
    public Share share;
    /**
     * Null until onViewCreated; the button handlers rely on it, which holds because clicks only
     * arrive after the view is created.
     */
    public ShareHelper presenter;
    /**
     * May be null when the caller passed none; the Moments and friends handlers skip tracking in
     * that case.
     */
    public Map<String, Object> trackMap;
    public RelativeLayout shareBottom;


    public ShareCenterFragment() {
    }

    /**
     * Returns null when fm or share is null. If a dialog is already registered under the tag it is
     * reused as is: its listener and arguments stay from the first call, and only the anchor view
     * is replaced.
     */
    @Nullable
    public static ShareCenterFragment showShareCenter(FragmentManager fm, Share share, Map<String, Object> trackMap, @Nullable View anchorView, ShareFragment.OnShareListener onShareListener) {
        ShareCenterFragment shareFragment = null;
        if (fm != null && share != null) {
            shareFragment = (ShareCenterFragment) fm.findFragmentByTag(ShareCenterFragment.class.getSimpleName());
            if (shareFragment == null) {
                shareFragment = new ShareCenterFragment();
                shareFragment.setOnShareListener(onShareListener);
                Bundle bundle = new Bundle();
                bundle.putParcelable("share", share);
                // The map must be a Serializable implementation, or this cast throws; a null map
                // passes through and later reads back as null.
                bundle.putSerializable("track_map", (Serializable) trackMap);
                shareFragment.setArguments(bundle);
                shareFragment.show(fm, ShareCenterFragment.class.getSimpleName());
            }
        }

        if (shareFragment != null) {
            shareFragment.setAnchorView(anchorView);
        }
        return shareFragment;
    }

    public static void showShareCenterSimple(FragmentManager fm, Share share, Map<String, Object> trackMap) {
        showShareCenter(fm, share, trackMap, null, null);
    }

    /**
     * Waits 250 ms before dismissing; the posted task reaches the fragment only through the
     * handler's reference and dismisses only if that reference still returns it.
     */
    public final void dismissDelayed() {
        WeakHandler<ShareCenterFragment> weakHandler = new WeakHandler<>(this);
        weakHandler.postDelayed(() -> {
            if (weakHandler.getRef() != null && weakHandler.getRef().get() != null) {
                weakHandler.getRef().get().dismiss();
            }
        }, 250L);
    }

    public final void initViews(View convertView) {
        wechatButton = convertView.findViewById(R.id.tv_wechat);
        wechatFriendButton = convertView.findViewById(R.id.tv_wechat_friend);
        sinaButton = convertView.findViewById(R.id.tv_sina);

        // setCompoundDrawables draws with the drawable's own bounds, so each icon is given an
        // explicit 48 dp square first; without bounds it would not show.
        Drawable wechatFriendDrawable = getResources().getDrawable(R.drawable.ic_me_share_wechat);
        wechatFriendDrawable.setBounds(0, 0, ScreenUtils.INSTANCE.dpToPx(48), ScreenUtils.INSTANCE.dpToPx(48));
        wechatButton.setCompoundDrawables(null,wechatFriendDrawable,null,null);


        Drawable wechatDrawable = getResources().getDrawable(R.drawable.ic_me_share_wechat_friend);
        wechatDrawable.setBounds(0, 0, ScreenUtils.INSTANCE.dpToPx(48), ScreenUtils.INSTANCE.dpToPx(48));
        wechatFriendButton.setCompoundDrawables(null,wechatDrawable,null,null);


        //关闭
        convertView.findViewById(R.id.close).setOnClickListener(v -> {
            dismissDelayed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //微信好友
        wechatButton.setOnClickListener(v -> {
            shareToFriends();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //朋友圈
        wechatFriendButton.setOnClickListener(v -> {
            shareToMoments();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 新浪微博
        sinaButton.setOnClickListener(v -> {
            shareToSina();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        shareBottom = convertView.findViewById(R.id.share_bottom);
        // Giving the panel a click listener makes it clickable, so taps on the panel are consumed
        // there and do not fall through to share_root's dismiss handler.
        shareBottom.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));

        //关闭
        convertView.findViewById(R.id.share_root).setOnClickListener(v -> {
            dismissDelayed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onShareStart() {
        // Called by ShareHelper when a share begins; closes the dialog at once, without the delay
        // used by the close buttons.
        dismiss();
    }


    /**
     * Passes code 2 with no permission check and records no track event, unlike the other two
     * buttons.
     */
    public final void shareToSina() {
        presenter.shareWithDownloadCode(share, getActivity(), onShareListener, 2);

    }


    @SuppressLint("AutoDispose")
    public final void shareToMoments() {
        // Without storage write permission it only requests it; the subscriber ignores the result,
        // so no share follows the grant and the user must tap again. The track event below is
        // recorded whether or not the share ran.
        if (PermissionChecker.of(getActivity()).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            presenter.shareWithDownloadCode(share, getActivity(), onShareListener, 1);
        } else {
            PermissionChecker.of(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {

            });
        }

        if(trackMap != null){
            ShareTrackPointKt.shareMomentsTrack(trackMap);
        }

    }


    @SuppressLint("AutoDispose")
    public final void shareToFriends() {
        // Same flow as shareToMoments with code 0, except the permission result is observed on the
        // main thread; the result is likewise ignored.
        if (PermissionChecker.of(getActivity()).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            presenter.shareWithDownloadCode(share, getActivity(), onShareListener, 0);
        } else {
            PermissionChecker.of(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {

            });
        }
        if(trackMap != null){
            ShareTrackPointKt.shareFriendsTrack(trackMap);
        }

    }


    public void setAnchorView(@Nullable View anchorView) {
        this.anchorView = anchorView;
    }

    @Override
    public int getTheme() {
        // Gives the dialog the LoginDialog style instead of the default DialogFragment theme.
        return R.style.LoginDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(ShareCenterFragment.class.getName(), "com.soltetec.user.ui.share.ShareCenterFragment", container);
        // Inflated without attaching, as a DialogFragment's content view is placed by the
        // framework; the NBS calls around it time the inflation.
        View newTarget = inflater.inflate(R.layout.fragment_center_share, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(ShareCenterFragment.class.getName(), "com.soltetec.user.ui.share.ShareCenterFragment");
        return newTarget;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(ShareCenterFragment.class.getName(), "com.soltetec.user.ui.share.ShareCenterFragment");
        super.onStart();
        // Runs after super.onStart, which shows the dialog, so the window exists and the center
        // gravity and wrap-content size override the theme's defaults.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.CENTER);
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        NBSFragmentSession.fragmentStartEnd(ShareCenterFragment.class.getName(), "com.soltetec.user.ui.share.ShareCenterFragment");
    }




    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Buttons are wired before share and presenter are read; this works because click handlers
        // only run later. getArguments must be non-null, which showShareCenter guarantees by
        // always setting a bundle.
        initViews(view);
        share = getArguments().getParcelable("share");
        trackMap = (Map<String, Object>) getArguments().getSerializable("track_map");

        // A fresh ShareHelper is built on every view creation and registers this fragment so
        // onShareStart can dismiss it.
        presenter = new ShareHelper();
        presenter.setStartListener(this);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }


    public void setOnShareListener(ShareFragment.OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Starts the NBS trace before super.onCreate and ends it after, so the measured span
        // covers the framework's own creation work.
        NBSTraceEngine.startTracingInFragment(ShareCenterFragment.class.getName());
        super.onCreate(savedInstanceState);


        NBSFragmentSession.fragmentOnCreateEnd(ShareCenterFragment.class.getName());
    }

    /**
     * fragment setUserVisibleHint回调方法
     */
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Forwards the visibility change to NBS before and to Sensors after the framework call,
        // keeping the order both SDKs expect around super.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, ShareCenterFragment.class.getName());
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * fragment onPause回调方法
     */
    @Override
    public void onPause() {
        // Reports the pause together with whether the fragment is still visible, read before
        // super.onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(ShareCenterFragment.class.getName(), this.isVisible());
        super.onPause();
    }

    /**
     * fragment onResume回调方法
     */
    @Override
    @SensorsDataInstrumented
    public void onResume() {
        // Begin and end calls bracket super.onResume for NBS timing; Sensors records the resume
        // only after both.
        NBSFragmentSession.fragmentSessionResumeBegin(ShareCenterFragment.class.getName(), "com.soltetec.user.ui.share.ShareCenterFragment");
        super.onResume();

        NBSFragmentSession.fragmentSessionResumeEnd(ShareCenterFragment.class.getName(), "com.soltetec.user.ui.share.ShareCenterFragment");
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

}

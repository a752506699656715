/*
 * showShareWithPreview puts the share and a copy of the track map into the arguments, keeps the
 * optional preview view in a field and shows the dialog. onViewCreated reads the arguments back,
 * creates a ShareHelper, places the preview and wires each button to shareWithDownloadCode with
 * its own index. Once the helper reports that sharing has started, onShareStart closes the dialog.
 * onStart docks the window at the bottom, full width, and makes it full height only when there is
 * a preview.
 */
package com.soltetec.user.ui.share;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.soltetec.base.webview.data.Share;
import com.soltetec.user.R;
import com.soltetec.user.data.track.ShareTrackPointKt;

import app.share2.ShareHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Bottom share dialog with WeChat friends, Moments and Sina buttons, optionally above a preview view.
 */
public class ShareFragment extends DialogFragment implements ShareHelper.OnShareStartListener {

    /** Supplies the image a share with download code is merged onto. */
    public interface ImageCallback {
        String getImagePath();
    }

    public interface OnShareListener extends ImageCallback {
    }

    /**
     * Not in the arguments, so after the fragment is recreated it is null and the dialog shows
     * without a preview, at wrap-content height.
     */
    @Nullable
    private View previewView;
    private Share share;
    private Map<String, Object> trackMap;
    private ShareHelper presenter;

    public static void showShare(FragmentManager fm, Share share, Map<String, Object> trackMap) {
        showShareWithPreview(fm, share, trackMap, null);
    }

    public static void showShareWithPreview(FragmentManager fm, Share share, Map<String, Object> trackMap, @Nullable View previewView) {
        // A null manager or share returns without showing anything.
        if (fm == null || share == null) return;
        ShareFragment shareFragment = new ShareFragment();
        shareFragment.previewView = previewView;
        Bundle bundle = new Bundle();
        bundle.putParcelable("share", share);
        // The copy is a HashMap, which putSerializable needs, and later changes to the caller's
        // map do not reach it; a null map is stored as null.
        bundle.putSerializable("track_map", trackMap == null ? null : new HashMap<>(trackMap));
        shareFragment.setArguments(bundle);
        shareFragment.show(fm, ShareFragment.class.getSimpleName());
    }

    @Override
    public int getTheme() {
        return R.style.LoginDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share, container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        share = getArguments().getParcelable("share");
        // Unchecked cast of what showShareWithPreview stored; null when no track map was given.
        trackMap = (Map<String, Object>) getArguments().getSerializable("track_map");
        presenter = new ShareHelper();
        // Registers this fragment so that ShareHelper's start event reaches onShareStart and
        // dismisses the dialog.
        presenter.setStartListener(this);

        if (previewView != null) {
            ViewGroup preview = view.findViewById(R.id.share_preview);
            // addView throws if previewView already has a parent, so the caller must pass a view
            // not attached anywhere.
            preview.addView(previewView);
            preview.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.tv_wechat).setOnClickListener(v -> {
            // tv_wechat passes index 0 and records the friends track event, only when a track map
            // exists.
            presenter.shareWithDownloadCode(share, getActivity(), null, 0);
            if (trackMap != null) ShareTrackPointKt.shareFriendsTrack(trackMap);
        });
        view.findViewById(R.id.tv_wechat_friend).setOnClickListener(v -> {
            // tv_wechat_friend passes index 1 and records the moments track event.
            presenter.shareWithDownloadCode(share, getActivity(), null, 1);
            if (trackMap != null) ShareTrackPointKt.shareMomentsTrack(trackMap);
        });
        // tv_sina passes index 2 and records no track event.
        view.findViewById(R.id.tv_sina).setOnClickListener(v -> presenter.shareWithDownloadCode(share, getActivity(), null, 2));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is created, so its layout is set here, and only
        // when both dialog and window are present.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
            // With a preview the window fills the screen height; otherwise it wraps the buttons.
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    previewView == null ? WindowManager.LayoutParams.WRAP_CONTENT : WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onShareStart() {
        // Dismisses as soon as sharing starts, not when it completes.
        dismiss();
    }
}

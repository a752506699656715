/*
 * Shows a modal permission explanation dialog with storage, device and camera rows, a next button
 * and a cancel button. Callers set button labels, left-button visibility and a click listener
 * before the dialog is created. onCreate then runs init, which inflates the layout, finds the
 * views, fills the title, info and path texts with the app name and applies those saved settings.
 * The row-hiding methods only work on views that exist after init. Both buttons report to the
 * listener, but only cancel also dismisses the dialog.
 */
package com.soltetec.newstar.provider.permission;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.newstar.rxpermission.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.stock.permission.core.manager.widget.style.TextViewStyler;

@NBSInstrumented
public class PermissionAlertDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Labels are filled from resources in the constructor and read once by init, so changes made
     * after the dialog is created never reach the buttons.
     */
    public String leftText;
    public String rightText;

    /**
     * Read once by init. While false, nothing touches the cancel button's visibility, so the
     * layout's own value stands.
     */
    public boolean showLeft = false;
    public ButtonClickedListener btnClickedListener;

    public Button leftBtn;
    public Button rightBtn;

    public TextView tvDialogTitle;
    public TextView tvDialogInfo;
    public TextView tvDialogPath;

    public TextView tvStore;
    public TextView tvDevice;
    public TextView tvCamera;

    public RelativeLayout rlStore;
    public RelativeLayout rlDevice;
    public RelativeLayout rlCamera;
    public TextView tvSettingPath;

    public Context context;//上下文对象

    public PermissionAlertDialog(Context context) {
        super(context);
        this.context = context;
        leftText = this.context.getString(R.string.cancel);
        rightText = this.context.getString(R.string.permission_alert_next);
        // Outside touches don't close the dialog; the cancel click path is the one that dismisses
        // it here.
        setCanceledOnTouchOutside(false);
    }

    private void init() {
        // Inflated with no parent, so layout params declared on the XML root are not applied
        // before setContentView.
        View contentView = LayoutInflater.from(context).inflate(R.layout.permission_dialog_new, null);
        setContentView(contentView);

        rightBtn = contentView.findViewById(R.id.permission_go_next);
        tvDialogTitle = contentView.findViewById(R.id.tv_dialog_title);
        tvDialogInfo = contentView.findViewById(R.id.tv_dialog_info);
        tvDialogPath = contentView.findViewById(R.id.tv_dialog_path);
        tvStore = contentView.findViewById(R.id.tv_store);
        tvDevice = contentView.findViewById(R.id.tv_device);
        tvCamera = contentView.findViewById(R.id.tv_camera);
        tvSettingPath = contentView.findViewById(R.id.tv_setting_path);

        rightBtn.setOnClickListener(this);

        leftBtn = contentView.findViewById(R.id.permission_cancel);
        leftBtn.setOnClickListener(this);
        rlStore = contentView.findViewById(R.id.rl_store);
        rlDevice = contentView.findViewById(R.id.rl_device);
        rlCamera = contentView.findViewById(R.id.rl_camera);


        Resources resources = context.getResources();
        String appName = resources.getString(R.string.app_name);
        // Each template receives the app name through String.format. For example, the template "%s
        // needs access" with app name "Demo" becomes "Demo needs access".
        String title = String.format(resources.getString(R.string.sina_permission), appName);
        String content = String.format(resources.getString(R.string.permission_sina_content), appName);
        String storePath = String.format(resources.getString(R.string.tv_path), appName);
        tvDialogTitle.setText(title);

        TextViewStyler.applyStyle(tvDialogTitle);
        TextViewStyler.applyStyle(tvStore);
        TextViewStyler.applyStyle(tvDevice);
        TextViewStyler.applyStyle(tvCamera);
        TextViewStyler.applyStyle(tvSettingPath);

        tvDialogInfo.setText(content);
        tvDialogPath.setText(storePath);

        // This only turns the button on; there is no branch that hides it.
        if (showLeft) {
            leftBtn.setVisibility(View.VISIBLE);
        }

        // Labels are applied last, picking up any setter calls made before the dialog was created.
        rightBtn.setText(rightText);
        leftBtn.setText(leftText);
    }

    /**
     * 隐藏Camera权限
     */
    public void hideCameraUi(boolean shouldHide) {
        // Row views stay null until init runs in onCreate, so a call made before the dialog is
        // first shown does nothing and is not remembered.
        if (rlCamera != null) {
            rlCamera.setVisibility(shouldHide ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 隐藏设备信息权限
     */
    public void hideDeviceUi(boolean shouldHide) {
        // Same guard as the camera row: the call is ignored before onCreate.
        if (rlDevice != null) {
            rlDevice.setVisibility(shouldHide ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 隐藏存储权限
     */
    public void hideStoreUi(boolean shouldHide) {
        if (rlStore != null) {
            rlStore.setVisibility(shouldHide ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The enter and exit instrumentation calls bracket the handling, and click tracking runs
        // last.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        int id = v.getId();
        // Next only notifies the listener and leaves the dialog open, so whoever handles it must
        // dismiss the dialog if it should close.
        if (id == R.id.permission_go_next) {
            if (btnClickedListener != null) {
                btnClickedListener.onNextClicked();
            }
        } else if (id == R.id.permission_cancel) {
            if (btnClickedListener != null) {
                btnClickedListener.onCancelClicked();
            }
            // Runs even when no listener is set, and always after the listener's cancel callback.
            dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Receives the two button clicks. onCancelClicked runs before the dialog is dismissed;
     * onNextClicked runs with the dialog still showing.
     */
    public interface ButtonClickedListener {
        void onNextClicked();

        void onCancelClicked();
    }

    public void setBtnClickedListener(ButtonClickedListener btnClickedListener) {
        this.btnClickedListener = btnClickedListener;
    }

    /**
     * Must be called before the dialog is created, since init reads showLeft only once. No method
     * sets it back to false.
     */
    public void setLeftBtnVisible() {
        showLeft = true;
    }

    public void setRightBtnText(String text) {
        // A null or empty text keeps the current label. Like setLeftBtnText, this only takes
        // effect if called before onCreate.
        if (!TextUtils.isEmpty(text)) {
            rightText = text;
        }
    }

    public void setLeftBtnText(String text) {
        if (!TextUtils.isEmpty(text)) {
            leftText = text;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs after super.onCreate, so every view field stays null until the dialog is first
        // created.
        init();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }
}

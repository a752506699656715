/*
 * Landscape input bar with a live-channel label. Entering input mode hides the label and switches
 * the edit field to its inputting backgrounds; leaving it restores the label and backgrounds, and
 * resets the panel. After the base views are set up, it publishes the label on the default
 * EventBus and publishes it again, with the other flag value, each time the label is tapped. It
 * also hides or shows the input bar when a comment-hide event arrives.
 */
package com.nortevio.ytxemotionkeyboard.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortevio.ytxemotionkeyboard.EmotionTextInputFragment;
import com.nortevio.ytxemotionkeyboard.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import emotion.keyboard.core.CommentHideEvent;
import emotion.keyboard.core.LiveChannelEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@NBSInstrumented
public class EmotionTextInputFragmentLand extends EmotionTextInputFragment {
    public TextView liveChannelView;
    public RelativeLayout editContainer;

    @Override
    public void showInputingState() {
        inputingView.setVisibility(View.VISIBLE);
        liveChannelView.setVisibility(View.GONE);
        editView.setBackgroundResource(R.drawable.bg_edit_inputing_landscape);
        editContainer.setBackgroundResource(R.color.bg_edittext_color_landscape);
        inputingExtraView.setVisibility(View.VISIBLE);
        inputingActionView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNormalState() {
        inputingView.setVisibility(View.GONE);
        liveChannelView.setVisibility(View.VISIBLE);
        editView.setBackgroundResource(R.drawable.bg_edit_normal_landscape);
        editContainer.setBackgroundResource(R.drawable.bg_edittext_bottom);
        // INVISIBLE rather than GONE keeps the space these views take up, so the bar's layout does
        // not shift between states.
        inputingExtraView.setVisibility(View.INVISIBLE);
        inputingActionView.setVisibility(View.INVISIBLE);
        resetInputPanel();
    }

    @Override
    public void initViews(View contentView) {
        // The base setup must run first, since the fields it fills are used here and in the state
        // switches.
        super.initViews(contentView);

        this.liveChannelView = (TextView) contentView.findViewById(R.id.tv_current_live_channel);
        this.editContainer = (RelativeLayout) contentView.findViewById(R.id.ll_edit_container);
        // The label is posted with false on setup and with true on each tap, so subscribers can
        // tell the two cases apart by the flag.
        EventBus.getDefault().post(new LiveChannelEvent(liveChannelView, false));

        liveChannelView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                EventBus.getDefault().post(new LiveChannelEvent(liveChannelView, true));
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Delivered only while this object is registered with the default EventBus.
     */
    @Subscribe
    public void onCommentHide(CommentHideEvent event) {
        // An event can arrive before the view exists, after it is destroyed, or while the fragment
        // is detached. Both checks skip it in those cases.
        if (getView() == null) {
            return;
        }
        if (isAdded()) {
            // INVISIBLE keeps the space the bar occupies when comments are hidden.
            inputBarView.setVisibility(event.visible ? View.VISIBLE : View.INVISIBLE);
            editView.setVisibility(event.visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The creation and lifecycle overrides below wrap the normal calls with the performance
        // agent's begin and end hooks, keyed by this class name.
        NBSFragmentSession.fragmentOnCreateViewBegin(EmotionTextInputFragmentLand.class.getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionTextInputFragmentLand", container);
        View view = inflater.inflate(R.layout.fragment_emoji_keyboard_land, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(EmotionTextInputFragmentLand.class.getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionTextInputFragmentLand");
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(EmotionTextInputFragmentLand.class.getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(EmotionTextInputFragmentLand.class.getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(EmotionTextInputFragmentLand.class.getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(EmotionTextInputFragmentLand.class.getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionTextInputFragmentLand");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(EmotionTextInputFragmentLand.class.getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionTextInputFragmentLand");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(EmotionTextInputFragmentLand.class.getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionTextInputFragmentLand");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(EmotionTextInputFragmentLand.class.getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionTextInputFragmentLand");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, EmotionTextInputFragmentLand.class.getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

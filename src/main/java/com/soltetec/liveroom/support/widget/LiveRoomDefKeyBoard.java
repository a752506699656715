/*
 * A chat input bar with an emoticon panel, built on XhsEmoticonsKeyBoard. inflateKeyboardBar fills
 * rootView, initView looks up the input, face button, send button, function panel and counter in
 * it, and initEditView attaches focus and text listeners; they must run in that order because each
 * relies on fields set by the one before. The face button flips isTextMode and toggles the panel.
 * When the soft keyboard closes, focus is cleared and reset hides the panel, restores the extra
 * views and notifies the status listener. Typing updates an n/200 counter and the send button
 * background.
 */
package com.soltetec.liveroom.support.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.newstar.liveroom.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import sj.keyboard.XhsEmoticonsKeyBoard;
import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.FuncLayout;

@NBSInstrumented
public class LiveRoomDefKeyBoard extends XhsEmoticonsKeyBoard {

  /**
   * -1 means no position is marked; reset sets it back to -1.
   */
  public int position = -1;
  /**
   * reset does nothing while this is false: no views are hidden and the listener is not notified.
   */
  public boolean keyBoardShown = false;
  /**
   * 添加默认键盘的父键盘
   */
  public LiveRoomDefKeyBoard parentKeyBoard;
  /*表情键盘切换按钮*/
  public boolean isTextMode = true;
  /**
   * 设置HintText
   */
  public String keyHintText = "";
  /**
   * 标记表情键盘和键盘默认显示按钮样式ID
   */
  public int faceIcon = -1;
  /**
   * For both icon fields, -1 means the built-in drawable is used.
   */
  public int keyIcon = -1;
  /**
   * 是否禁止父布局拦截触摸事件
   */
  public boolean disallowIntercept = false;
  /**
   * 第一个额外的选中view ，第二个额外的选择view
   */
  public View firstExtraView = null;
  public View secondExtraView = null;
  /**
   * 键盘类型，默认为DEFAULT_TYPE
   */
  public int type = DEFAULT_TYPE;

  /**
   * Public, static and not final, so each instance takes the current value for its type when it is
   * constructed, and reset compares against whatever value it holds later.
   */
  public static int DEFAULT_TYPE = 68;

  public TextView limitText;

  public View rootView;

  public RelativeLayout keyInputLayout;

  public KeyBoardStatusListener statusListener;

  public LiveRoomDefKeyBoard(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The layout is inflated into this view, and the returned root is kept for the lookups in
   * initView.
   */
  @Override public void inflateKeyboardBar() {
    //将 keyBoardlayout 放进来
    rootView = mInflater.inflate(R.layout.live_room_layout_def_keyboard, this);
  }

  @Override public void initView() {
    //初始化view
    mEtChat = (EmoticonsEditText) rootView.findViewById(R.id.et_chat);
    mBtnFace = (ImageView) rootView.findViewById(R.id.btn_face);
    mRlInput = (RelativeLayout) rootView.findViewById(R.id.rl_input);
    mBtnSend = (Button) rootView.findViewById(R.id.btn_send);
    mLyKvml = (FuncLayout) rootView.findViewById(R.id.ly_kvml);
    limitText = (TextView) rootView.findViewById(R.id.limit_text);
    keyInputLayout = (RelativeLayout) rootView.findViewById(R.id.keyInput);
    //初始化事件
    //-----------------------表情事件-----------------------
    //表情盘切换事件
    mBtnFace.setOnClickListener(this);

    //输入版 back事件
    mEtChat.setOnBackKeyClickListener(this);
    //---------------------控件设置---------------------------
    //是否设置HintText
    if (keyHintText != null && keyHintText.length() > 0) {
      // The hint is applied only if it was set before initView ran; calling setKeyHintText later
      // does not change the field.
      mEtChat.setHint(keyHintText);
    }
  }

  @Override public void initEditView() {
    //---------------------输入控件的监听---------------------------

    //----------------输入框的触屏事件------------------------
    mEtChat.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        // Restores the focusability that OnSoftClose removed, then returns false so the edit text
        // still handles the touch itself.
        if (!mEtChat.isFocused()) {
          //点击输入框
          mEtChat.setFocusable(true);
          mEtChat.setFocusableInTouchMode(true);
          mEtChat.setCursorVisible(true);
        }
        return false;
      }
    });
    //----------------输入框的文本变化监听----------------------------
    mEtChat.addTextChangedListener(new TextWatcher() {

      @Override public void afterTextChanged(Editable arg0) {

        //设置发送按钮的背景
        if (arg0.length() == 0) {
          mBtnSend.setBackground(
              getContext().getResources().getDrawable(R.drawable.btn_send_bg_disable));
        } else {
          mBtnSend.setBackground(
              getContext().getResources().getDrawable(R.drawable.live_room_bg_send_btn_enable));
        }
        // Recomputed on every edit; buildLimitText also sets the send background, replacing the
        // one chosen just above.
        limitText.setText(buildLimitText(arg0.toString()));
      }

      @Override public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
      }

      @Override public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
      }
    });
  }

  /**
   * Builds "n/200" with n in dark text. Above 200 characters the text becomes the negative
   * overshoot in red and send is disabled: 205 characters gives "-5". An empty string gives
   * "0/200", also with send disabled. Length counts UTF-16 units.
   */
  public SpannableStringBuilder buildLimitText(String string) {
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    SpannableStringBuilder first = new SpannableStringBuilder(string.length() + "");
    first.setSpan(new ForegroundColorSpan(Color.parseColor("#0A1428")), 0, first.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableStringBuilder.append(first);
    spannableStringBuilder.append("/200");
    if (string.length() > 200) {
      spannableStringBuilder.clear();
      spannableStringBuilder.append(String.valueOf(200 - string.length()));
      mBtnSend.setBackground(
          getContext().getResources().getDrawable(R.drawable.btn_send_bg_disable));
      limitText.setTextColor(Color.parseColor("#ff0000"));
    } else {
      limitText.setTextColor(Color.parseColor("#98A0B3"));
      mBtnSend.setBackground(
          getContext().getResources().getDrawable(string.length() == 0
              ? R.drawable.btn_send_bg_disable : R.drawable.live_room_bg_send_btn_enable));
    }
    return spannableStringBuilder;
  }

  @Override public void toggleFuncView(int h) {
    //显示内容的viewpager，但是判断是否显示键盘
    showText();
    // Passes whether the soft keyboard is showing so the panel can decide how to trade places with
    // it.
    mLyKvml.toggleFuncView(h, isSoftKeyboardPop(), mEtChat);
  }

  @Override public void showText() {
    mEtChat.setVisibility(VISIBLE);
    mBtnFace.setVisibility(VISIBLE);
  }

  @Override public void reset() {
    //只是隐藏内容，并不是键盘
    if (keyBoardShown) {
      // In the default type, the parent keyboard's input row is hidden, and the extra views are
      // shown again only when both are non-null.
      if (type == DEFAULT_TYPE) {
        //隐藏默认父键盘显示的标记旁边额外的view
        parentKeyBoard.setKeyVisible(GONE);
        if (firstExtraView != null && secondExtraView != null) {
          //显示selectview
          firstExtraView.setVisibility(VISIBLE);
          secondExtraView.setVisibility(VISIBLE);
        }
      }
      //重置标记
      position = -1;
      //输入框效果
      EmoticonsKeyboardUtils.closeSoftKeyboard(this);
      // Lets the parent intercept touches again; onInterceptTouchEvent applies the flag on the
      // next event.
      disallowIntercept = false;
      if (statusListener != null) {
        statusListener.onDismiss();
      }
      mLyKvml.hideAllFuncView();
      //恢复表情按钮图标
      if (keyIcon == -1) {
        // The face icon is restored only when no custom keyboard icon was set.
        mBtnFace.setImageResource(R.mipmap.ic_live_room_btn_face);
      }
    }
  }

  @SensorsDataInstrumented
  @Override public void onClick(View v) {
    // The enter and exit calls bracket the click handling for instrumentation, and click tracking
    // runs last.
    NBSActionInstrumentation.onClickEventEnter(v, this);

    if (v.getId() == R.id.btn_face) {
      //将内容显示
      showText();

      // In text mode the button switches to the keyboard icon (keyIcon if set), otherwise back to
      // the face icon (faceIcon if set); the flag is flipped afterwards.
      if (isTextMode) {
        //将图标替换成键盘图片
        if (keyIcon == -1) {
          mBtnFace.setImageResource(R.mipmap.live_room_text_keyboard);
        } else {
          mBtnFace.setImageResource(keyIcon);
        }
      } else {
        if (faceIcon == -1) {
          mBtnFace.setImageResource(R.mipmap.ic_live_room_btn_face);
        } else {
          mBtnFace.setImageResource(faceIcon);
        }
      }
      isTextMode = !isTextMode;
      //获取焦点
      mEtChat.setFocusable(true);
      mEtChat.setFocusableInTouchMode(true);
      mEtChat.setCursorVisible(true);
      //切换表情面板
      toggleFuncView(-1);
    }
    NBSActionInstrumentation.onClickEventExit();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override public void onSoftKeyboardHeightChanged(int h) {

  }

  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Sent to the parent on every intercept pass, so a change to disallowIntercept takes effect
    // from the next touch event.
    getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
    return super.onInterceptTouchEvent(ev);
  }

  @Override public void OnSoftClose() {
    super.OnSoftClose();
    // Drops focus and cursor when the soft keyboard closes; the edit text's touch listener gives
    // them back on the next touch.
    mEtChat.setFocusable(false);
    mEtChat.setFocusableInTouchMode(false);
    mEtChat.setCursorVisible(false);
    reset();
  }

  public int getPostion() {
    return position;
  }

  public void setPostion(int position) {
    this.position = position;
  }

  public void setType(int type) {
    this.type = type;
  }

  public int getType() {
    return type;
  }

  public void setKeyHintText(String keyHintText) {
    this.keyHintText = keyHintText;
  }

  public void setFaceIcon(int faceIcon) {
    this.faceIcon = faceIcon;
  }

  public void setKeyIcon(int keyIcon) {
    this.keyIcon = keyIcon;
  }

  public void setKeyVisible(int visibility) {
    // Needs initView to have run first, because keyInputLayout is null until then.
    keyInputLayout.setVisibility(visibility);
  }

  public void setOnKeyBoardStatusChangeListener(KeyBoardStatusListener statusListener) {
    this.statusListener = statusListener;
  }

  public interface KeyBoardStatusListener {
    void onDismiss();
  }
}

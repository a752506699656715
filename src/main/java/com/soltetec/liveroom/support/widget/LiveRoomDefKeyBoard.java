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
   * -1 means no position is set. It is reset to -1 whenever the content is hidden.
   */
  public int position = -1;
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
   * The initial value of type. Only this type hides the parent's input and restores the extra
   * views on hide.
   */
  public static int DEFAULT_TYPE = 68;

  public TextView limitText;

  public View rootView;

  public RelativeLayout keyInputLayout;

  public KeyBoardStatusListener statusListener;

  public LiveRoomDefKeyBoard(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public void s() {
    //将 keyBoardlayout 放进来
    rootView = l.inflate(R.layout.live_room_layout_def_keyboard, this);
  }

  /**
   * rootView must already hold the inflated layout, or every lookup below fails.
   */
  @Override public void w() {
    //初始化view
    o = (EmoticonsEditText) rootView.findViewById(R.id.et_chat);
    p = (ImageView) rootView.findViewById(R.id.btn_face);
    q = (RelativeLayout) rootView.findViewById(R.id.rl_input);
    s = (Button) rootView.findViewById(R.id.btn_send);
    t = (FuncLayout) rootView.findViewById(R.id.ly_kvml);
    limitText = (TextView) rootView.findViewById(R.id.limit_text);
    keyInputLayout = (RelativeLayout) rootView.findViewById(R.id.keyInput);
    //初始化事件
    //-----------------------表情事件-----------------------
    //表情盘切换事件
    p.setOnClickListener(this);

    //输入版 back事件
    o.setOnBackKeyClickListener(this);
    //---------------------控件设置---------------------------
    //是否设置HintText
    if (keyHintText != null && keyHintText.length() > 0) {
      // The hint is read only here. Calling setKeyHintText later does not change the shown hint.
      o.setHint(keyHintText);
    }
  }

  @Override public void t() {
    //---------------------输入控件的监听---------------------------

    //----------------输入框的触屏事件------------------------
    o.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        // Turns focus and cursor back on after f() cleared them. Returning false lets the edit
        // text still handle the touch.
        if (!o.isFocused()) {
          //点击输入框
          o.setFocusable(true);
          o.setFocusableInTouchMode(true);
          o.setCursorVisible(true);
        }
        return false;
      }
    });
    //----------------输入框的文本变化监听----------------------------
    o.addTextChangedListener(new TextWatcher() {

      @Override public void afterTextChanged(Editable arg0) {

        //设置发送按钮的背景
        if (arg0.length() == 0) {
          s.setBackground(
              getContext().getResources().getDrawable(R.drawable.btn_send_bg_disable));
        } else {
          s.setBackground(
              getContext().getResources().getDrawable(R.drawable.live_room_bg_send_btn_enable));
        }
        limitText.setText(buildLimitText(arg0.toString()));
      }

      @Override public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
      }

      @Override public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
      }
    });
  }

  /**
   * 12 characters give "12/200", with only the count coloured. Exactly 200 is still allowed. 205
   * characters give "-5" in red, and the send button is disabled.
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
      // A negative remainder shows how many characters are over the limit.
      spannableStringBuilder.append(String.valueOf(200 - string.length()));
      s.setBackground(
          getContext().getResources().getDrawable(R.drawable.btn_send_bg_disable));
      limitText.setTextColor(Color.parseColor("#ff0000"));
    } else {
      limitText.setTextColor(Color.parseColor("#98A0B3"));
      s.setBackground(
          getContext().getResources().getDrawable(R.drawable.live_room_bg_send_btn_enable));
    }
    return spannableStringBuilder;
  }

  @Override public void A(int h) {
    //显示内容的viewpager，但是判断是否显示键盘
    y();
    t.e(h, o(), o);
  }

  @Override public void y() {
    o.setVisibility(VISIBLE);
    p.setVisibility(VISIBLE);
  }

  @Override public void x() {
    //只是隐藏内容，并不是键盘
    if (keyBoardShown) {
      // parentKeyBoard must be set before a shown DEFAULT_TYPE keyboard is hidden.
      if (type == DEFAULT_TYPE) {
        //隐藏默认父键盘显示的标记旁边额外的view
        parentKeyBoard.setKeyVisible(GONE);
        // The extra views are restored only when both were supplied.
        if (firstExtraView != null && secondExtraView != null) {
          //显示selectview
          firstExtraView.setVisibility(VISIBLE);
          secondExtraView.setVisibility(VISIBLE);
        }
      }
      //重置标记
      position = -1;
      //输入框效果
      EmoticonsKeyboardUtils.b(this);
      disallowIntercept = false;
      if (statusListener != null) {
        statusListener.onDismiss();
      }
      t.b();
      //恢复表情按钮图标
      if (keyIcon == -1) {
        p.setImageResource(R.mipmap.ic_live_room_btn_face);
      }
    }
  }

  @SensorsDataInstrumented
  @Override public void onClick(View v) {
    // The enter and exit calls are paired, so every path through this handler must reach the exit.
    NBSActionInstrumentation.onClickEventEnter(v, this);

    if (v.getId() == R.id.btn_face) {
      //将内容显示
      y();

      // In text mode the button switches to the keyboard icon, otherwise to the face icon. A
      // custom icon is used when it is not -1.
      if (isTextMode) {
        //将图标替换成键盘图片
        if (keyIcon == -1) {
          p.setImageResource(R.mipmap.live_room_text_keyboard);
        } else {
          p.setImageResource(keyIcon);
        }
      } else {
        if (faceIcon == -1) {
          p.setImageResource(R.mipmap.ic_live_room_btn_face);
        } else {
          p.setImageResource(faceIcon);
        }
      }
      // The mode flips only after the icon is chosen, so the icon reflects the mode being entered.
      isTextMode = !isTextMode;
      //获取焦点
      o.setFocusable(true);
      o.setFocusableInTouchMode(true);
      o.setCursorVisible(true);
      //切换表情面板
      A(-1);
    }
    NBSActionInstrumentation.onClickEventExit();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override public void d(int h) {

  }

  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Every intercept pass tells the parent whether it may intercept, according to
    // disallowIntercept, which is reset to false on hide.
    getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
    return super.onInterceptTouchEvent(ev);
  }

  @Override public void f() {
    super.f();
    // After super, the field loses focus and cursor, and then the panel state is reset.
    o.setFocusable(false);
    o.setFocusableInTouchMode(false);
    o.setCursorVisible(false);
    x();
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
    keyInputLayout.setVisibility(visibility);
  }

  public void setOnKeyBoardStatusChangeListener(KeyBoardStatusListener statusListener) {
    this.statusListener = statusListener;
  }

  public interface KeyBoardStatusListener {
    void onDismiss();
  }
}

/*
 * Maps each right-side title-bar button to the string key that identifies it.
 */
package com.soltetec.base.webview.data;

/**
 * @Description: 右边展示按钮
 */
public enum  RightAction {
  TEXT_RESIZE ("text_resize"),
  SHARE_NEW ("share_new"),
  AI_EXAMINE_HELP ("ai_examine_help"),
  CUSTOMER_SERVICE ("customer_service"),
  MARKET_SHARE ("market_share");

  public String value;

  RightAction(String value) {
    this.value = value;
  }

  /**
   * Scans the constants for an exact, case-sensitive key match; an unknown or null key yields null
   * rather than an exception.
   */
  public static RightAction fromValue(String value) {
    RightAction[] actions = values();
    int count = actions.length;

    for (int i = 0; i < count; ++i) {
      RightAction right = actions[i];
      if (right.value.equals(value)) {
        return right;
      }
    }

    return null;
  }

  public String getValue() {
    return this.value;
  }


}

package com.soltetec.base.webview.data;

/**
 * @Description: 页面数据来源
 */
public enum  WebDataType {
  /**
   * 直接从html加载
   */
  FROM_WEB,
  /**
   * 从url加载,可以携带参数
   */
  LOAD_FROM_URL;
}

/*
 * Pairs a share type string with its Share payload.
 */
package com.soltetec.base.webview.data;

public class ShareData {
  public String type;
  public Share data;
}

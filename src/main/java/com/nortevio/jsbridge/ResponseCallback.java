package com.nortevio.jsbridge;

/**
 * Receives the answer of a bridge handler, as the string the other side sent.
 */
public interface ResponseCallback {
    void onCallBack(String data);
}

// Stand-in for Aliyun feedback SDK: the feedback service is not available here, so nothing opens.
package com.alibaba.sdk.android.feedback.impl;

public class FeedbackAPI {
    public static void init(android.app.Application application, String appKey, String appSecret) {
    }

    public static void openFeedbackActivity() {
    }

    public static void setBackIcon(int resId) {
    }
}

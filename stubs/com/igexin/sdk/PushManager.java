// Stand-in for the Getui push SDK (com.igexin.sdk.PushManager): push is not available here.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userServiceClass) {
    }

    public void registerPushIntentService(Context context, Class<?> intentServiceClass) {
    }

    /** No push service: no client id. */
    public String getClientid(Context context) {
        return "";
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}

// Stand-in for the Getui push SDK feedback result (com.igexin.sdk.message.FeedbackCmdMessage).
package com.igexin.sdk.message;

public class FeedbackCmdMessage extends GTCmdMessage {
    private String actionId, result;
    private long timeStamp;

    public String getActionId() {
        return actionId;
    }

    public String getResult() {
        return result;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}

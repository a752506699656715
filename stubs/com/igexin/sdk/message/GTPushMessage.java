// Stand-in for Getui push SDK: fields common to Getui messages.
package com.igexin.sdk.message;

public class GTPushMessage {
    protected String appid, taskId, messageId, pkgName, clientId;

    public String getAppid() {
        return appid;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getClientId() {
        return clientId;
    }
}

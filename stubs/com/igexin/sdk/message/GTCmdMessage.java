// Stand-in for the Getui push SDK command message (com.igexin.sdk.message.GTCmdMessage).
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
    protected int action;

    public int getAction() {
        return action;
    }
}

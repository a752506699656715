// Stand-in for the Getui push SDK notification message (com.igexin.sdk.message.GTNotificationMessage).
package com.igexin.sdk.message;

public class GTNotificationMessage extends GTPushMessage {
}

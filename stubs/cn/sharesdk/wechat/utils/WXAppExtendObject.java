// Stand-in for ShareSDK WeChat: app-extension media of a WeChat message.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {
    public String extInfo;
}

// Stand-in for ShareSDK: a platform's stored sign-in; nobody is ever signed in here.
package cn.sharesdk.framework;

public class PlatformDb {
    public String getToken() {
        return null;
    }
}

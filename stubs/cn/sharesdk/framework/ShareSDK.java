// Stand-in for ShareSDK: hands out platforms, none of which is available here.
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}

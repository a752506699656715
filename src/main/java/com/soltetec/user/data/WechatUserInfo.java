package com.soltetec.user.data;

/** A WeChat user's profile as the WeChat sign-in returns it. */
public class WechatUserInfo {
    public String token;
    public String city;
    public String country;
    public String img;
    public String nickname;
    public String province;
    public String sex;
    public String wechatId;
    public String openId;
}

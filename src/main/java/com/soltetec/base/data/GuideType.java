/*
 * Names the guide actions a banner can carry; each constant holds the exact string BannerData
 * compares with its guideType.
 */
package com.soltetec.base.data;

public enum GuideType {

    CONTACT_ASSISTANT("CONTACT_ASSISTANT"),
    CALL_PHONE("CALL_PHONE"),
    CUSTOM_LINK("CUSTOM_LINK"),
    NATIVE("NATIVE"),
    OFFICIAL_ACCOUNT_NOTIFY("OFFICIAL_ACCOUNT_NOTIFY");

    public String guideType;

    GuideType(String guideType) {
        this.guideType = guideType;
    }
}

// Stand-in for the Shanyan one-click login SDK's auth page settings: kept nowhere, as the page never opens here.
package app.onekey.sdk.config;

import android.graphics.drawable.Drawable;

import app.onekey.sdk.listener.ClickCallback;

public class AuthPage {
    public static class Builder {
        /**
         * Custom views passed here are never placed and their ClickCallback never fires in this
         * stub, whereas the SDK adds them to its auth page and reports their clicks.
         */
        public Builder addCustomView(android.view.View v, boolean a, boolean b, ClickCallback c) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder addPrivacyItem2(String name, String url) { return this; }
        public Builder addPrivacyItem3(String name, String url) { return this; }
        public Builder setAgreementHint(String s) { return this; }
        public Builder setCheckboxChecked(boolean b) { return this; }
        public Builder setCheckboxIcon(Drawable d) { return this; }
        public Builder setCheckboxUncheckedIcon(Drawable d) { return this; }
        public Builder setCheckboxLeftOffset(int i) { return this; }
        public Builder setCheckboxSize(int w, int h) { return this; }
        public Builder setCheckboxTextColor(int i) { return this; }
        public Builder setCheckboxTextSize(int i) { return this; }
        public Builder setCheckboxTopOffset(int i) { return this; }
        public Builder setDialogAlpha(float f) { return this; }
        public Builder setDialogAnimations(String enter, String exit) { return this; }
        public Builder setDialogBackground(Drawable d) { return this; }
        public Builder setDialogCancelable(boolean b) { return this; }
        public Builder setDialogLayout(boolean b, int w, int h, int x, int y, boolean bottom) { return this; }
        public Builder setLoadingView(android.view.View v) { return this; }
        public Builder setLoginButtonBackground(Drawable d) { return this; }
        public Builder setLoginButtonHeight(int i) { return this; }
        public Builder setLoginButtonSideOffset(int i) { return this; }
        public Builder setLoginButtonText(String s) { return this; }
        public Builder setLoginButtonTextColor(int i) { return this; }
        public Builder setLoginButtonTopOffset(int i) { return this; }
        public Builder setLoginButtonWidth(int i) { return this; }
        public Builder setLogoHeight(int i) { return this; }
        public Builder setLogoHidden(boolean b) { return this; }
        public Builder setLogoIcon(Drawable d) { return this; }
        public Builder setLogoTopOffset(int i) { return this; }
        public Builder setLogoWidth(int i) { return this; }
        public Builder setNavBackIcon(Drawable d) { return this; }
        public Builder setNavTextColor(int i) { return this; }
        public Builder setNavTitle(String s) { return this; }
        public Builder setNavTitleBold(boolean b) { return this; }
        public Builder setNavTitleColor(int i) { return this; }
        public Builder setNavTitleSize(int i) { return this; }
        public Builder setNumberColor(int i) { return this; }
        public Builder setNumberHidden(boolean b) { return this; }
        public Builder setNumberSize(int i) { return this; }
        public Builder setNumberTopOffset(int i) { return this; }
        public Builder setPrivacyBottomOffset(int i) { return this; }
        public Builder setPrivacyCheckbox(String a, String b, String c, String d, String e) { return this; }
        public Builder setPrivacyColors(int content, int name) { return this; }
        public Builder setPrivacyMargin(int x, int y) { return this; }
        public Builder setPrivacyState(boolean b) { return this; }
        public Builder setPrivacyTextSize(int i) { return this; }
        public Builder setPrivacyTopOffset(int i) { return this; }
        public Builder setPrivacyUnderline(boolean b) { return this; }
        public Builder setSloganHidden(boolean b) { return this; }
        public Builder setSloganTopOffset(int i) { return this; }
        public AuthPage build() { return new AuthPage(); }
    }
}

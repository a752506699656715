// Stand-in for ShareSDK: a share/sign-in platform; none is available here, so every action reports an error to the listener.
package cn.sharesdk.framework;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * This stub always answers false, unlike ShareSDK, where this tells whether the platform's
     * client app is installed.
     */
    public boolean isClientValid() {
        return false;
    }

    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disable) {
    }

    public void showUser(String account) {
        fail(listener, ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        fail(listener, ACTION_SHARE);
    }

    void fail(PlatformActionListener l, int action) {
        if (l != null) l.onError(this, action, new Throwable(name + " is not available"));
    }

    public static class ShareParams {
        public void setTitle(String title) {
        }

        public void setText(String text) {
        }

        public void setTitleUrl(String url) {
        }

        public void setUrl(String url) {
        }

        public void setImageUrl(String url) {
        }

        public void setImagePath(String path) {
        }

        public void setShareType(int type) {
        }
    }
}

/*
 * Runs a WeChat login through ShareSDK and hands the resulting profile to a ShareCallback. A
 * caller obtains an instance from create, calls initSdk, sets the callback and then calls
 * authorize; the SDK reports back through onComplete, onCancel and onError. Those listener methods
 * react only to action code 8 and post a Message through UIHandler, so handleMessage does the
 * user-facing work: dispatching the parsed WechatUserInfo, showing a message through the callback
 * and posting a system notification. wechatUserInfo is the state shared between the two sides:
 * onComplete fills it before posting, and handleMessage reads it.
 */
package app.share2;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import androidx.core.app.NotificationCompat;

import app.share.ShareUtil;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.mob.MobSDK;
import com.mob.tools.utils.UIHandler;
import com.soltetec.user.R;
import com.soltetec.user.data.WechatUserInfo;

import logging.Logger;

import java.util.HashMap;

public final class ShareHandler implements Handler.Callback, PlatformActionListener {

    public interface ShareCallback {

        void onUserInfo(WechatUserInfo wechatUserInfo);

        void onShowMessage(String msg);

    }

    /**
     * Set by create to the application context; notifications and every string lookup go through
     * it.
     */
    public Context context;

    /**
     * Holds the last parsed profile; it is replaced only when a non-null result map arrives, so a
     * null map keeps the earlier value.
     */
    public WechatUserInfo wechatUserInfo;

    public ShareCallback callback;

    /**
     * Instances built here carry the application context of the passed context, which initSdk,
     * showNotification and handleMessage need to be non-null.
     */
    public static ShareHandler create(Context context) {
        final ShareHandler shareHandler = new ShareHandler();
        shareHandler.context = context.getApplicationContext();
        return shareHandler;
    }

    /**
     * Does nothing when no callback is set, so results arriving before setCallback are dropped.
     */
    public final void dispatchUserInfo(WechatUserInfo wechatUserInfo) {
        if (callback != null) {
            callback.onUserInfo(wechatUserInfo);
        }
    }

    public void initSdk() {
        MobSDK.init(context);
        ShareUtil.setLogo("logo_hyc_icon_share.png");
    }

    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    /**
     * String.valueOf turns a missing key into the text "null", so a map without unionid yields a
     * wechatId of "null" rather than a null field.
     */
    public final void parseUserInfo(HashMap<String, Object> res, Platform platform) {
        if (res != null) {
            wechatUserInfo = new WechatUserInfo();
            if (platform != null) {
                // 用户的令牌string：由微信服务器返回，与微信用户唯一绑定。
                wechatUserInfo.token = platform.getDb().getToken();
            }
            wechatUserInfo.city = String.valueOf(res.get("city"));
            wechatUserInfo.country = String.valueOf(res.get("country"));
            wechatUserInfo.img = String.valueOf(res.get("headimgurl"));
            wechatUserInfo.nickname = String.valueOf(res.get("nickname"));
            wechatUserInfo.province = String.valueOf(res.get("province"));
            wechatUserInfo.sex = String.valueOf(res.get("sex"));
            // 用户的微信id, 相同开发者账号下的APP授权的用户具有相同的unionid。
            wechatUserInfo.wechatId = String.valueOf(res.get("unionid"));
            // 用户唯一标示string：由微信服务器返回，与微信用户唯一绑定。
            wechatUserInfo.openId = String.valueOf(res.get("openid"));
        }
    }

    public final void showNotification(long cancelTime, String text) {
        try {
            final Context appContext = this.context.getApplicationContext();
            final NotificationManager nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            final int id = 165191050;
            // Cancelling the fixed id first means each call replaces the previous notification, so
            // at most one from this handler is shown.
            nm.cancel(id);
            final Intent intent = new Intent();
            // The empty Intent gives the notification a content action; setAutoCancel then removes
            // the notification when it is tapped.
            final PendingIntent pi = PendingIntent.getActivity(appContext, 0, intent, 0);

            final NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context);
            builder.setContentTitle(this.context.getString(R.string.sso_login_4_notification)).setContentText(text)
                .setTicker(text).setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis()).setAutoCancel(true)
                .setContentIntent(pi);
            nm.notify(id, builder.build());
        } catch (Exception e) {
            // Failures such as a missing system service are logged and swallowed, so callers never
            // see an exception from here.
            Logger.errorWithTag("ShareSDKHandler", e.toString());
        }
    }

    public void authorize() {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        boolean available = wechat.isClientValid();
        boolean authValid = wechat.isAuthValid();
        // An existing authorization is removed first, so each call leads to a fresh WeChat login
        // instead of reusing the stored token.
        if (authValid) {
            wechat.removeAccount(true);
        }
        // Registering this instance routes the SDK's outcome to onComplete, onCancel or onError.
        wechat.setPlatformActionListener(this);
        wechat.SSOSetting(false);
        // Passing null requests the profile of the account being authorised; its map reaches
        // onComplete.
        wechat.showUser(null);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Codes 2, 3 and 4 are the ones posted by the listener methods below; any other code skips
        // every case and just returns false.
        switch (msg.what) {
            case 1: {
                // 成功
                showNotification(2000, context.getString(R.string.auth_success));
                break;
            }
            case 2: {
                // Skips dispatch when no profile has ever been parsed, for example when onComplete
                // received a null map.
                if (wechatUserInfo != null) {
                    dispatchUserInfo(wechatUserInfo);
                }
                break;
            }
            case 3: {
                // 取消
                if (this.callback != null) {
                    this.callback.onShowMessage(this.context.getString(R.string.auth_failed));
                }
                showNotification(2000, context.getString(R.string.cancel_auth));
                break;
            }
            case 4: {
                // 失败
                if (this.callback != null) {
                    // Every error sends the same not-installed message to the callback; only the
                    // notification text depends on the exception class.
                    this.callback.onShowMessage(this.context.getString(R.string.not_install_wechat));
                }
                // msg.obj is the Throwable from onError when one exists, so its simple class name
                // selects the reason text; WechatClientNotExistException, for example, selects the
                // WeChat reason.
                final String className = msg.obj.getClass().getSimpleName();
                if ("WechatClientNotExistException".equals(className)
                    || "WechatTimelineNotSupportedException".equals(className)) {
                    showNotification(2000, context.getString(R.string.fail_reason_4_wechat));
                } else if ("QQClientNotExistException".equals(className)) {
                    showNotification(2000, context.getString(R.string.fail_reason_4_qq));
                } else {
                    showNotification(2000, context.getString(R.string.auth_failed));
                }
                break;
            }
        }

        // Returning false leaves the message unconsumed by this callback, so a Handler goes on to
        // its own handleMessage.
        return false;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // Events with any other action code are ignored and post no message.
        if (action == 8) {
            // 取消
            Message msg = new Message();
            msg.what = 3;
            msg.obj = platform;
            UIHandler.sendMessage(msg, this);
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        if (action == 8) {
            // Parsing happens on the calling thread before posting, so handleMessage already sees
            // the filled profile when it handles code 2.
            parseUserInfo(res, platform);
            Message msg = new Message();
            msg.what = 2;
            msg.obj = platform;
            UIHandler.sendMessage(msg, this);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        if (action == 8) {
            // The error is passed on so its class name decides the notification text
            Message msg = new Message();
            msg.what = 4;
            msg.obj = t != null ? t : platform;
            UIHandler.sendMessage(msg, this);
        }
    }

}

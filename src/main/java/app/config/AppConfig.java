/*
 * Reads cloud-controlled switches and values from OnlineConfigLoader by key and turns each raw
 * string into a typed setting with a fallback. Every getter fetches the value fresh through
 * OnlineConfigLoader.getInstance().getConfig. Three of the getters treat the literal string "null"
 * the same as a missing value. parseVersionCheck is kept apart from checkFinanceVersion so the
 * JSON rule can be applied to any config string. addInterceptors hands interceptors to the loader
 * for its own requests.
 */
package app.config;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import okhttp3.Interceptor;

import org.json.JSONArray;
import org.json.JSONObject;

import app.config2.AppInfo;
import online.torranor.OnlineConfigLoader;

/**
 * 获取云控参数
 */
public final class AppConfig {

    /***
     * 是否开启快速登录
     */
    public static boolean isPasswordFreeEnabled(Context context) {
        String config = OnlineConfigLoader.getInstance().getConfig(context, "password_free_switch");
        // 未配置时默认开启
        if (config.isEmpty() || "null".equals(config)) {
            // A missing or "null" config becomes "1", so quick login turns off only when an
            // explicit value other than "1", such as "0", is set.
            config = "1";
        }
        return "1".equals(config);
    }

    /**
     * 获取反馈邮箱
     *
     * @param context 上下文
     * @return 反馈邮箱
     */
    public static String getKefuEmail(Context context) {
        String kefuEmail = OnlineConfigLoader.getInstance().getConfig(context, "hycappkefuemail");
        if (TextUtils.isEmpty(kefuEmail) || "null".equals(kefuEmail)) {
            kefuEmail = "feedback@support.example";
        }
        return kefuEmail;
    }

    /**
     * 获取隐私协议最低版本号
     */
    public static float getPrivacyVersion(Context context) {
        String privacyVersion = OnlineConfigLoader.getInstance().getConfig(context, "key_privacy_version");
        // Mapping "null" to empty lets the check below return the 1.0 default; for example "null"
        // gives 1.0f while "2.5" gives 2.5f.
        if ("null".equals(privacyVersion)) {
            privacyVersion = "";
        }
        // 未配置时默认值为1.0
        return TextUtils.isEmpty(privacyVersion) ? 1.0f : Float.parseFloat(privacyVersion);
    }

    public static Boolean isYingMiToggleOn(Context context) {
        String hideYMToggle = OnlineConfigLoader.getInstance().getConfig(context, "finance_ying_mi_toggle");
        // Only the exact string "1" returns true; a missing, empty or any other value gives false.
        return "1".equals(hideYMToggle);
    }

    public static Boolean checkFinanceVersion(Context context) {
        String checkVersion = OnlineConfigLoader.getInstance().getConfig(context, "finance_check_version");
        return parseVersionCheck(checkVersion);
    }

    public static Boolean parseVersionCheck(String versionCheckConfig) {
        if (TextUtils.isEmpty(versionCheckConfig)) {
            return false;
        }
        try {
            // The config is read as a JSON array of objects carrying channelId and version, and
            // the first entry whose channelId equals this app's channel decides the result.
            JSONArray jsonArray = new JSONArray(versionCheckConfig);
            boolean isHideYingMi = false;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.optJSONObject(i);
                // Elements that are not objects are skipped rather than ending the scan.
                if (object == null) continue;
                String channel = object.optString("channelId");
                if (channel.equals(AppInfo.getChannelId())) {
                    String version = object.optString("version");
                    // True only when the app version string equals the entry's version exactly;
                    // for example app "5.2.0" against entry "5.2.0" gives true, and against
                    // "5.2.1" gives false.
                    isHideYingMi = AppInfo.getVersion().compareTo(version) == 0;
                    break;
                }
            }
            return isHideYingMi;
        } catch (Exception ignore) {
        }
        // Malformed JSON is swallowed and reported as false, the same result as an array with no
        // matching channel.
        return false;
    }

    // 设置云控请求使用的拦截器
    public static void addInterceptors(List<Interceptor> interceptors) {
        OnlineConfigLoader.setInterceptors(interceptors);
    }
}

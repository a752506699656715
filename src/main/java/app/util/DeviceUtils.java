/*
 * Returns a device identifier, preferring the telephony device ID and falling back to the Settings
 * ANDROID_ID when that call throws or returns empty.
 */
package app.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class DeviceUtils {
    public static String getDeviceIdOrAndroidId(Context context) {
        String id = null;
        try {
            // Any exception, for example a SecurityException without phone permission, is
            // swallowed so the fallback runs.
            id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        return id;
    }

    public static String getImei(Context context) {
        // Unlike the method above, exceptions propagate here and there is no fallback.
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
    }
}

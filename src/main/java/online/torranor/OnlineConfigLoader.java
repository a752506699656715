/*
 * Serves string config values from local storage, falls back to defaults bundled in the app's
 * assets, and refreshes values from a remote config service. A lookup that finds nothing stored
 * returns the bundled default and starts a fetch for that key; fetched maps are saved on an I/O
 * thread, then handed on the main thread to the caller's callback and the global listener. One
 * shared instance keeps the parsed defaults and the last fetch outcome.
 */
package online.torranor;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.io.CharStreams;
import com.google.common.io.Closer;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;

import app.base.network.ResultObserver;
import app.base.network.error.ApiError;
import okhttp3.Interceptor;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@NBSInstrumented
public class OnlineConfigLoader {
    public HashMap configMap;
    public OnlineConfigListener listener;
    public ConfigStorage storage = new ConfigStorage();
    /**
     * Set to 2 after a successful full fetch and to 3 after a failed one; key-specific fetches
     * leave it unchanged.
     */
    public int sourceType;

    public static OnlineConfigLoader getInstance() {
        return SingletonHolder.getInstance();
    }

    public static void setInterceptors(List<Interceptor> interceptors) {
        OnlineConfigManager.setInterceptors(interceptors);
    }

    public String getConfig(Context context, String key) {
        return getConfigWithCallback(context, key, null);
    }

    public String getConfigWithCallback(Context context, String key, ConfigCallback callback) {
        String value = storage.getString(key);
        // Empty and missing count the same, since storage returns an empty string for an absent
        // key.
        if (TextUtils.isEmpty(value)) {
            // Fall back to the bundled defaults and fetch the key from the server
            value = getStringValue(context, key);
            requestConfig(context, callback, new String[]{key});
        } else {
            // A stored hit answers the callback synchronously with a one-entry map, whereas a miss
            // answers it later from the fetch, on the main thread.
            if (callback != null) {
                HashMap<String, String> result = new HashMap<>();
                result.put(key, value);
                callback.onConfigLoaded(result);
            }
        }
        // On a miss this is the bundled default, not the fetched value, which only reaches later
        // calls once saved.
        return value;
    }

    // Reads the default config from assets once and keeps it in memory
    public final HashMap loadDefaults(Context context) {
        if (configMap != null) {
            return configMap;
        }
        Closer closer = Closer.create();
        try {
            InputStream is = context.getAssets().open("default_online_torranor.json");
            InputStreamReader reader = closer.register(new InputStreamReader(is));
            String json = CharStreams.toString(reader);
            if (TextUtils.isEmpty(json)) {
                configMap = new HashMap();
            } else {
                // Gson parses into a raw map, so numbers become Double and nested objects become
                // maps, which getStringValue turns back into JSON.
                configMap = NBSGsonInstrumentation.fromJson(new Gson(), json, HashMap.class);
            }
        } catch (Exception e) {
            // On failure configMap stays null, so null is returned and the next call reads the
            // asset again.
            e.printStackTrace();
        } finally {
            try {
                closer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return configMap;
    }

    public final String getStringValue(Context context, String key){
        HashMap map = loadDefaults(context);
        if (map != null) {
            Object obj = map.get(key);
            if (obj == null) {
                return "";
            }
            if (obj instanceof String) {
                return (String) obj;
            }
            // Non-string defaults are re-serialized, e.g. a JSON value 5 was parsed as 5.0 and
            // comes back as the string 5.0.
            return NBSGsonInstrumentation.toJson(new Gson(), obj);
        }
        return "";
    }

    public final long getMaxTime(Context context) {
        // maxTime is stored only by full fetches in requestConfig; with none stored, 0 is sent.
        String timeVal = storage.getString("maxTime");
        if (TextUtils.isEmpty(timeVal)) {
            return 0l;
        }
        return Long.valueOf(timeVal);
    }

    public void fetchConfig(Context context, String key, ConfigCallback callback) {
        // A null key becomes a null array, which requests the whole config rather than one key.
        String[] keys = key == null ? null : new String[]{
                key
        };
        requestConfig(context, callback, keys);
    }

    public void setBaseUrl(String baseUrl) {
        OnlineConfigManager.setBaseUrl(baseUrl);
    }

    public final void requestConfig(Context context, ConfigCallback callback, String[] keys) {
        if (keys != null) {
            int length = keys.length;
        }
        OnlineConfigManager.getService().fetchParams(keys, getMaxTime(context),
                context.getPackageName(), "android")
                .doOnNext(new Action1<HashMap<String, String>>() {
                    @Override
                    public void call(HashMap<String, String> fetched) {
                        // Fetched values are stored before they are delivered
                        if (keys != null && keys.length > 0) {
                            // Keyed responses drop maxTime so a partial fetch cannot move the
                            // stored timestamp; this also hides it from the callback and listener,
                            // which receive this same map.
                            fetched.remove("maxTime");
                        }
                        // Runs in doOnNext, upstream of observeOn, so saving happens on the I/O
                        // thread and finishes before onNext delivers the map.
                        storage.saveAll(fetched);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<HashMap<String, String>>() {

                    @Override
                    public void onApiError(ApiError error) {
                        if (keys == null || keys.length == 0) {
                            sourceType = 3;
                        }
                        if (callback != null) {
                            callback.onConfigError(error);
                        }

                    }

                    @Override
                    public void onNext(HashMap<String, String> fetched) {
                        if (keys == null || keys.length == 0) {
                            sourceType = 2;
                        }
                        if (callback != null) {
                            callback.onConfigLoaded(fetched);
                        }
                        if (listener != null) {
                            listener.onConfigChanged(fetched);
                        }
                    }
                });
    }

    public void setOnlineConfigListener(OnlineConfigListener listener) {
        this.listener = listener;
    }

    /**
     * The JVM creates INSTANCE on first access to this holder class, so getInstance needs no
     * locking.
     */
    public static final class SingletonHolder {
        public static final OnlineConfigLoader INSTANCE = new OnlineConfigLoader();

        public static OnlineConfigLoader getInstance() {
            return INSTANCE;
        }
    }

    public interface ConfigCallback {
        void onConfigLoaded(HashMap<String, String> data);

        void onConfigError(ApiError error);
    }
}

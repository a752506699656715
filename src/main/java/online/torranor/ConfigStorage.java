package online.torranor;

import android.content.SharedPreferences;

import java.util.HashMap;

import app.prefs2.DelegatingKvStore;

public class ConfigStorage {
    /**
     * A new store wrapper is made on every call, and all values live under the name online_torranor.
     */
    public static SharedPreferences getPreferences() {
        return new DelegatingKvStore("online_torranor").getPreferences();
    }

    /**
     * A missing key reads as "", which callers treat as absent.
     */
    public String getString(String key) {
        return getPreferences().getString(key, "");
    }

    public void saveAll(HashMap<String, String> map) {
        if (map != null) {
            SharedPreferences.Editor editor = getPreferences().edit();
            for (String key : map.keySet()) {
                // Null values are skipped, so they never erase a stored value. apply writes
                // asynchronously.
                if (map.get(key) != null) {
                    editor.putString(key, map.get(key));
                }
            }
            editor.apply();
        }
    }
}

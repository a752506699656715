/*
 * Static shortcuts over MMKV stores, where each call resolves the named instance with
 * MMKV.mmkvWithID and then reads or writes one key. Booleans, strings and string sets are handled.
 * MMKV must already be initialized before any of these calls.
 */
package app.kvstore;

import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.Set;

/**
 * Description: MMKV工具包
 */
public class MmkvUtils {

    public static MMKV getMmkv(String mmkvId) {
        return MMKV.mmkvWithID(mmkvId);
    }

    public static void putBoolean(String mmkvId, String key, boolean value) {
        MMKV mmkv = getMmkv(mmkvId);
        // putBoolean writes without a commit call, unlike the string setters below.
        mmkv.putBoolean(key, value);
    }

    public static boolean getBoolean(String mmkvId, String key) {
        MMKV mmkv = getMmkv(mmkvId);
        // A missing key reads as false, so use getBooleanOrDefault when a missing key must be told
        // apart from false.
        return mmkv.getBoolean(key, false);
    }

    public static boolean getBooleanOrDefault(String mmkvId, String key, boolean defaultValue) {
        MMKV mmkv = getMmkv(mmkvId);
        return mmkv.getBoolean(key, defaultValue);
    }

    public static void putString(String mmkvId, String key, String value) {
        MMKV mmkv = getMmkv(mmkvId);
        mmkv.putString(key, value).commit();
    }

    public static Set<String> getStringSet(String mmkvId, String key) {
        MMKV mmkv = getMmkv(mmkvId);
        // Returns a new HashSet, empty when the key is missing, so callers can modify it; changes
        // persist only via putStringSet.
        return new HashSet<>(mmkv.getStringSet(key, new HashSet<>()));
    }

    public static void putStringSet(String mmkvId, String key, Set<String> value) {
        MMKV mmkv = getMmkv(mmkvId);
        // The stored set replaces the previous one as a whole, so pass back the edited copy from
        // getStringSet to keep existing entries.
        mmkv.putStringSet(key, value).commit();
    }
}

/*
 * Each store ID gets a numeric handle the first time it is asked for, and that handle keys the
 * store's own map. Every encode, decode and key call that receives a handle goes straight to that
 * map. The listing and clearing calls, which take none, read the MMKV object's nativeHandle field
 * to find it. Size, process and logging calls answer with fixed values or do nothing, and the
 * reset empties both maps, so numbering starts again at 1.
 */
package com.soltetec.gliese;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

/**
 * MMKV keeps its data in native code, which the JVM that runs Robolectric can't load: its
 * native calls are answered here from memory, one map per store, so the app's stores work.
 */
@Implements(value = MMKV.class, isInAndroidSdk = false)
public class ShadowMMKV {
    /**
     * Store ID to handle, one entry per ID asked for.
     */
    private static final Map<String, Long> HANDLES = new HashMap<>();
    /**
     * Handle to that store's keys and values, kept in insertion order.
     */
    private static final Map<Long, Map<String, Object>> STORES = new HashMap<>();

    @RealObject
    private MMKV real;

    @Resetter
    public static void reset() {
        HANDLES.clear();
        STORES.clear();
    }

    /**
     * Handles count from 1 in the order IDs first arrive: "a" gets 1, "b" gets 2, and "a" again
     * gets 1 and the same map; size() is read before the new entry goes in, hence the +1.
     */
    private static long handle(String id) {
        return HANDLES.computeIfAbsent(id, k -> {
            long h = HANDLES.size() + 1L;
            STORES.put(h, new LinkedHashMap<>());
            return h;
        });
    }

    private static Map<String, Object> store(long handle) {
        return STORES.get(handle);
    }

    private Map<String, Object> store() {
        // The handle MMKV keeps in the object, read by reflection, picks the map.
        return store(ReflectionHelpers.<Long>getField(real, "nativeHandle"));
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(long handle, String key, T defaultValue) {
        Object value = store(handle).get(key);
        return value == null ? defaultValue : (T) value;
    }

    private static boolean put(long handle, String key, Object value) {
        // Putting null removes the key, so a later decode returns the default; every write reports
        // success.
        if (value == null) store(handle).remove(key);
        else store(handle).put(key, value);
        return true;
    }

    @Implementation
    protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader, MMKVLogLevel logLevel) {
        // No native library is loaded; only MMKV's static rootDir is set, and the directory is
        // returned.
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    @Implementation
    protected static long getMMKVWithID(String id, int mode, String cryptKey, String rootPath) { return handle(id); }

    @Implementation
    protected static long getMMKVWithIDAndSize(String id, int size, int mode, String cryptKey) { return handle(id); }

    /**
     * The default store is the one with ID "mmkv.default".
     */
    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) { return handle("mmkv.default"); }

    @Implementation
    protected static boolean checkProcessMode(long handle) { return true; }

    @Implementation
    protected static void setLogLevel(int level) {}

    @Implementation
    protected static void setCallbackHandler(boolean logReDirecting, boolean hasCallback) {}

    @Implementation
    protected static void setWantsContentChangeNotify(boolean needsNotify) {}

    /**
     * Each typed pair shares put and get: primitives are boxed on the way in and unboxed on the
     * way out.
     */
    @Implementation protected boolean encodeBool(long h, String key, boolean value) { return put(h, key, value); }
    @Implementation protected boolean decodeBool(long h, String key, boolean def) { return get(h, key, def); }
    @Implementation protected boolean encodeInt(long h, String key, int value) { return put(h, key, value); }
    @Implementation protected int decodeInt(long h, String key, int def) { return get(h, key, def); }
    @Implementation protected boolean encodeLong(long h, String key, long value) { return put(h, key, value); }
    @Implementation protected long decodeLong(long h, String key, long def) { return get(h, key, def); }
    @Implementation protected boolean encodeFloat(long h, String key, float value) { return put(h, key, value); }
    @Implementation protected float decodeFloat(long h, String key, float def) { return get(h, key, def); }
    @Implementation protected boolean encodeDouble(long h, String key, double value) { return put(h, key, value); }
    @Implementation protected double decodeDouble(long h, String key, double def) { return get(h, key, def); }
    @Implementation protected boolean encodeString(long h, String key, String value) { return put(h, key, value); }
    @Implementation protected String decodeString(long h, String key, String def) { return get(h, key, def); }
    @Implementation protected boolean encodeSet(long h, String key, String[] value) { return put(h, key, value); }
    /**
     * Sets and byte arrays have no default, so a missing key gives null.
     */
    @Implementation protected String[] decodeStringSet(long h, String key) { return get(h, key, null); }
    @Implementation protected boolean encodeBytes(long h, String key, byte[] value) { return put(h, key, value); }
    @Implementation protected byte[] decodeBytes(long h, String key) { return get(h, key, null); }
    @Implementation protected boolean containsKey(long h, String key) { return store(h).containsKey(key); }
    @Implementation protected long count(long h) { return store(h).size(); }
    @Implementation protected void removeValueForKey(long h, String key) { store(h).remove(key); }
    /**
     * Sizes are not tracked and read as 0.
     */
    @Implementation protected int valueSize(long h, String key, boolean actual) { return 0; }
    @Implementation protected long totalSize(long h) { return 0; }
    @Implementation protected long actualSize(long h) { return 0; }

    @Implementation
    public String[] allKeys() { return store().keySet().toArray(new String[0]); }

    @Implementation
    public void removeValuesForKeys(String[] keys) { for (String key : keys) store().remove(key); }

    @Implementation
    public void clearAll() { store().clear(); }

    /**
     * Nothing to write out, since the values exist only in memory.
     */
    @Implementation
    protected void sync(boolean sync) {}
}

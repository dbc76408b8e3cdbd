package com.dranetix.fubang.business.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranetix.fubang.MyApplication;

/**
 * Key-value settings, kept in SharedPreferences since MMKV's native library does not load off a
 * device.
 */
public class MMKVUtil {
    private static final MMKVUtil INSTANCE = new MMKVUtil();

    public static MMKVUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on every call, so MyApplication's context must exist before the first read or
     * write. All keys share the file "mmkv".
     */
    private SharedPreferences preferences() {
        return MyApplication.getContext().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public void encode(String key, boolean value) {
        // apply writes to disk in the background; getBoolean sees the new value at once.
        preferences().edit().putBoolean(key, value).apply();
    }
}

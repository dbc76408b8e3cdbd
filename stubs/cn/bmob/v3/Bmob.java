/*
 * Stand-in for the Bmob SDK (stubs/), which needs Bmob's cloud: keeps the app key.
 */
package cn.bmob.v3;

import android.content.Context;

public class Bmob {
    static String sAppKey;

    public static void initialize(Context context, String appKey) {
        // Only keeps the key; the context is ignored, unlike the real SDK.
        sAppKey = appKey;
    }
}

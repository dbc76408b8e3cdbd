/*
 * Stand-in for the Bmob SDK (stubs/): the real SDK needs Bmob's cloud and Android-only native
 * libraries, so its called members are replaced. Tables are JSON arrays in <bmob.dir>/<Table>.json.
 */
package cn.bmob.v3;

import android.content.Context;

public class Bmob {
    static String sAppKey;

    public static void initialize(Context context, String appKey) {
        sAppKey = appKey;
    }
}

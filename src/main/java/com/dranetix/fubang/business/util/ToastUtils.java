/*
 * Shows short toasts through the application context, so callers need no Activity. One shared
 * instance serves every call.
 */
package com.dranetix.fubang.business.util;

import android.widget.Toast;

import com.dranetix.fubang.MyApplication;

public class ToastUtils {
    private static final ToastUtils INSTANCE = new ToastUtils();

    public static ToastUtils getInstance() {
        return INSTANCE;
    }

    public void showShortMessage(String message) {
        Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Builds an AlertDialog through a builder that sets the view and cancelability directly on one
 * dialog instance and adds the button only at show time.
 */
package com.dranetix.fubang.baseui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog that shows a caller's view above an optional 确定 button that closes it.
 */
public class BaseAlertDialog extends AlertDialog {

    private BaseAlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final BaseAlertDialog mDialog;
        /**
         * False by default, so the button is added unless the caller hides it.
         */
        private boolean mButtonGone;

        public Builder(Context context) {
            mDialog = new BaseAlertDialog(context);
        }

        public Builder setView(View view) {
            mDialog.setView(view);
            return this;
        }

        public Builder setButtonGone(boolean buttonGone) {
            mButtonGone = buttonGone;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mDialog.setCancelable(cancelable);
            return this;
        }

        public BaseAlertDialog show(boolean isShow) {
            if (!mButtonGone) {
                // Passing a null listener leaves only AlertDialog's own dismiss on press.
                mDialog.setButton(BUTTON_POSITIVE, "确定", (DialogInterface.OnClickListener) null);
            }
            // With false the dialog is only returned, for the caller to show later.
            if (isShow) {
                mDialog.show();
            }
            return mDialog;
        }
    }
}

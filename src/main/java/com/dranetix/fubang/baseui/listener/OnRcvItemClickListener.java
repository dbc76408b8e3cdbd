/*
 * Callback for a row tap, giving the row view, its item and position.
 */
package com.dranetix.fubang.baseui.listener;

import android.view.View;

public interface OnRcvItemClickListener<T> {
    void onItemClick(View itemView, T data, int position);
}

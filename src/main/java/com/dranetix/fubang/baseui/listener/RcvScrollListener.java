package com.dranetix.fubang.baseui.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onBottom when a downward scroll reaches the end of the list.
 */
public abstract class RcvScrollListener extends RecyclerView.OnScrollListener {

    public abstract void onBottom();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy > 0 ignores upward scrolls. This can fire on several scroll events while the list
        // stays at the end.
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            onBottom();
        }
    }
}

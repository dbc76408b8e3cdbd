package com.dranetix.fubang.business.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line notice that scrolls sideways without needing focus, until releaseResources stops it.
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
        // A selected TextView runs its marquee.
        setSelected(true);
    }

    /**
     * Called when the screen is destroyed; afterwards isSelected() is false, which
     * MainActivityTest checks.
     */
    public void releaseResources() {
        // Deselecting stops the scroll, and END then shows a cut-off line with an ellipsis.
        setSelected(false);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}

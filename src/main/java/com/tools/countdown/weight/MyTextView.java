/*
 * A single-line text view that runs its marquee without needing focus.
 */
package com.tools.countdown.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {

    private int marqueeNum = -1;

    public MyTextView(Context context) {
        super(context);
        setAttr();
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttr();
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttr();
    }

    private void setAttr() {
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 means the marquee repeats forever. This runs only in the constructors.
        setMarqueeRepeatLimit(marqueeNum);
        setSingleLine(true);
    }

    @Override
    public boolean isFocused() {
        // Reporting focus at all times keeps the marquee scrolling.
        return true;
    }

    /**
     * Stores the value only. The repeat limit was already set in the constructor, so this call
     * does not change it.
     */
    public void setMarqueeNum(int marqueeNum) {
        this.marqueeNum = marqueeNum;
    }
}

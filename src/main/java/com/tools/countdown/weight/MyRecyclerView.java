/*
 * A RecyclerView that decides, move by move, whether its parent may take over a drag. It grants
 * the parent the gesture when the main direction of the drag is one this list cannot scroll any
 * further. It also sizes itself to its parent's current height.
 */
package com.tools.countdown.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerView extends RecyclerView {
    private int downX, downY;

    public MyRecyclerView(@NonNull Context context) {
        super(context);

    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // ACTION_DOWN blocks the parent and records the start point. Each MOVE then compares the
        // total change from that point on each axis and keeps the block only while the list can
        // scroll in the direction of the drag. UP or CANCEL lifts the block.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int moveX, moveY;
                moveX = (int) event.getX();
                moveY = (int) event.getY();
                // 横向移动大于纵向时，能横向滚动则不让父布局拦截
                if (Math.abs(moveX - downX) > Math.abs(moveY - downY)) {
                    // x方向移动 并且 到达边界时交给父布局
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(downX - moveX));
                } else { // 否则按能否纵向滚动决定
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(downY - moveY));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The height spec is ignored. When the parent is a ViewGroup, the list takes the parent's
        // current height, and the width follows the spec.
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            int height = ((ViewGroup) parent).getHeight();
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), height);
        }
    }
}

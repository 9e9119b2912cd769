/*
 * Shows a draggable view that opens a popup menu when tapped. Gestures from onTouchEvent go to a
 * GestureDetector that calls back into this class: onDown records the finger's screen position,
 * onScroll moves the window by the change since then, and onSingleTapUp reopens the popup.
 * setPopupWindow must run before a tap or before getPopupView and setOnPopupItemClickListener do
 * anything useful. The popup's outside-touch handler sets lastTapTime, which lets onSingleTapUp
 * tell a tap that only closed the menu from one that should open it.
 */
package com.tools.countdown.ui.monitor.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

@TargetApi(21)
public class FloatingView extends FrameLayout implements GestureDetector.OnGestureListener {
    private Context context;

    private WindowManager windowManager;
    private boolean showing = false;
    private float lastRawX;
    private float lastRawY;

    private GestureDetector gestureDetector;
    private PopupWindow popupWindow;
    private long lastTapTime;
    private WindowManager.LayoutParams layoutParams;

    public FloatingView(Context context) {
        super(context);
        this.context = context;
        gestureDetector = new GestureDetector(context, this);
    }

    public FloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        gestureDetector = new GestureDetector(context, this);
    }

    public FloatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        gestureDetector = new GestureDetector(context, this);
    }

    /**
     * Returns the inflated popup content, so setPopupWindow must already have run.
     */
    public View getPopupView() {
        return popupWindow.getContentView();
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Raw screen coordinates are used because they stay fixed while the window moves under the
        // finger.
        lastRawX = motionEvent.getRawX();
        lastRawY = motionEvent.getRawY();
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2,
                           float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2,
                            float distanceX, float distanceY) {
        // Each step adds the change since the previous event to the window offset. For example,
        // lastRawX 200 and current 215.7 give deltaX 15.7, and the compound assignment turns x 100
        // into 115 because the int field drops the fraction.
        float currentRawX = e2.getRawX();
        float currentRawY = e2.getRawY();
        float deltaX = currentRawX - lastRawX;
        float deltaY = currentRawY - lastRawY;
        layoutParams.x += deltaX;
        layoutParams.y += deltaY;
        windowManager.updateViewLayout(this, layoutParams);
        lastRawX = currentRawX;
        lastRawY = currentRawY;
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
        //防止菜单快速显示
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastTapTime) >= (80)) {
            popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, 100, 0);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return gestureDetector.onTouchEvent(motionEvent);
    }

    public void setOnPopupItemClickListener(OnClickListener listener) {
        // Does nothing before setPopupWindow. It then sets the listener on the direct children of
        // the content view only, and the content root must be a ViewGroup for the cast to work.
        if (null == popupWindow) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) popupWindow.getContentView();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setOnClickListener(listener);
        }
    }

    public void setPopupWindow(int contentLayoutId) {
        this.popupWindow = new PopupWindow(this);
        popupWindow.setWidth(LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A popup that cannot take focus leaves key focus with the caller. The outside-touchable
        // flag plus a non-null background let taps outside the popup reach the interceptor below.
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setContentView(LayoutInflater.from(getContext()).inflate(contentLayoutId, null));

        // Consumes outside touches so they close the menu and record when it closed. Every other
        // event passes through to the popup.
        popupWindow.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                FloatingView.this.popupWindow.dismiss();
                FloatingView.this.lastTapTime = System.currentTimeMillis();
                return true;
            }
            return false;
        });
    }
}

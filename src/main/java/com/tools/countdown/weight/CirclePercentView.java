/*
 * Draws a ring-and-disc gauge with a gray pie wedge and a percentage label. The gauge animates
 * from 0 up to the value given to setPercent. The constructor reads the colors, sizes and starting
 * progress from styled attributes. onMeasure fixes the center and may override the radius. A
 * background thread steps the volatile progress field and asks for redraws, and onDraw paints the
 * current progress.
 */
package com.tools.countdown.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tools.countdown.R;

import unnamed.DimensionUtils;

public class CirclePercentView extends View {

    private float radius;//圆形View半径
    private float centerX; //圆心X坐标
    private float centerY;//圆心y坐标
    private volatile int percent;

    //边框
    private final float strokeWidth;
    private final int borderColor;

    private final int progressColor;
    private final float textSize;

    private volatile int progress;//绘制百分比

    private int sweepAngle;//当前进度扫过的角度
    private final Context context;
    private int width, height;

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePercentView, defStyleAttr, 0);
        // Attribute defaults are converted from dp or sp to pixels for the given context.
        strokeWidth = a.getDimension(R.styleable.CirclePercentView_ringWidth, DimensionUtils.dp2px(4, context));//默认外边框为4dp
        progress = a.getInteger(R.styleable.CirclePercentView_curPercent, 0);//默认进度为0

        borderColor = a.getColor(R.styleable.CirclePercentView_ringColor, -5262117);
        progressColor = a.getColor(R.styleable.CirclePercentView_arcColor, -9875295);
        textSize = a.getDimensionPixelSize(R.styleable.CirclePercentView_centerTextSize, DimensionUtils.sp2px(12, context));//默认圆内文字
        radius = a.getDimensionPixelSize(R.styleable.CirclePercentView_radius, DimensionUtils.dp2px(40, context));//默认圆半径40dp
    }

    private void setCurPercent(int percent) {
        this.percent = percent;
        // Each call starts a new thread; animateProgress runs one at a time, each toward the latest
        // percent.
        new Thread(this::animateProgress).start();
    }

    //绘制动画
    private synchronized void animateProgress() {
        int n = 1;
        // The loop ends at percent, so progress shows the exact target value.
        for (int i = 0; i <= percent; i++) {
            if (i % 20 == 0) {
                n = n + 2;
            }
            try {
                Thread.sleep(n);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            progress = i;
            // postInvalidate is used because this runs off the UI thread.
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);//空心
        paint.setStrokeWidth(10);//外边框宽度
        canvas.drawCircle(centerX, centerY, radius - strokeWidth, paint);

        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(borderColor);
        // The border-colored disc is drawn first. The progress-colored disc of radius minus
        // strokeWidth is then drawn over it, leaving a ring strokeWidth wide.
        canvas.drawCircle(centerX, centerY, radius, paint2);

        Paint paint3 = new Paint();
        paint3.setAntiAlias(true);
        paint3.setColor(progressColor);
        canvas.drawCircle(centerX, centerY, (radius - strokeWidth), paint3);

        // The angle is 3.6 degrees per percent, so 50 gives 180 degrees and 100 gives a full
        // circle.
        sweepAngle = (int) (progress * 3.6);
        Paint paint1 = new Paint();
        paint1.setColor(Color.GRAY);
        paint1.setAntiAlias(true);
        paint1.setAlpha(100);
        RectF rectF = new RectF(0, 0, width, height);
        // Starts at 270 degrees, the top of the circle, and sweeps clockwise over both discs.
        canvas.drawArc(rectF, 270, +sweepAngle, true, paint1);

        Paint paint4 = new Paint();
        String mPercentString = progress + "%";
        paint4.setTextSize(textSize);
        float percentLen = paint4.measureText(mPercentString);
        paint4.setColor(Color.WHITE);
        // The number is centered horizontally with its baseline 10 px above the center. The label
        // below sits 35 px under it.
        canvas.drawText(mPercentString, centerX - (percentLen / 2), centerY - 10, paint4);


        Paint paint5 = new Paint();
        paint5.setColor(Color.WHITE);
        paint5.setTextSize(DimensionUtils.sp2px(12, context));
        String text = "可用";
        float textLen = paint5.measureText(text);
        canvas.drawText(text, centerX - (textLen / 2), centerY + 35, paint5);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
            // With exact sizes on both axes, the radius becomes half the width, with integer
            // division, so 101 px gives 50, and any radius from the attributes is replaced.
            centerX = radius = widthSpecSize / 2;
            centerY = heightSpecSize / 2;
            width = widthSpecSize;
            height = heightSpecSize;
        } else {
            // Any other mode combination wraps the circle of the attribute's radius.
            width = (int) (radius * 2);
            height = (int) (radius * 2);
            centerX = radius;
            centerY = radius;
        }
        setMeasuredDimension(width, height);
    }

    //设置百分比
    public void setPercent(int percent) {
        // Accepts 100 itself, because only values above 100 are rejected.
        if (percent > 100) {
            throw new IllegalArgumentException("percent must less than 100!");
        } else {
            setCurPercent(percent);
        }
    }
}

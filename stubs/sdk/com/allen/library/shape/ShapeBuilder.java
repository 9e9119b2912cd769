// Stand-in for SuperTextView's shape builder (com.allen.library, not served by the Maven registry):
// a small working replacement, written from the app's calls, that paints a GradientDrawable background.
package com.allen.library.shape;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeBuilder {
    private final GradientDrawable drawable = new GradientDrawable();
    private int solidColor = 0;
    private int startColor = 0;
    private int endColor = 0;
    private boolean gradient;
    private int strokeWidth = 0;
    private int strokeColor = 0;
    private final float[] radii = new float[8];

    public ShapeBuilder setShapeSolidColor(int color) {
        solidColor = color;
        gradient = false;
        return this;
    }

    public ShapeBuilder setShapeStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public ShapeBuilder setShapeCornersRadius(float radius) {
        java.util.Arrays.fill(radii, radius);
        return this;
    }

    public ShapeBuilder setShapeCornersTopLeftRadius(float radius) {
        radii[0] = radius;
        radii[1] = radius;
        return this;
    }

    public ShapeBuilder setShapeCornersTopRightRadius(float radius) {
        radii[2] = radius;
        radii[3] = radius;
        return this;
    }

    public ShapeBuilder setShapeGradientStartColor(int color) {
        startColor = color;
        gradient = true;
        return this;
    }

    public ShapeBuilder setShapeGradientEndColor(int color) {
        endColor = color;
        gradient = true;
        return this;
    }

    /** Angle in degrees, a multiple of 45: 0 runs left to right, 90 bottom to top, 270 top to bottom. */
    public ShapeBuilder setShapeGradientAngle(int angle) {
        GradientDrawable.Orientation[] byAngle = {
                GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
                GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL,
                GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TR_BL,
                GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR};
        drawable.setOrientation(byAngle[((angle % 360 + 360) % 360) / 45]);
        return this;
    }

    public GradientDrawable build() {
        if (gradient) {
            drawable.setColors(new int[] {startColor, endColor});
        } else {
            drawable.setColor(solidColor);
        }
        drawable.setCornerRadii(radii.clone());
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    public void into(View view) {
        if (view != null) {
            view.setBackground(build());
        }
    }
}

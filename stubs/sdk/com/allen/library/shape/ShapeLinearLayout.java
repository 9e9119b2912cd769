// Stand-in for SuperTextView's ShapeLinearLayout (com.allen.library, not served by the Maven registry):
// a plain LinearLayout that carries a ShapeBuilder for its background.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeLinearLayout extends android.widget.LinearLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    /**
     * Shape attributes in attrs are not applied here, unlike the library's view, which reads them
     * into its ShapeBuilder.
     */
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}

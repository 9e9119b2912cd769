// Stand-in for SuperTextView's ShapeRelativeLayout (com.allen.library, not served by the Maven registry):
// a plain RelativeLayout that carries a ShapeBuilder for its background.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeRelativeLayout extends android.widget.RelativeLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeRelativeLayout(Context context) {
        super(context);
    }

    /**
     * Shape attributes in attrs are not applied here, unlike the library's view, which reads them
     * into its ShapeBuilder.
     */
    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}

// Stand-in for SuperTextView's ShapeConstraintLayout (com.allen.library, not served by the Maven registry):
// a plain ConstraintLayout that carries a ShapeBuilder for its background.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    /**
     * Shape attributes in attrs are not applied here, unlike the library's view, which reads them
     * into its ShapeBuilder.
     */
    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}

// Stand-in for SuperTextView's ShapeTextView (com.allen.library, not served by the Maven registry):
// a plain AppCompatTextView that carries a ShapeBuilder for its background.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeTextView extends androidx.appcompat.widget.AppCompatTextView {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeTextView(Context context) {
        super(context);
    }

    /**
     * Shape attributes in attrs are not applied here, unlike the library's view, which reads them
     * into its ShapeBuilder.
     */
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}

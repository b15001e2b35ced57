/* Part of the SuperTextView stand-in: a View whose background is drawn by its ShapeBuilder. */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.allen.library.helper.ShapeBuilder;

public class ShapeView extends android.view.View {
    private final ShapeBuilder shapeBuilder;

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = new ShapeBuilder(6 * context.getResources().getDisplayMetrics().density);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}

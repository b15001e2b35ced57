/* Part of the SuperTextView stand-in: a ConstraintLayout whose background is drawn by its ShapeBuilder. */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.allen.library.helper.ShapeBuilder;

public class ShapeConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    private final ShapeBuilder shapeBuilder;

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ignores XML shape attributes, unlike SuperTextView; radius is fixed at 6dp.
        shapeBuilder = new ShapeBuilder(6 * context.getResources().getDisplayMetrics().density);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}

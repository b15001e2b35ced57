/* Part of the SuperTextView stand-in: a TextView whose background is drawn by its ShapeBuilder. */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.allen.library.helper.ShapeBuilder;

public class ShapeTextView extends androidx.appcompat.widget.AppCompatTextView {
    private final ShapeBuilder shapeBuilder;

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ignores XML shape attributes, unlike SuperTextView; radius is fixed at 6dp.
        shapeBuilder = new ShapeBuilder(6 * context.getResources().getDisplayMetrics().density);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}

/* Part of the SuperTextView stand-in: the direction of a shape's gradient. */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public enum GradientOrientation {
    TOP_BOTTOM(GradientDrawable.Orientation.TOP_BOTTOM);

    private final GradientDrawable.Orientation value;

    GradientOrientation(GradientDrawable.Orientation value) {
        this.value = value;
    }

    public GradientDrawable.Orientation getValue() {
        return value;
    }
}

/*
 * Stand-in for SuperTextView's shape builder (not served by any registry): it keeps a fill (solid
 * colour or gradient), a stroke and the view's corner radius, and paints them as a GradientDrawable
 * background. Its methods carry the library's names.
 */
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import unnamed.GradientOrientation;

public class ShapeBuilder {
    private int solidColor;
    private int startColor;
    private int endColor;
    private boolean gradient;
    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
    private int strokeColor;
    private int strokeWidth;
    private final float radius;

    public ShapeBuilder(float radius) {
        this.radius = radius;
    }

    public ShapeBuilder setShapeSolidColor(int color) {
        solidColor = color;
        gradient = false;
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

    public ShapeBuilder setGradientOrientation(GradientOrientation orientation) {
        this.orientation = orientation.getValue();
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

    /** Paints the shape as the background of [view]. */
    public void into(View view) {
        GradientDrawable drawable = gradient
                ? new GradientDrawable(orientation, new int[] {startColor, endColor})
                : new GradientDrawable();
        if (!gradient) drawable.setColor(solidColor);
        drawable.setCornerRadius(radius);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}

/*
 * Stand-in for SuperTextView's shape builder (not served by any registry): it keeps a fill (solid
 * colour or gradient), a stroke and the view's corner radius, and paints them as a GradientDrawable
 * background. Its methods carry the names the app calls them by, scrambled ones included.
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

    public ShapeBuilder setSolidColor(int color) {
        solidColor = color;
        gradient = false;
        return this;
    }

    public ShapeBuilder C(int color) {
        return setSolidColor(color);
    }

    public ShapeBuilder setGradientStartColor(int color) {
        startColor = color;
        gradient = true;
        return this;
    }

    public ShapeBuilder u(int color) {
        return setGradientStartColor(color);
    }

    public ShapeBuilder setStartColor(int color) {
        return setGradientStartColor(color);
    }

    public ShapeBuilder setGradientEndColor(int color) {
        endColor = color;
        gradient = true;
        return this;
    }

    public ShapeBuilder s(int color) {
        return setGradientEndColor(color);
    }

    public ShapeBuilder setEndColor(int color) {
        return setGradientEndColor(color);
    }

    public ShapeBuilder setGradientOrientation(GradientOrientation orientation) {
        this.orientation = orientation.getValue();
        return this;
    }

    public ShapeBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeBuilder D(int color) {
        return setStrokeColor(color);
    }

    public ShapeBuilder setStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public ShapeBuilder G(int width) {
        return setStrokeWidth(width);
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

    public void e(View view) {
        into(view);
    }

    public void applyTo(View view) {
        into(view);
    }

    public void intoBackground(View view) {
        into(view);
    }
}

// Stand-in for SuperTextView's ShapeBuilder (com.allen.library.helper.ShapeBuilder): keeps the
// shape, colours and stroke it is given and draws them as a plain GradientDrawable background.
package com.allen.library.helper;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

public class ShapeBuilder {
    private int shapeType = GradientDrawable.RECTANGLE;
    private int solidColor = Color.TRANSPARENT;
    private int strokeColor = Color.TRANSPARENT;
    private Integer gradientColor;
    private Integer textColor;

    // GradientDrawable's shapes: 0 rectangle, 1 oval, 2 line, 3 ring
    public ShapeBuilder setShapeType(int shapeType) {
        this.shapeType = shapeType;
        return this;
    }

    public ShapeBuilder setShapeSolidColor(int color) {
        this.solidColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    // The colour the fill starts from, fading into the solid colour
    public ShapeBuilder setGradientColor(int color) {
        this.gradientColor = color;
        return this;
    }

    // The text colour, for a TextView
    public ShapeBuilder setTextColorList(int color) {
        this.textColor = color;
        return this;
    }

    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shapeType);
        if (gradientColor != null) {
            drawable.setColors(new int[] {gradientColor, solidColor});
        } else {
            drawable.setColor(solidColor);
        }
        // One dp: no caller gives a stroke width
        drawable.setStroke(Math.round(view.getResources().getDisplayMetrics().density), strokeColor);
        view.setBackground(drawable);
        if (textColor != null && view instanceof TextView) {
            ((TextView) view).setTextColor(textColor);
        }
    }
}

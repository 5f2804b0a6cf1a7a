// Stand-in for SuperTextView's ShapeButton (com.allen.library.shape.ShapeButton): a Button whose
// ShapeBuilder draws its background.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.allen.library.helper.ShapeBuilder;

public class ShapeButton extends Button {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}

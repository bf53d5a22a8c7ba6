/*
 * Stand-in for ButtonRectangle of the MaterialDesign library, which no registry here serves: a
 * plain Button, so it keeps its text and a pressed state.
 */
package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ButtonRectangle extends Button {

    public ButtonRectangle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Stand-in for TitanicTextView of the Titanic library, which no registry here serves: a plain
 * TextView that Titanic animates.
 */
package com.romainpiel.titanic.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TitanicTextView extends TextView {

    public TitanicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

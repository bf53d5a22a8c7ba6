/*
 * Stand-in for Titanic of the Titanic library, which no registry here serves: where the library
 * runs a wave through the text, this fades the text in and out, over and over.
 */
package com.romainpiel.titanic.library;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

public class Titanic {

    public void start(TitanicTextView textView) {
        ObjectAnimator wave = ObjectAnimator.ofFloat(textView, "alpha", 1f, 0.3f);
        wave.setDuration(1000);
        wave.setRepeatCount(ValueAnimator.INFINITE);
        wave.setRepeatMode(ValueAnimator.REVERSE);
        wave.start();
    }
}

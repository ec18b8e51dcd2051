package com.chaos.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for the PinView widget of com.chaos.view (the "PinView" library), which is not served
 * from any repository this build uses. Like the original it is an EditText the PIN is typed into;
 * it has only what the app uses of it: the text, its watchers and the transformation method, all
 * from EditText. It doesn't draw the original's boxes.
 */
public class PinView extends AppCompatEditText {

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

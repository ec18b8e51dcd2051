/*
 * Clears the error shown on a TextInputLayout as soon as its text changes, so the message goes
 * away once the user starts editing.
 */
package ui.input;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public class ErrorClearingWatcher implements TextWatcher {
    public TextInputLayout layout;

    public ErrorClearingWatcher(TextInputLayout layout) { this.layout = layout; }

    public void afterTextChanged(Editable s) {}
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    /**
     * This runs on every change, even when no error is showing.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) { layout.setErrorEnabled(false); }
}

/*
 * Masks a text field by swapping in a CharSequence that shows an asterisk for each character and
 * keeps the source text's length.
 */
package ui.input;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class MaskingTransformationMethod extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence source, View view) { return new MaskedCharSequence(source); }

    public class MaskedCharSequence implements CharSequence {
        public CharSequence source;

        public MaskedCharSequence(CharSequence source) { this.source = source; }

        public int length() { return source.length(); }
        /**
         * The index is ignored, so every position reads as an asterisk.
         */
        public char charAt(int index) { return '*'; }

        /**
         * Unlike charAt and toString, this returns the real characters of the requested range.
         */
        public CharSequence subSequence(int start, int end) { return source.subSequence(start, end); }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Adds one asterisk per character, so a source of length 3 gives "***".
            for (int i = length(); i > 0; i--) sb.append('*');

            return sb.toString();
        }
    }
}

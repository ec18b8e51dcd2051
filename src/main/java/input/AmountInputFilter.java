package input;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets letters, digits, spaces and the punctuation . , - / ( ) through and drops every other
 * character of the typed or pasted text; when it drops any, the listener hears of it.
 */
public class AmountInputFilter implements InputFilter {

    public interface RejectListener {
        void onRejected(CharSequence source);
    }

    public final RejectListener listener;

    public AmountInputFilter(RejectListener listener) {
        this.listener = listener;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c) || Character.isSpaceChar(c) || ".,-/()".indexOf(c) >= 0) kept.append(c);
        }
        // null keeps the text as typed.
        if (kept.length() == end - start) return null;
        listener.onRejected(source.subSequence(start, end));
        return kept;
    }
}

/*
 * Reformats a number in an EditText with US grouping commas after each edit. onTextChanged records
 * whether the text holds a decimal point. afterTextChanged then strips the commas, parses the
 * number and writes it back with wholeFormat or fullFormat (up to two fraction digits). Finally it
 * moves the cursor by however much the text length changed.
 */
package ui.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

public class ThousandsSeparatorWatcher implements TextWatcher {
    public final DecimalFormat fullFormat, wholeFormat;
    public final EditText editText;

    public boolean hasDecimal;

    public ThousandsSeparatorWatcher(EditText editText) {
        fullFormat = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US));
        // This keeps a trailing point visible while the user is about to type fraction digits, so
        // "12." stays "12." instead of becoming "12".
        fullFormat.setDecimalSeparatorAlwaysShown(true);
        // Extra digits are cut off, not rounded, so 1.239 becomes 1.23.
        fullFormat.setRoundingMode(RoundingMode.DOWN);
        fullFormat.setMaximumFractionDigits(2);

        wholeFormat = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US));

        this.editText = editText;

        hasDecimal = false;
    }

    public void afterTextChanged(Editable s) {
        // setText would call this watcher again and loop, so it detaches here and reattaches at
        // the end.
        editText.removeTextChangedListener(this);

        try {
            int length = editText.getText().length();
            String source = s.toString().replace(String.valueOf(fullFormat.getDecimalFormatSymbols().getGroupingSeparator()), "");
            // A lone point is read as 0 and written back as "0.".
            source = source.equals(".") ? "0" : source;
            Number number = fullFormat.parse(source);
            int position = editText.getSelectionStart();

            if (hasDecimal) {
                int dot = source.indexOf(fullFormat.getDecimalFormatSymbols().getDecimalSeparator());
                int fraction = dot < 0 ? 0 : source.length() - dot - 1;
                // The minimum matches the digits typed, up to two, so "1.50" keeps its trailing
                // zero instead of becoming "1.5".
                fullFormat.setMinimumFractionDigits(Math.min(fraction, fullFormat.getMaximumFractionDigits()));
                editText.setText(fullFormat.format(number));
            }
            else editText.setText(wholeFormat.format(number));

            // The cursor shifts by the length change. For "1234" with the cursor at 4, the new
            // text "1,234" is one longer, so the cursor goes to 5.
            int next = position + editText.getText().length() - length;

            if (next <= 0) editText.setSelection(0);
            else if (next <= editText.getText().length()) editText.setSelection(next);
            else editText.setSelection(editText.getText().length() - 1);
        } catch (NumberFormatException | ParseException ignored) {}

        editText.addTextChangedListener(this);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        hasDecimal = s.toString().contains(String.valueOf(fullFormat.getDecimalFormatSymbols().getDecimalSeparator()));
    }
}

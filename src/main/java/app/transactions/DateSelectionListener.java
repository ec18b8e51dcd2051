/*
 * Receives the date chosen in a Material date picker and stores it on the transactions screen as
 * the start or end of the filter range. The date is kept twice: as an API-format string in
 * fromDate or toDate, which TransactionsClickListener later parses, and as display text in the
 * matching field.
 */
package app.transactions;

import com.selnenia.albaraka.ui.transactions.TransactionsActivity;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import app.databinding.TransactionsFilterBinding;

public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {

    // 0 = "to" date, otherwise "from" date
    public final int kind;
    public final TransactionsActivity host;

    public DateSelectionListener(TransactionsActivity host, int i) {
        this.kind = i;
        this.host = host;
    }

    @Override
    public final void onPositiveButtonClick(Object value) {
        switch (kind) {
            default:
            // Kind 1, and any kind other than 0, sets the start date.
            case 1: {
                TransactionsActivity host = this.host;
                // The picker selection is a Long of milliseconds since the epoch, passed unchanged
                // to both formatters.
                Long selection = (Long) value;
                host.fromDate = host.apiDateFormat.format(selection);
                ((TransactionsFilterBinding) host.binding).fromDateText.setText(host.formatDate(selection));
                break;
            }
            case 0: {
                TransactionsActivity host3 = this.host;
                Long selection3 = (Long) value;
                // The end date is handled the same way, writing toDate and the to field.
                host3.toDate = host3.apiDateFormat.format(selection3);
                ((TransactionsFilterBinding) host3.binding).toDateText.setText(host3.formatDate(selection3));
            }
        }
    }
}

/*
 * Handles the buttons of the transactions filter screen. Kinds 0 and 1 open a date picker for the
 * start and end date. Kind 2 checks the range and loads transactions, and any other kind exports
 * the statement. The dates travel through the activity's fromDate and toDate strings, which
 * DateSelectionListener writes.
 */
package app.transactions;

import android.view.View;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transactions.TransactionsActivity;

import java.text.ParseException;
import java.util.Date;
import java.util.Objects;

public final class TransactionsClickListener implements View.OnClickListener {

    public final int kind;
    public final TransactionsActivity host;

    public TransactionsClickListener(TransactionsActivity host, int i) {
        this.kind = i;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TransactionsActivity host = this.host;
                int DEFAULT_INDEX;
                DEFAULT_INDEX = TransactionsActivity.DEFAULT_INDEX;
                // Each click adds a new DateSelectionListener to the picker returned by
                // showDatePicker; its kind 1 writes the start date.
                host.showDatePicker().addOnPositiveButtonClickListener(new DateSelectionListener(host, 1));
                break;
            }
            case 1: {
                TransactionsActivity host2 = this.host;
                int DEFAULT_INDEX1;
                DEFAULT_INDEX1 = TransactionsActivity.DEFAULT_INDEX;
                // Kind 0 on the DateSelectionListener writes the end date.
                host2.showDatePicker().addOnPositiveButtonClickListener(new DateSelectionListener(host2, 0));
                break;
            }
            case 2: {
                TransactionsActivity host3 = this.host;
                int DEFAULT_INDEX2;
                DEFAULT_INDEX2 = TransactionsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(host3);
                try {
                    // Both strings are parsed with the API format they were written in; a parse
                    // failure is only logged and nothing loads.
                    Date from = host3.apiDateFormat.parse(host3.fromDate);
                    Date to = host3.apiDateFormat.parse(host3.toDate);
                    // A null end date skips both the warning and the load.
                    if (to != null) {
                        // before() is strict: an end day earlier than the start shows
                        // invalid_date, while the same day for both passes and loads.
                        if (to.before(from)) {
                            host3.showToast(R.string.invalid_date);
                        } else {
                            host3.loadTransactions();
                        }
                    }
                } catch (ParseException parseException) {
                    parseException.printStackTrace();
                }
                break;
            }
            default: {
                TransactionsActivity host4 = this.host;
                int DEFAULT_INDEX3;
                DEFAULT_INDEX3 = TransactionsActivity.DEFAULT_INDEX;
                // Every kind above 2 ends here.
                host4.exportStatement();
            }
        }
    }
}

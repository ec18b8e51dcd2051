/*
 * Dispatches clicks on the transaction details screen by kind. Kind 0 downloads the PDF and kind 1
 * returns to the home screen. Kind 2, and any unknown kind, closes the screen with a result asking
 * for another transfer.
 */
package app.transactions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.auth.BaseActivity;

import com.selnenia.albaraka.ui.home.HomeActivity;
import com.selnenia.albaraka.ui.transactions.TransactionDetailsActivity;
import com.selnenia.albaraka.utils.navigation.ActivityNavigator;

import java.util.Objects;

public final class DetailsClickListener implements View.OnClickListener {

    public final int kind;
    public final TransactionDetailsActivity host;

    public DetailsClickListener(TransactionDetailsActivity host, int i) {
        this.kind = i;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                TransactionDetailsActivity host = this.host;
                int DEFAULT_CODE;
                DEFAULT_CODE = TransactionDetailsActivity.DEFAULT_CODE;
                host.downloadPdf();
                break;
            case 1: /* navigateHome */ {
                BaseActivity host2 = this.host;
                int DEFAULT_CODE1;
                DEFAULT_CODE1 = TransactionDetailsActivity.DEFAULT_CODE;
                Objects.requireNonNull(host2);
                Intent intent = new Intent(host2, HomeActivity.class);
                ActivityNavigator navigator = host2.navigator;
                // Both navigator fields must be set before navigate(), which takes no arguments
                // and works from them.
                navigator.finishMode = 2;
                navigator.intent = intent;
                navigator.navigate();
                break;
            }
            default:
            case 2: {
                Activity host3 = this.host;
                int DEFAULT_CODE2;
                DEFAULT_CODE2 = TransactionDetailsActivity.DEFAULT_CODE;
                Objects.requireNonNull(host3);
                // Result -1 is Activity.RESULT_OK; the boolean extra lets the activity that
                // started this screen for a result see that another transfer was requested.
                Intent intent3 = new Intent();
                intent3.putExtra("do_anther_transfer_result", true);
                host3.setResult(-1, intent3);
                // finish() comes after setResult so the result is delivered with the closing
                // screen.
                host3.finish();
                break;
            }
        }
    }
}

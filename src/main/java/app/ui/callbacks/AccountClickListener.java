package app.ui.callbacks;

import android.view.View;

import app.accounts.adapter.AccountSpinnerAdapter;
import app.model.Account;

/**
 * A tap on an account row hands the account and its position to the adapter's listener.
 */
public final class AccountClickListener implements View.OnClickListener {
    public final AccountSpinnerAdapter.AccountSpinnerHolder holder;
    public final Account account;
    public final int position;

    public AccountClickListener(AccountSpinnerAdapter.AccountSpinnerHolder holder, Account account, int position) {
        this.holder = holder;
        this.account = account;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AccountSpinnerAdapter adapter = holder.adapter();
        if (adapter.listener != null) adapter.listener.onItemClick(account, position);
    }
}

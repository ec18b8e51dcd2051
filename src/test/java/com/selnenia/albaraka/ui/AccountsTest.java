package com.selnenia.albaraka.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selnenia.albaraka.AppHost;
import com.selnenia.albaraka.AppRunner;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.account.AccountsFragment;
import com.selnenia.albaraka.ui.transactions.TransactionsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowPopupMenu;

import accounts.AccountsAdapter;
import app.databinding.AccountItemBinding;
import app.databinding.RefreshListBinding;

/** The accounts tab, the transactions search, a transaction's details and its receipt. */
@RunWith(AppRunner.class)
public class AccountsTest {
    @Rule
    public final AppHost host = new AppHost();

    /** The Accounts tab of Home: the accounts with balances; a card's menu opens its statement. */
    @Test
    public void theAccountsTabListsTheAccountsAndOpensAStatement() throws Exception {
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.AccountsFragment);
        AccountsFragment tab = AppHost.await(() -> {
            Fragment f = ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager()
                    .findFragmentById(R.id.fragment).getChildFragmentManager().getPrimaryNavigationFragment();
            return f instanceof AccountsFragment ? (AccountsFragment) f : null;
        });
        RecyclerView list = ((RefreshListBinding) tab.binding).recyclerView;
        AccountItemBinding card = AppHost.await(() -> list.getChildCount() > 0
                ? ((AccountsAdapter.ViewHolder) list.getChildViewHolder(list.getChildAt(0))).binding : null);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("0010100001", card.numberText.getText().toString());
        assertEquals("1,500,000", card.balanceText.getText().toString());
        card.moreButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        menu.getMenu().performIdentifierAction(R.id.menu_statement, 0);
        Intent next = AppHost.nextScreen(home.getApplication());
        assertEquals(TransactionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0010100001", next.getStringExtra("accountNo"));
    }
}

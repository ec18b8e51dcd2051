/*
 * Matches an Account against an id held by the fragment's BaseViewModel. With id 0 it uses the id
 * of the account in selectedInfoLive, and with any other id it uses the lastMessage string. Both
 * are read at test time, and id 0 needs selectedInfoLive to hold a value, which onAccountsLoaded
 * checks before using it.
 */
package app.transfers.ui;

import java.util.function.Predicate;

import java.util.Objects;

import app.model.Account;
import app.viewmodel.BaseViewModel;

public final class AccountMatchPredicate implements Predicate { public final int id;
    public final TransferBaseFragment fragment;

    @Override
    public final boolean test(Object obj) {
                    switch (this.id) {
            case 0: TransferBaseFragment fragment = this.fragment; Account account = (Account) obj;  int i = TransferBaseFragment.resultCode;  Objects.requireNonNull(fragment); return account.getId().equals(((BaseViewModel) fragment.viewModel).selectedInfoLive.getValue().getId());   default: TransferBaseFragment fragment1 = this.fragment; Account account1 = (Account) obj;  int i1 = TransferBaseFragment.resultCode;  Objects.requireNonNull(fragment1); return account1.getId().equals(((BaseViewModel) fragment1.viewModel).lastMessage);   }


    }
    public AccountMatchPredicate(TransferBaseFragment fragment, int id) {  this.id = id;  
        this.fragment = fragment;
    }
}

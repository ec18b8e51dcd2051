/*
 * Raw Predicate whose comparison is fixed at construction by kind, used to match an exception
 * against error classes, accounts against a reference or another account, and avatars by id.
 * target holds the constructor argument, and the tested value is cast to the type that kind
 * expects.
 */
package app.auth;

import com.selnenia.albaraka.ui.transfer.accountsTransfer.myTransfer.MyTransferFragment;

import com.selnenia.albaraka.app.item.AvatarModel;
import app.model.Account;
import app.tasks.ConfirmTransferViewModel;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Object target;

    // The constructor used decides which comparison is applied
    @Override
    public final boolean test(Object value) {
        boolean result = true;
        switch (kind) {
            case 0:
                Exception details = (Exception) target;
                // value is a Class here, so this is an instanceof check that also accepts
                // subclasses.
                return ((Class) value).isInstance(details);
            case 1:
                MyTransferFragment transfer = (MyTransferFragment) target;
                Account account = (Account) value;

                return account.getAccountNumber().equals(((ConfirmTransferViewModel) transfer.viewModel).reference);
            case 2:
                Account account1 = (Account) target;
                Account account2 = (Account) value;

                // Keeps every account except the one whose number equals the target's.
                return !account2.getAccountNumber().equals(account1.getAccountNumber());
            default:
                AvatarModel model = (AvatarModel) target;
                AvatarModel value1 = (AvatarModel) value;

                // Matches avatars whose id equals the target's id.
                result = value1.id == model.id;
                break;
        }
        return result;
    }

    public FilterPredicate(Exception details) {
        this.kind = 0;
        this.target = details;
    }

    public FilterPredicate(MyTransferFragment transfer) {
        this.kind = 1;
        this.target = transfer;
    }

    public FilterPredicate(Account account) {
        this.kind = 2;
        this.target = account;
    }

    public FilterPredicate(AvatarModel model) {
        this.kind = 3;
        this.target = model;
    }
}

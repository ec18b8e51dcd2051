/*
 * Each test signs in as a fixed user and checks that the biometric confirmation dialog shows. It
 * then sends requests through the app's request classes and waits for each result with
 * AppHost.answer. Transfers go from the first account to the second, and the balances are read
 * back from the account list.
 */
package bankserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import api.request.GetAccountListRequest;
import api.request.OwnAccountsTransferCall;
import api.request.ServiceHolder;
import app.api.Resource;
import app.model.Account;
import app.viewmodel.AccountSelection;

import com.selnenia.albaraka.AppHost;
import com.selnenia.albaraka.AppRunner;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.registration.LoginActivity;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The local server's money rules, through the app's own request classes after a sign-in. */
@RunWith(AppRunner.class)
public class BankRulesTest {
    @Rule
    public final AppHost host = new AppHost();
    private AccountSelection session;

    @Before
    public void signIn() throws Exception {
        LoginActivity login = AppHost.submitLogin("100001", "Passw0rd!");
        assertNotNull(AppHost.dialogShowing(login.getString(R.string.biometric_confirmation)));
        // The repository of the login screen's view model supplies the API that the requests below
        // use.
        session = (AccountSelection) login.viewModel;
    }

    /**
     * The assertions read status 1 as success and status 2 as refusal.
     */
    private Resource<?> transfer(String amount, String pin) throws InterruptedException {
        return AppHost.answer(new OwnAccountsTransferCall(new ServiceHolder(session.repository.api),
                "0010100001", "CUR", "0010100002", "SAV", amount, "SYP", "savings", "Sami Haddad", pin).results);
    }

    private BigDecimal balance(int index) throws InterruptedException {
        Resource<ArrayList<Account>> accounts = AppHost.answer(new GetAccountListRequest(session.repository).results);
        return accounts.data.get(index).getBalance();
    }

    @Test
    public void aTransferMovesMoneyBetweenOwnAccounts() throws Exception {
        assertEquals(1, transfer("1000", "1234").status);
        // 1,500,000 minus 1,000 leaves 1,499,000, and the second account rises from 250,000 to
        // 251,000. compareTo ignores scale, so a value such as 1499000.00 still matches.
        assertEquals(0, new BigDecimal("1499000").compareTo(balance(0)));
        assertEquals(0, new BigDecimal("251000").compareTo(balance(1)));
    }

    @Test
    public void aTransferIsRefusedOnAShortBalanceOrAWrongPin() throws Exception {
        // 2,000,000 exceeds the 1,500,000 balance, and 0000 is not the PIN. Both are refused, and
        // the first balance stays unchanged.
        assertEquals(2, transfer("2000000", "1234").status);
        assertEquals(2, transfer("1000", "0000").status);
        assertEquals(0, new BigDecimal("1500000").compareTo(balance(0)));
    }
}

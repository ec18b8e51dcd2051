/*
 * Pays each of the bank's partners (schools, universities, a restaurant, a charity and the zakat
 * box) through its own activity, then checks what is left in the first account. Most tests sign in
 * and open the partner's activity with an intent built on the signed-in screen. They tap a title
 * view to reach a searchable partner list, pick a row, and get the form back to fill and submit.
 * paid then confirms with the PIN, expects the transaction details screen and reads the balance;
 * every balance asserted here counts down from 1,500,000.00. The zakat tests skip the list and
 * also cover amount formatting and refused input.
 */
package com.selnenia.albaraka.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.albaraka.AppHost;
import com.selnenia.albaraka.AppRunner;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transactions.TransactionDetailsActivity;
import com.selnenia.albaraka.ui.transfer.payment.education.schools.SchoolsPaymentActivity;
import com.selnenia.albaraka.ui.transfer.payment.restaurants.RestaurantsPaymentActivity;
import com.selnenia.albaraka.ui.transfer.sadaka.SadakaActivity;
import com.selnenia.albaraka.ui.transfer.zakat.ZakatActivity;
import com.selnenia.albaraka.ui.transfer.payment.education.universities.UniversitiesPaymentActivity;

import java.util.function.Function;

import app.auth.BaseFragment;
import app.databinding.EditProfileBinding;
import app.databinding.FormBinding;
import app.databinding.SearchBinding;
import app.databinding.TransferFormBinding4;
import app.databinding.TransferMotionBinding;
import app.viewmodel.BaseViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** Payments to the bank's partners, each opened from the payment menu's entry, against the local server. */
@RunWith(AppRunner.class)
public class PartnerPaymentsTest {
    @Rule
    public final AppHost host = new AppHost();

    /** The fragment the activity's navigation graph shows once its binding is of the kind. */
    private static BaseFragment<?, ?> shown(Activity screen, Class<?> kind) throws InterruptedException {
        // The lookup runs inside AppHost.await and answers null until the wanted fragment is on
        // screen, so callers get a fragment only once navigation has settled on it.
        return AppHost.await(() -> {
            FragmentManager shownBy = ((AppCompatActivity) screen).getSupportFragmentManager();
            Fragment nav = shownBy.getPrimaryNavigationFragment();
            // With a navigation host, the form is the host's own primary child rather than the
            // host itself. Without one, the first fragment the activity holds is taken.
            Fragment now = nav != null ? nav.getChildFragmentManager().getPrimaryNavigationFragment() : shownBy.getFragments().get(0);
            // Both checks must hold: a fragment of another base type, or one whose binding is of
            // another kind, counts as not shown yet.
            return now instanceof BaseFragment && kind.isInstance(((BaseFragment<?, ?>) now).binding) ? (BaseFragment<?, ?>) now : null;
        });
    }

    /** Searches the partner list for the text and taps the first row. */
    private static void pick(Activity screen, String query) throws InterruptedException {
        SearchBinding list = (SearchBinding) shown(screen, SearchBinding.class).binding;
        // Passing true submits the query as well as typing it, which is what makes the list
        // filter.
        list.searchView.setQuery(query, true);
        RecyclerView rows = list.resultsList;
        // Waits until at least one row is laid out, then clicks the first one, so the query must
        // be narrow enough that the wanted partner comes first.
        AppHost.await(() -> rows.getChildCount() > 0 ? rows : null).getChildAt(0).performClick();
    }

    /** Signs in, opens the payment menu's screen, taps the partner title and picks the partner from the list: the form again. */
    private static <B extends ViewDataBinding> BaseFragment<?, ?> partnerForm(Class<? extends Activity> entry, Class<B> kind,
            Function<B, View> title, String query, String partner) throws Exception {
        // The signed-in activity serves as the intent's context, so the partner screen opens in
        // the same signed-in session.
        Activity pay = AppHost.open(new Intent(AppHost.signIn("100001", "Passw0rd!"), entry));
        // The caller says which view on the form is the title, because each partner form has its
        // own binding type and its own title field.
        title.apply(kind.cast(shown(pay, kind).binding)).performClick();
        pick(pay, query);
        // Proves the pick came back to the form before any field is filled.
        assertNotNull(AppHost.textShown(pay, partner));
        // Looked up again instead of reusing the first fragment, because the list replaced the
        // form on screen and it is the form shown now that gets filled.
        return shown(pay, kind);
    }

    /** Pays with the PIN: the transaction's details open and the first account holds what is left. */
    private static void paid(BaseFragment<?, ?> form, View submit, String left) throws Exception {
        submit.performClick();
        // A correct PIN; after it the payment must complete, unlike the wrong-PIN case in the
        // payment menu tests.
        AppHost.enterPin(form, "1234");
        assertEquals(TransactionDetailsActivity.class.getName(), AppHost.nextScreen(form.requireActivity().getApplication()).getComponent().getClassName());
        // The balance is read through the form's view model, not from the server, so it checks
        // what the app itself shows after paying.
        assertEquals(left, AppHost.balance((BaseViewModel) form.viewModel, "0010100001").toPlainString());
    }

    /** Picks the partner from the fee form's list, fills the student's fields and pays 100,000 from the first account. */
    private static void payFees(Class<? extends Activity> menuEntry, String query, String partner) throws Exception {
        BaseFragment<?, ?> form = partnerForm(menuEntry, TransferFormBinding4.class, fields -> fields.titleView, query, partner);
        TransferFormBinding4 fields = (TransferFormBinding4) form.binding;
        // Only this 100,000 leaves the account: 1,500,000 − 100,000 = 1,400,000.00, the figure
        // passed to paid below.
        fields.amountInput.setText("100000");
        fields.nameInput.setText("Sami Haddad");
        fields.phoneInput.setText("S-2291");
        fields.ibanInput.setText("2026");
        fields.noteInput.setText("0944123456");
        fields.accountInput.setText("Fees of the first term");
        paid(form, fields.submitButton, "1400000.00");
    }

    @Test
    public void schoolFeesArePaid() throws Exception {
        // The query "community" must put the wanted school first in the list, since pick taps row
        // zero.
        payFees(SchoolsPaymentActivity.class, "community", "Damascus Community School");
    }

    @Test
    public void universityFeesArePaid() throws Exception {
        payFees(UniversitiesPaymentActivity.class, "univ", "Damascus University");
    }

    @Test
    public void aRestaurantBillIsPaidWithTheTip() throws Exception {
        // On the restaurant form, the title tapped to reach the partner list is the binding's
        // secondaryButton.
        BaseFragment<?, ?> form = partnerForm(RestaurantsPaymentActivity.class, FormBinding.class, fields -> fields.secondaryButton, "nar", "Naranj");
        FormBinding fields = (FormBinding) form.binding;
        fields.firstInput.setText("B-1207");
        fields.amountInput.setText("50000");
        // The test name counts this 5,000 as the tip. With the 50,000 bill it makes 55,000, and
        // 1,500,000 − 55,000 = 1,445,000.00.
        fields.referenceInput.setText("5000");
        fields.fourthInput.setText("Dinner");
        paid(form, fields.submitButton, "1445000.00");
    }

    @Test
    public void aRestaurantBillIsPaidWithoutATip() throws Exception {
        BaseFragment<?, ?> form = partnerForm(RestaurantsPaymentActivity.class, FormBinding.class, fields -> fields.secondaryButton, "nar", "Naranj");
        FormBinding fields = (FormBinding) form.binding;
        // A different bill number from the tipped test, and the reference field is left empty, so
        // only the bill leaves: 1,500,000 − 50,000 = 1,450,000.00.
        fields.firstInput.setText("B-1208");
        fields.amountInput.setText("50000");
        fields.fourthInput.setText("Lunch");
        paid(form, fields.submitButton, "1450000.00");
    }

    @Test
    public void sadakaGoesToTheChosenCharity() throws Exception {
        BaseFragment<?, ?> form = partnerForm(SadakaActivity.class, EditProfileBinding.class, fields -> fields.titleText, "crescent", "Syrian Red Crescent");
        EditProfileBinding fields = (EditProfileBinding) form.binding;
        // The 25,000 typed into nameField is the sum that leaves the account: 1,500,000 − 25,000 =
        // 1,475,000.00.
        fields.nameField.setText("25000");
        fields.phoneField.setText("0944123456");
        fields.emailField.setText("For the winter");
        // This form is submitted with saveButton, not a submitButton.
        paid(form, fields.saveButton, "1475000.00");
    }

    /** Signs in and opens the zakat form from the payment menu's entry, once it shows the accounts. */
    private static BaseFragment<?, ?> zakatForm() throws Exception {
        Activity pay = AppHost.open(new Intent(AppHost.signIn("100001", "Passw0rd!"), ZakatActivity.class));
        // Waits for the first account's number to appear, so the amount is entered only after the
        // accounts have loaded.
        assertNotNull("the accounts did not show", AppHost.textShown(pay, "0010100001"));
        return shown(pay, TransferMotionBinding.class);
    }

    @Test
    public void zakatIsPaidIntoTheZakatBox() throws Exception {
        BaseFragment<?, ?> form = zakatForm();
        TransferMotionBinding fields = (TransferMotionBinding) form.binding;
        fields.optionTwo.amountField.setText("30000");
        // The field regroups what was set into thousands, so 30000 reads back as "30,000".
        assertEquals("30,000", fields.optionTwo.amountField.getText().toString());
        fields.optionTwo.accountNumberField.setText("Zakat of 2026");
        paid(form, fields.actionButton, "1470000.00");
        // Also checks the request the local server last received: the reason typed in the form
        // must reach it under the reason key.
        assertTrue(host.server.lastTransaction(), host.server.lastTransaction().contains("\"reason\":\"Zakat of 2026\""));
    }

    @Test
    public void anAmountTypedWithAZeroAfterThePointIsPaidAsTyped() throws Exception {
        BaseFragment<?, ?> form = zakatForm();
        TransferMotionBinding fields = (TransferMotionBinding) form.binding;
        // Typed one character at a time, so the formatter runs after every key. The zero right
        // after the point must survive, giving "30,000.05".
        for (char typed : "30000.05".toCharArray()) fields.optionTwo.amountField.getText().append(typed);
        assertEquals("30,000.05", fields.optionTwo.amountField.getText().toString());
        fields.optionTwo.accountNumberField.setText("Zakat of 2026");
        // 1,500,000 − 30,000.05 = 1,469,999.95, so the cents were paid as typed, not rounded.
        paid(form, fields.actionButton, "1469999.95");
    }

    @Test
    public void anEmptyOrTooLargeAmountIsRefused() throws Exception {
        BaseFragment<?, ?> form = zakatForm();
        TransferMotionBinding fields = (TransferMotionBinding) form.binding;
        fields.optionTwo.accountNumberField.setText("Zakat of 2026");
        // Submitting with no amount must raise the required-field toast and move focus to the
        // amount field.
        fields.actionButton.performClick();
        assertEquals(form.getString(R.string.error_required), ShadowToast.getTextOfLatestToast());
        assertTrue("the amount input was not focused", fields.optionTwo.amountField.isFocused());
        // 2,000,000 is more than the 1,500,000.00 the first account holds, so the balance message
        // is expected instead.
        fields.optionTwo.amountField.setText("2000000");
        fields.actionButton.performClick();
        assertEquals(form.getString(R.string.balance_msg), ShadowToast.getTextOfLatestToast());
        // No PIN dialog under that tag means the refused amount never reached the confirmation
        // step.
        assertNull(form.getChildFragmentManager().findFragmentByTag("confirm_pin_dialog"));
        // The unchanged 1,500,000.00 confirms that neither refused submit moved any money.
        assertEquals("1500000.00", AppHost.balance((BaseViewModel) form.viewModel, "0010100001").toPlainString());
    }
}

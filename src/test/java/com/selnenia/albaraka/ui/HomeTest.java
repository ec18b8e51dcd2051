/*
 * Exercises Home after sign-in and the guest side before it. That covers the dashboard's account
 * cards, pull-to-refresh, recent transactions, each quick service and More entry, quick-service
 * personalisation, the language dialog, the More bottom sheet, the guest home and the
 * notifications. Server state is set through host.server.transferElsewhere, whose 100000 debit
 * from 0010100001 shows as a lower balance, a recent transaction or a notification. Each next
 * screen is checked by assertScreen through the started intent, and opened with AppHost.open where
 * the test goes on in it. notificationsOfATransfer sets up the two notification list tests and
 * leaves the list showing that debit.
 */
package com.selnenia.albaraka.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GuestMenuBinding;
import app.model.ActionItem;
import app.databinding.HomeBinding;
import app.databinding.MainActivityBinding;
import app.databinding.ServicesMenuBinding;
import app.notifications.NotificationAdapter;
import app.ui.AccountAdapter;
import app.ui.QuickServiceAdapter;

import com.selnenia.albaraka.AppHost;
import com.selnenia.albaraka.AppRunner;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.about.AboutActivity;
import com.selnenia.albaraka.ui.atmCard.AtmCardsActivity;
import com.selnenia.albaraka.ui.calculator.CalculatorActivity;
import com.selnenia.albaraka.ui.complaints.ComplaintActivity;
import com.selnenia.albaraka.ui.exchange.ExchangeActivity;
import com.selnenia.albaraka.ui.home.GuestHomeActivity;
import com.selnenia.albaraka.ui.home.GuestHomeFragment;
import com.selnenia.albaraka.ui.home.HomeActivity;
import com.selnenia.albaraka.ui.home.HomeFragment;
import com.selnenia.albaraka.ui.home.MySwipeRefreshLayout;
import com.selnenia.albaraka.ui.locations.LocationsActivity;
import com.selnenia.albaraka.ui.more.MoreFragment;
import com.selnenia.albaraka.ui.notifications.NotificationsActivity;
import com.selnenia.albaraka.ui.products.ServicesActivity;
import com.selnenia.albaraka.ui.quick_services.PersonalizeQuickServicesActivity;
import com.selnenia.albaraka.ui.quick_services.PersonalizedQuickServiceAdapter;
import com.selnenia.albaraka.ui.registration.LoginActivity;
import com.selnenia.albaraka.ui.transactions.TransactionDetailsActivity;
import com.selnenia.albaraka.ui.transactions.TransactionsActivity;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.TransferActivity;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.sygs.SYGSActivity;
import com.selnenia.albaraka.ui.transfer.adsl.ADSLActivity;
import com.selnenia.albaraka.ui.transfer.alphaCapital.AlphaPaymentActivity;
import com.selnenia.albaraka.ui.transfer.bills.BillsActivity;
import com.selnenia.albaraka.ui.transfer.hf.HFActivity;
import com.selnenia.albaraka.ui.transfer.payment.education.schools.SchoolsPaymentActivity;
import com.selnenia.albaraka.ui.transfer.payment.education.universities.UniversitiesPaymentActivity;
import com.selnenia.albaraka.ui.transfer.payment.mobile.MobilePaymentActivity;
import com.selnenia.albaraka.ui.transfer.payment.restaurants.RestaurantsPaymentActivity;
import com.selnenia.albaraka.ui.transfer.sadaka.SadakaActivity;
import com.selnenia.albaraka.ui.transfer.zakat.ZakatActivity;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** Home: the dashboard, its entries, the More menu, the guest home and the notifications. */
@RunWith(AppRunner.class)
public class HomeTest {
    /**
     * The rule's server field is where tests add transfers before or after sign-in.
     */
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void theDashboardShowsTheAccounts() throws Exception {
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        assertNotNull("the accounts did not show", AppHost.textShown(home, "0010100001"));
    }

    @Test
    public void anAccountCardOpensItsTransactionsAndACardWithNoAccountOpensThemAll() throws Exception {
        FragmentActivity home = (FragmentActivity) AppHost.signIn("100001", "Passw0rd!");
        AppHost.textShown(home, "0010100001");
        HomeFragment fragment = AppHost.shown(home, R.id.fragment, HomeFragment.class);
        // The pager's first child is taken as the RecyclerView that holds the cards, so its first
        // child is the card of account 0010100001.
        RecyclerView cards = (RecyclerView) ((HomeBinding) fragment.binding).pager.getChildAt(0);
        cards.getChildAt(0).performClick();
        assertEquals("0010100001", assertScreen(TransactionsActivity.class, home).getStringExtra("accountNo"));
        // An adapter over one null account makes a card with no account behind it; the fragment
        // stays its listener, as with the real cards.
        AccountAdapter adapter = new AccountAdapter(Collections.singletonList(null));
        adapter.setListener(fragment);
        ((HomeBinding) fragment.binding).pager.setAdapter(adapter);
        // Idling lets the new card be laid out before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        cards.getChildAt(0).performClick();
        // A card without an account starts the same screen but puts no accountNo extra on the
        // intent.
        assertNull(assertScreen(TransactionsActivity.class, home).getStringExtra("accountNo"));
    }

    @Test
    public void pullingDownReloadsTheDashboard() throws Exception {
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        assertNotNull(AppHost.textShown(home, "1,500,000"));
        // Moves 100000 out of 0010100001 on the server only; the dashboard keeps showing 1,500,000
        // until it reloads.
        host.server.transferElsewhere("100001", "0010100001", "0010100002", "100000");
        MySwipeRefreshLayout refresh = (MySwipeRefreshLayout) ((HomeBinding) AppHost.<HomeFragment>shown((FragmentActivity) home, R.id.fragment).binding).refreshLayout;
        long t = SystemClock.uptimeMillis();
        // A drag at x=100 from y=10 down to 800, with moves at 20, 60 and so on up to 780, then a
        // release at 800 at 900 ms.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 20; y <= 800; y += 40) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 100, 800, 0));
        assertTrue("the pull did not start the spinner", refresh.isRefreshing());
        // The spinner tells the app to refresh when its animation ends. Robolectric runs the animation
        // but draws no frame, so the end the framework reports from the last drawn frame is handed in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // View.onAnimationEnd is protected, so it is reached by reflection; the spinner child is
        // found by its simple class name, CircleImageView.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                animationEnd.invoke(refresh.getChildAt(i));
            }
        }
        // 1,500,000 less the 100000 moved gives 1,400,000.
        assertNotNull("the new balance did not show", AppHost.textShown(home, "1,400,000"));
        // Returns null while the spinner is still refreshing, so the assertion below sees the
        // settled state.
        AppHost.await(() -> refresh.isRefreshing() ? null : refresh);
        assertFalse("the spinner still turns", refresh.isRefreshing());
    }

    @Test
    public void aRecentTransactionAndAllTransactionsOpenTheirScreens() throws Exception {
        // The transfer is made before sign-in, so the first dashboard load already has a recent
        // transaction.
        host.server.transferElsewhere("100001", "0010100001", "0010100002", "100000");
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        AppHost.textShown(home, "0010100001");
        home.findViewById(R.id.tv_label_recent).performClick();
        RecyclerView recent = home.findViewById(R.id.recyclerView);
        View first = AppHost.await(() -> recent.getChildAt(0));
        assertNotNull("no recent transaction showed", first);
        first.performClick();
        assertScreen(TransactionDetailsActivity.class, home);
        home.findViewById(R.id.tv_all_transactions).performClick();
        assertScreen(TransactionsActivity.class, home);
    }

    @Test
    public void eachQuickServiceAndMoreEntryOpensItsScreen() throws Exception {
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        AppHost.textShown(home, "0010100001");
        RecyclerView services = ((HomeBinding) AppHost.<HomeFragment>shown((FragmentActivity) home, R.id.fragment).binding).secondList;
        // Kept in adapter order: position i must open screens[i], 13 in all.
        Class<?>[] screens = {TransferActivity.class, ZakatActivity.class, SadakaActivity.class,
                UniversitiesPaymentActivity.class, SchoolsPaymentActivity.class, MobilePaymentActivity.class,
                ADSLActivity.class, RestaurantsPaymentActivity.class, BillsActivity.class, AlphaPaymentActivity.class,
                AtmCardsActivity.class, SYGSActivity.class, HFActivity.class};
        // Waits until the list holds exactly as many services as there are screens to check.
        AppHost.await(() -> services.getAdapter() != null && services.getAdapter().getItemCount() == screens.length ? services : null);
        for (int i = 0; i < screens.length; i++) {
            // Scrolling and then idling lays out the row at i, so a holder exists for that
            // position.
            services.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            int position = i;
            RecyclerView.ViewHolder row = AppHost.await(() -> services.findViewHolderForAdapterPosition(position));
            ((QuickServiceAdapter.QuickServiceViewHolder) row).getBinder().rootLayout.performClick();
            assertScreen(screens[i], home);
        }

        home.findViewById(R.id.MoreFragment).performClick();
        MoreFragment more = AppHost.shown((FragmentActivity) home, R.id.fragment, MoreFragment.class);
        ServicesMenuBinding menu = (ServicesMenuBinding) more.binding;
        // The two arrays run in step: entries[i] must open opened[i].
        View[] entries = {menu.locationText, menu.exchangeRateText, menu.aboutText, menu.complaintsText,
                menu.servicesText, menu.calculatorText, menu.atmText};
        Class<?>[] opened = {LocationsActivity.class, ExchangeActivity.class, AboutActivity.class, ComplaintActivity.class,
                ServicesActivity.class, CalculatorActivity.class, AtmCardsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            assertScreen(opened[i], home);
        }
        // The financing entry starts an ACTION_VIEW intent rather than one of the app's screens.
        menu.financingText.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(home.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void aServiceSwitchedOffLeavesTheDashboardAndComesBackSwitchedOn() throws Exception {
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        AppHost.textShown(home, "0010100001");
        // Zakat off, then on again from a Home that read the choice back from the server
        for (boolean on : new boolean[] {false, true}) {
            // Zakat starts on, so the first pass goes from 13 services to 12 and the second from
            // 12 back to 13.
            int before = on ? 12 : 13, after = on ? 13 : 12;
            RecyclerView services = ((HomeBinding) AppHost.<HomeFragment>shown((FragmentActivity) home, R.id.fragment).binding).secondList;
            AppHost.await(() -> services.getAdapter() != null && services.getAdapter().getItemCount() == before ? services : null);
            home.findViewById(R.id.tv_label_personalize).performClick();
            Intent request = assertScreen(PersonalizeQuickServicesActivity.class, home);
            Activity personalize = AppHost.open(request);
            RecyclerView rows = personalize.findViewById(R.id.recyclerView);
            AppHost.await(() -> rows.getChildCount() > 1 ? rows : null);
            // The personalise list keeps all 13 services whether they are on or off, with Zakat at
            // position 1.
            assertEquals("not every service is listed", 13, rows.getAdapter().getItemCount());
            PersonalizedQuickServiceAdapter.ViewHolder zakat = (PersonalizedQuickServiceAdapter.ViewHolder)
                    AppHost.await(() -> rows.findViewHolderForAdapterPosition(1));
            assertEquals("Zakat", zakat.binding.item.getName());
            // The switch shows the current state, checked on the first pass and unchecked on the
            // second, and one click flips it.
            assertEquals(!on, zakat.binding.switchView.isChecked());
            zakat.binding.switchView.performClick();
            personalize.findViewById(R.id.iBtn_submit).performClick();
            // The screen finishes once the choice is saved, so isFinishing marks the end of the
            // save.
            assertNotNull("the choice was not saved", AppHost.await(() -> personalize.isFinishing() ? personalize : null));
            // Robolectric does not pass the result back by itself, so the personalise screen's
            // result code and intent are handed to Home.
            shadowOf(home).receiveResult(request, shadowOf(personalize).getResultCode(), shadowOf(personalize).getResultIntent());
            assertNotNull("the dashboard did not follow the choice", AppHost.await(() -> services.getAdapter().getItemCount() == after ? services : null));
            // A new Home loads the services again and must show the same count; home now points to
            // it, so the second pass runs there.
            home = AppHost.open(new Intent(home, HomeActivity.class));
            RecyclerView kept = ((HomeBinding) AppHost.<HomeFragment>shown((FragmentActivity) home, R.id.fragment).binding).secondList;
            assertNotNull("the server forgot the choice",
                    AppHost.await(() -> kept.getAdapter() != null && kept.getAdapter().getItemCount() == after ? kept : null));
        }
    }

    @Test
    public void theLanguageDialogSwitchesToEnglish() throws Exception {
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        home.findViewById(R.id.iBtn_more).performClick();
        ((MainActivityBinding) ((HomeActivity) home).binding).bottomSheetMore.tvChangeLanguage.performClick();
        Dialog languages = AppHost.await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a dialog that contains the English option counts, since other dialogs may be
            // the latest one shown.
            return dialog != null && dialog.findViewById(R.id.rb_english) != null ? dialog : null;
        });
        languages.findViewById(R.id.rb_english).performClick();
        languages.findViewById(R.id.button_submit).performClick();
        SharedPreferences settings = home.getSharedPreferences("PREF_DEFAULT", 0);
        // The switch is confirmed once lang in PREF_DEFAULT reads en.
        assertNotNull("the server did not take the language", AppHost.await(() -> "en".equals(settings.getString("lang", null)) ? settings : null));
    }

    @Test
    public void theMoreSheetClosesWithItsIconAndWithBack() throws Exception {
        HomeActivity home = (HomeActivity) AppHost.signIn("100002", "Secret123");
        View sheet = ((MainActivityBinding) home.binding).bottomSheetMore.container;
        shadowOf(Looper.getMainLooper()).idle();
        // Before any tap the sheet's top is at or below the bottom of its parent, so it is out of
        // view.
        assertTrue("the sheet shows at the start", sheet.getTop() >= ((View) sheet.getParent()).getHeight());
        home.findViewById(R.id.iBtn_more).performClick();
        // BottomSheetBehavior's state 3 is STATE_EXPANDED and 5 is STATE_HIDDEN.
        assertNotNull("the sheet did not open", AppHost.await(() -> home.bottomSheetBehavior.getState() == 3 ? sheet : null));
        ((MainActivityBinding) home.binding).bottomSheetMore.icon.performClick();
        assertNotNull("the close icon did not hide it", AppHost.await(() -> home.bottomSheetBehavior.getState() == 5 ? sheet : null));
        home.findViewById(R.id.iBtn_more).performClick();
        assertNotNull("the sheet did not open again", AppHost.await(() -> home.bottomSheetBehavior.getState() == 3 ? sheet : null));
        // Back must close the open sheet and leave Home running.
        home.onBackPressed();
        assertNotNull("Back did not hide it", AppHost.await(() -> home.bottomSheetBehavior.getState() == 5 ? sheet : null));
        assertFalse("Back left Home", home.isFinishing());
    }

    @Test
    public void aGuestSeesThePublicEntriesWithoutLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The dialog showing that text is closed with its submit button before the screen is used.
        AppHost.dialogShowing("keeps its data in memory").findViewById(R.id.button_submit).performClick();
        login.findViewById(R.id.application_subscription_request).performClick();
        Activity guest = AppHost.open(assertScreen(GuestHomeActivity.class, login));
        // The guest entries live in the fragment placed at guest_home.
        GuestHomeFragment entries = (GuestHomeFragment) ((FragmentActivity) guest).getSupportFragmentManager()
                .findFragmentById(R.id.guest_home);
        GuestMenuBinding menu = (GuestMenuBinding) entries.binding;
        // buttons[i] must open opened[i], five in all.
        View[] buttons = {menu.locationsButton, menu.servicesButton, menu.complaintButton, menu.aboutButton, menu.calculatorButton};
        Class<?>[] opened = {LocationsActivity.class, ServicesActivity.class, ComplaintActivity.class, AboutActivity.class,
                CalculatorActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertScreen(opened[i], guest);
        }
        ArrayList<View> more = new ArrayList<>();
        // Searches the whole window for the More tab's label, which must not be found.
        guest.getWindow().getDecorView().findViewsWithText(more, guest.getString(R.string.home_tab_more), View.FIND_VIEWS_WITH_TEXT);
        assertTrue("a guest sees a More item", more.isEmpty());
        menu.loginButton.performClick();
        // The login entry goes back by finishing the guest home.
        assertTrue("the login entry did not lead back to the login", guest.isFinishing());
    }

    /** The notifications screen opened from Home, once it lists a transfer the server made from 100001's account. */
    private Activity notificationsOfATransfer() throws Exception {
        host.server.transferElsewhere("100001", "0010100001", "0010100002", "100000");
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        home.findViewById(R.id.iBtn_notifications).performClick();
        Activity notifications = AppHost.open(assertScreen(NotificationsActivity.class, home));
        // The 100000 debit shows as 100000.00 SYP in the notification's text.
        assertNotNull("the notification did not show", AppHost.textShown(notifications, "Debit of 100000.00 SYP"));
        return notifications;
    }

    @Test
    public void theNotificationsListTheTransfersAndOpenThem() throws Exception {
        Activity notifications = notificationsOfATransfer();
        RecyclerView list = notifications.findViewById(R.id.recyclerView);
        // Tapping the listed debit starts the details screen of its transaction.
        list.getChildAt(0).performClick();
        assertScreen(TransactionDetailsActivity.class, notifications);
    }

    @Test
    public void aNotificationIsDeletedFromItsMenu() throws Exception {
        Activity notifications = notificationsOfATransfer();
        RecyclerView list = notifications.findViewById(R.id.recyclerView);
        ((NotificationAdapter.NotificationViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding().actionButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu's listener is called with the delete item directly, as choosing it would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_delete));
        assertNotNull("the row stayed", AppHost.await(() -> list.getAdapter().getItemCount() == 0 ? list : null));
        // A fresh notifications screen loads from the server, where the deleted notification must
        // not return.
        RecyclerView again = AppHost.open(new Intent(notifications, NotificationsActivity.class)).findViewById(R.id.recyclerView);
        assertNotNull("the server kept it", AppHost.await(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 0 ? again : null));
    }

    @Test
    public void aNotificationTappedInTheTrayOpensItsTransaction() throws Exception {
        // transferElsewhere returns the transfer's id, which the push below carries as its
        // transaction id.
        int transfer = host.server.transferElsewhere("100001", "0010100001", "0010100002", "100000");
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        // The push the system shows carries the notification; a tap starts the app with it.
        ActionItem pushed = new ActionItem();
        // A pushed item of type 2 with a transaction id and account number is what the tap path
        // below must turn into that transaction's details.
        pushed.setType(2);
        pushed.setTransactionId(String.valueOf(transfer));
        pushed.setAccountNumber("0010100001");
        // LoginActivity gets the pushed item under NOTIFICATION_EXTRA; the client is already
        // signed in, so it starts Home, which then starts the details screen.
        Activity login = AppHost.open(new Intent(home, LoginActivity.class).putExtra("com.selnenia.albaraka.NOTIFICATION_EXTRA", pushed));
        Activity again = AppHost.open(assertScreen(HomeActivity.class, login));
        assertScreen(TransactionDetailsActivity.class, again);
    }

    /** The screen the app starts next, checked to be of the class. */
    private static Intent assertScreen(Class<?> screen, Activity from) throws InterruptedException {
        // The caller may open the returned intent or read its extras.
        Intent next = AppHost.nextScreen(from.getApplication());
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}

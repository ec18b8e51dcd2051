/*
 * Maps Android layout resources to the data-binding classes that wrap their inflated views, for
 * the androidx data binding library. LAYOUT_IDS first turns a layout resource id into a dense
 * local number from 1 to 97. getDataBinder then switches on that number, checks the root view's
 * tag string, and builds the matching binding class. getLayoutId runs the other way, turning a
 * root tag string back into a resource id, and convertBrIdToString turns a bindable-property id
 * into its name. Three static tables, filled in static initializers, back these methods, and
 * collectDependencies names one more mapper from the library.
 */
package com.selnenia.albaraka;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AccountListBinding;
import app.databinding.AccountSearchBinding;
import app.databinding.AccountsListBinding;
import app.databinding.AccountDetailsBinding;
import app.databinding.AccountItemBindingImpl;
import app.databinding.AmountBinding;
import app.databinding.AtmCardItemBinding;
import app.databinding.BranchLocatorBinding;
import app.databinding.CardItemBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CategoriesBindingImpl;
import app.databinding.CharityDonateBinding;
import app.databinding.CharityItemBinding;
import app.databinding.CollapsingToolbarBindingImpl;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.ConfirmTransferBinding;
import app.databinding.ContactInfoFormBinding;
import app.databinding.ContactsBinding;
import app.databinding.ContainerBinding;
import app.databinding.CurrencyExchangeBindingImpl;
import app.databinding.DepositFormBindingImpl;
import app.databinding.DialogButtonsBindingImpl;
import app.databinding.DirectionCardBinding;
import app.databinding.EmptyStateBindingImpl;
import app.databinding.ErrorViewBinding;
import app.databinding.FavoriteAccountBinding;
import app.databinding.FavoriteAccountBinding2;
import app.databinding.FavoritesBinding;
import app.databinding.FingerprintRequestBinding;
import app.databinding.FormFieldsBindingImpl;
import app.databinding.FragmentContainerBinding;
import app.databinding.FragmentContainerBinding2;
import app.databinding.FragmentContainerBinding3;
import app.databinding.GuestHomeBindingImpl;
import app.databinding.HeaderFragmentBinding;
import app.databinding.HfPaymentBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.ItemRowBinding;
import app.databinding.ItemTextBinding;
import app.databinding.ItemTitleBinding;
import app.databinding.ItemTransactionBindingImpl;
import app.databinding.ImageTextItemBinding;
import app.databinding.LanguageSelectBinding;
import app.databinding.LinearToolbarBinding;
import app.databinding.ListRefreshBinding;
import app.databinding.ListScreenBinding;
import app.databinding.LoadingBinding;
import app.databinding.MainActivityBindingImpl;
import app.databinding.MobilePaymentBinding;
import app.databinding.MobilePaymentFormBinding;
import app.databinding.MobilePaymentSummaryBinding;
import app.databinding.NavHostBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.OtpVerificationBinding;
import app.databinding.PaymentFormBinding;
import app.databinding.PaymentFormBinding3;
import app.databinding.PaymentResultBinding;
import app.databinding.PinEntryBindingImpl;
import app.databinding.PlaceholderBinding;
import app.databinding.ProfitCalculatorFragmentBinding;
import app.databinding.ProfitsBindingImpl;
import app.databinding.ProgressToolbarBinding;
import app.databinding.RecyclerBindingImpl;
import app.databinding.RecyclerRefreshBindingImpl;
import app.databinding.RecyclerRefreshBindingImpl2;
import app.databinding.RecyclerScreenBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.ResetPinBinding;
import app.databinding.ServiceItemBindingImpl;
import app.databinding.ServicesMenuBindingImpl;
import app.databinding.SettingsBindingImpl;
import app.databinding.TextItemBinding;
import app.databinding.SummaryBinding;
import app.databinding.SygsTransferBinding;
import app.databinding.TagItemBinding;
import app.databinding.ToggleItemBindingImpl;
import app.databinding.ToolbarBinding3;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.ToolbarLayoutBinding3;
import app.databinding.ToolbarMainBinding;
import app.databinding.ToolbarOnlyBinding;
import app.databinding.ToolbarScreenBinding;
import app.databinding.ToolbarBindingImpl;
import app.databinding.TransactionItemBinding;
import app.databinding.TransactionsBindingImpl;
import app.databinding.TransferBinding;
import app.databinding.TransferFormBinding;
import app.databinding.TransferFormBinding2;
import app.databinding.TransferFormBinding3;
import app.databinding.TransferFormBinding5;
import app.databinding.TransferFormBinding6;
import app.databinding.TransferNavBinding;
import app.databinding.TransferPaymentBinding;
import app.databinding.WalletItemBinding;
import app.databinding.WalletItemBindingImpl;
import app.databinding.ZakatDonationBinding;
import app.databinding.ZakatFragmentBinding;

/**
 * Every layout handled here appears in three places that must agree: a local number in LAYOUT_IDS,
 * a case with its tag string in getDataBinder, and a tag-to-id entry in InnerLayoutIdLookup.
 * Adding, removing or renaming a layout means changing all three together, or lookups will return
 * 0 or null, or a view will be rejected with the wrong-tag exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The key is an R.layout resource id and the value is the local number that getDataBinder
   * switches on. SparseIntArray stores primitive ints without boxing and returns 0 from get for an
   * absent key, so 0 means the layout is not handled here. For that reason no layout may be given
   * 0. The initial capacity of 97 equals the number of entries put below.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(97);

  static {
    // The local numbers follow the alphabetical order of the layout names, and getDataBinder's
    // case labels depend on them. activity_about gets 1 and is handled by case 1 of the first
    // switch. If a number here changes without its case, a layout would be checked against another
    // layout's tag string and fail with IllegalArgumentException.
    LAYOUT_IDS.put(R.layout.activity_about, 1);
    LAYOUT_IDS.put(R.layout.activity_account, 2);
    LAYOUT_IDS.put(R.layout.activity_adsl, 3);
    LAYOUT_IDS.put(R.layout.activity_alpha_payment, 4);
    LAYOUT_IDS.put(R.layout.activity_atm_cards, 5);
    LAYOUT_IDS.put(R.layout.activity_bills, 6);
    LAYOUT_IDS.put(R.layout.activity_calculator, 7);
    LAYOUT_IDS.put(R.layout.activity_complaint, 8);
    LAYOUT_IDS.put(R.layout.activity_exchange, 9);
    LAYOUT_IDS.put(R.layout.activity_guest_home, 10);
    LAYOUT_IDS.put(R.layout.activity_hf, 11);
    LAYOUT_IDS.put(R.layout.activity_home, 12);
    LAYOUT_IDS.put(R.layout.activity_locations, 13);
    LAYOUT_IDS.put(R.layout.activity_login, 14);
    LAYOUT_IDS.put(R.layout.activity_mobile_payment, 15);
    LAYOUT_IDS.put(R.layout.activity_notifications, 16);
    LAYOUT_IDS.put(R.layout.activity_payment, 17);
    LAYOUT_IDS.put(R.layout.activity_personalize_quick_services, 18);
    LAYOUT_IDS.put(R.layout.activity_privacy_policy, 19);
    LAYOUT_IDS.put(R.layout.activity_product_details, 20);
    LAYOUT_IDS.put(R.layout.activity_qr_payment, 21);
    LAYOUT_IDS.put(R.layout.activity_sadaka, 22);
    LAYOUT_IDS.put(R.layout.activity_services, 23);
    LAYOUT_IDS.put(R.layout.activity_settings, 24);
    LAYOUT_IDS.put(R.layout.activity_splash, 25);
    LAYOUT_IDS.put(R.layout.activity_sygs, 26);
    LAYOUT_IDS.put(R.layout.activity_transaction_details, 27);
    LAYOUT_IDS.put(R.layout.activity_transactions, 28);
    LAYOUT_IDS.put(R.layout.activity_transfer, 29);
    LAYOUT_IDS.put(R.layout.activity_zakat, 30);
    // The two bottom-sheet layouts take 31 and 32, and the dialog layouts that follow take 33 to
    // 42. All of them are still handled by the first switch in getDataBinder, which covers local
    // numbers 1 to 50.
    LAYOUT_IDS.put(R.layout.bottom_sheet_marker, 31);
    LAYOUT_IDS.put(R.layout.bottom_sheet_more, 32);
    LAYOUT_IDS.put(R.layout.dialog_add_favorite_account, 33);
    LAYOUT_IDS.put(R.layout.dialog_calculator, 34);
    LAYOUT_IDS.put(R.layout.dialog_confirm, 35);
    LAYOUT_IDS.put(R.layout.dialog_confirm_hf_payment, 36);
    LAYOUT_IDS.put(R.layout.dialog_confirm_mobile_payment, 37);
    LAYOUT_IDS.put(R.layout.dialog_confirm_pin, 38);
    LAYOUT_IDS.put(R.layout.dialog_confirm_sygs_payment, 39);
    LAYOUT_IDS.put(R.layout.dialog_data_retrieval_error, 40);
    LAYOUT_IDS.put(R.layout.dialog_language, 41);
    LAYOUT_IDS.put(R.layout.dialog_terms_confirm, 42);
    // The fragment layouts run from 43 to 73, so this group is split across both switches in
    // getDataBinder. Numbers 43 to 50 are handled by the first switch, and numbers 51 to 73 by the
    // second switch, after their offset is removed.
    LAYOUT_IDS.put(R.layout.fragment_accounts, 43);
    LAYOUT_IDS.put(R.layout.fragment_adsl, 44);
    LAYOUT_IDS.put(R.layout.fragment_albaraka_transfer, 45);
    LAYOUT_IDS.put(R.layout.fragment_alpha_payment, 46);
    LAYOUT_IDS.put(R.layout.fragment_atm_cards, 47);
    LAYOUT_IDS.put(R.layout.fragment_atm_limits, 48);
    LAYOUT_IDS.put(R.layout.fragment_banks_transfer, 49);
    LAYOUT_IDS.put(R.layout.fragment_complaint, 50);
    // 51 is the first number beyond the first switch's range. getDataBinder subtracts 51 from it,
    // so fragment_deposite arrives at case 0 of the second switch. Every later entry is likewise
    // handled at its number minus 51.
    LAYOUT_IDS.put(R.layout.fragment_deposite, 51);
    LAYOUT_IDS.put(R.layout.fragment_education_payment, 52);
    LAYOUT_IDS.put(R.layout.fragment_favorite_accounts, 53);
    LAYOUT_IDS.put(R.layout.fragment_financing, 54);
    LAYOUT_IDS.put(R.layout.fragment_guest_home, 55);
    LAYOUT_IDS.put(R.layout.fragment_hf, 56);
    LAYOUT_IDS.put(R.layout.fragment_home, 57);
    LAYOUT_IDS.put(R.layout.fragment_item_selection, 58);
    LAYOUT_IDS.put(R.layout.fragment_login, 59);
    LAYOUT_IDS.put(R.layout.fragment_mobile_payment, 60);
    LAYOUT_IDS.put(R.layout.fragment_more, 61);
    LAYOUT_IDS.put(R.layout.fragment_my_transfer, 62);
    LAYOUT_IDS.put(R.layout.fragment_otp_code, 63);
    LAYOUT_IDS.put(R.layout.fragment_payment, 64);
    LAYOUT_IDS.put(R.layout.fragment_profits, 65);
    LAYOUT_IDS.put(R.layout.fragment_qr_form, 66);
    LAYOUT_IDS.put(R.layout.fragment_qr_scan, 67);
    LAYOUT_IDS.put(R.layout.fragment_reset_password, 68);
    LAYOUT_IDS.put(R.layout.fragment_reset_pin, 69);
    LAYOUT_IDS.put(R.layout.fragment_restuaurant_payment, 70);
    LAYOUT_IDS.put(R.layout.fragment_sadaka, 71);
    LAYOUT_IDS.put(R.layout.fragment_transfer_options, 72);
    LAYOUT_IDS.put(R.layout.fragment_zakat, 73);
    // The item layouts take 74 to 92, which the second switch sees as cases 23 to 41. For example,
    // item_transaction at 92 becomes 92 − 51 = 41.
    LAYOUT_IDS.put(R.layout.item_account, 74);
    LAYOUT_IDS.put(R.layout.item_account_spinner, 75);
    LAYOUT_IDS.put(R.layout.item_account_spinner_dropdown, 76);
    LAYOUT_IDS.put(R.layout.item_atm_card, 77);
    LAYOUT_IDS.put(R.layout.item_complaint_spinner, 78);
    LAYOUT_IDS.put(R.layout.item_currency_spinner, 79);
    LAYOUT_IDS.put(R.layout.item_currency_spinner_dropdown, 80);
    LAYOUT_IDS.put(R.layout.item_exchange_rate, 81);
    LAYOUT_IDS.put(R.layout.item_favorite_account, 82);
    LAYOUT_IDS.put(R.layout.item_notification, 83);
    LAYOUT_IDS.put(R.layout.item_payment_quick_service, 84);
    LAYOUT_IDS.put(R.layout.item_pdf, 85);
    LAYOUT_IDS.put(R.layout.item_personalized_quick_service, 86);
    LAYOUT_IDS.put(R.layout.item_product_category, 87);
    LAYOUT_IDS.put(R.layout.item_product_service, 88);
    LAYOUT_IDS.put(R.layout.item_quick_service, 89);
    LAYOUT_IDS.put(R.layout.item_selection, 90);
    LAYOUT_IDS.put(R.layout.item_selection_limit, 91);
    LAYOUT_IDS.put(R.layout.item_transaction, 92);
    // The last five entries, 93 to 97, map to second-switch cases 42 to 46. A new layout appended
    // after 97 would need both a new entry here and a case 47 in the second switch.
    LAYOUT_IDS.put(R.layout.layout_base_transfer_form, 93);
    LAYOUT_IDS.put(R.layout.layout_expandable_accounts_recycler, 94);
    LAYOUT_IDS.put(R.layout.layout_key_value_item, 95);
    LAYOUT_IDS.put(R.layout.layout_transfer_option, 96);
    // toolbar_main is the highest local number, 97, which becomes 97 − 51 = 46, the last case of
    // the second switch.
    LAYOUT_IDS.put(R.layout.toolbar_main, 97);
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the library's
   * base-adapters mapper. The data binding library also consults the mappers listed here, so
   * bindings known to that mapper can be resolved alongside this one's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one inflated root view into its binding object. An unknown layoutId returns null. A
   * known layout whose root view has no tag throws RuntimeException, and one whose tag differs
   * from the expected "layout/<name>_0" string throws IllegalArgumentException. Otherwise the
   * method constructs the binding class chosen by the case, a new instance on every call, passing
   * the component and view straight to its constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id missing from LAYOUT_IDS, get yields 0. That fails the check below, so the whole
    // lookup is skipped and the method falls through to the final return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here. It is then compared by
      // String.equals, so a tag that is not a String, or a String for another layout, fails every
      // case's check.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported before any case runs, as a plain RuntimeException rather than
        // the IllegalArgumentException used for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Covers local numbers 1 to 50. Every case here either returns a binding or throws, so for
      // these numbers control never reaches the offset step after the switch.
      switch(localizedLayoutId) {
        // Worked path: the resource id R.layout.activity_about gives local number 1, so control
        // lands here. A root tag of exactly "layout/activity_about_0" yields a new
        // ContactsBinding. Any other non-null tag, for example "layout/activity_about_1", throws
        // below.
        case  1: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ContactsBinding(component, view);
          }
          // Intrinsics.stringPlus appends String.valueOf(tag) to the prefix, so the message shows
          // the tag that was actually received. This throw happens only when the layout id and the
          // view's tag disagree.
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_about is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_account_0".equals(tag)) {
            return new ToolbarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_account is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_adsl_0".equals(tag)) {
            return new FragmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_adsl is invalid. Received: ", tag));
        }
        // Each case follows the same pattern as case 1. One exact tag string is accepted, and one
        // binding class is built for it. The class chosen is fixed per case, so switching a layout
        // to a different binding class means editing only that case's constructor call.
        case  4: {
          if ("layout/activity_alpha_payment_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_alpha_payment is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_atm_cards_0".equals(tag)) {
            return new ToolbarScreenBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_atm_cards is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/activity_bills_0".equals(tag)) {
            return new ContainerBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_bills is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/activity_calculator_0".equals(tag)) {
            return new ProfitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_calculator is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/activity_complaint_0".equals(tag)) {
            return new ToolbarBinding3(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_complaint is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/activity_exchange_0".equals(tag)) {
            return new ListScreenBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_exchange is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/activity_guest_home_0".equals(tag)) {
            return new ToolbarLayoutBinding3(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_guest_home is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/activity_hf_0".equals(tag)) {
            return new HeaderFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_hf is invalid. Received: ", tag));
        }
        // Local number 12 comes from R.layout.activity_home in LAYOUT_IDS. Its binding class is
        // built only for the tag "layout/activity_home_0".
        case  12: {
          if ("layout/activity_home_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_home is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/activity_locations_0".equals(tag)) {
            return new BranchLocatorBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_locations is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/activity_login_0".equals(tag)) {
            return new PlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_login is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/activity_mobile_payment_0".equals(tag)) {
            return new MobilePaymentBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_mobile_payment is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new RecyclerScreenBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_notifications is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new NavHostBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_payment is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/activity_personalize_quick_services_0".equals(tag)) {
            return new AccountListBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_personalize_quick_services is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ProgressToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_privacy_policy is invalid. Received: ", tag));
        }
        // The tag string and the layout name inside the error message must both match the entry
        // for number 20 in LAYOUT_IDS and InnerLayoutIdLookup. The message text is used only for
        // the exception and plays no part in the match.
        case  20: {
          if ("layout/activity_product_details_0".equals(tag)) {
            return new CollapsingToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_product_details is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/activity_qr_payment_0".equals(tag)) {
            return new ToolbarOnlyBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_qr_payment is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/activity_sadaka_0".equals(tag)) {
            return new FragmentContainerBinding2(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_sadaka is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/activity_services_0".equals(tag)) {
            return new CategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_services is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new LinearToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_settings is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/activity_sygs_0".equals(tag)) {
            return new FragmentContainerBinding3(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_sygs is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/activity_transaction_details_0".equals(tag)) {
            return new PaymentResultBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_transaction_details is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/activity_transactions_0".equals(tag)) {
            return new TransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_transactions is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/activity_transfer_0".equals(tag)) {
            return new TransferNavBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_transfer is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/activity_zakat_0".equals(tag)) {
            return new ZakatFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_zakat is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/bottom_sheet_marker_0".equals(tag)) {
            return new DirectionCardBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for bottom_sheet_marker is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/bottom_sheet_more_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for bottom_sheet_more is invalid. Received: ", tag));
        }
        // Local number 33 begins the dialog layouts. Like every case in this switch, it returns or
        // throws, so a dialog view never falls through to the second switch.
        case  33: {
          if ("layout/dialog_add_favorite_account_0".equals(tag)) {
            return new FavoriteAccountBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_add_favorite_account is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/dialog_calculator_0".equals(tag)) {
            return new CurrencyExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_calculator is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new ConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_confirm is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/dialog_confirm_hf_payment_0".equals(tag)) {
            return new SummaryBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_confirm_hf_payment is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/dialog_confirm_mobile_payment_0".equals(tag)) {
            return new MobilePaymentSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_confirm_mobile_payment is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/dialog_confirm_pin_0".equals(tag)) {
            return new PinEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_confirm_pin is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/dialog_confirm_sygs_payment_0".equals(tag)) {
            return new ConfirmTransferBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_confirm_sygs_payment is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/dialog_data_retrieval_error_0".equals(tag)) {
            return new ErrorViewBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_data_retrieval_error is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/dialog_language_0".equals(tag)) {
            return new LanguageSelectBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_language is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/dialog_terms_confirm_0".equals(tag)) {
            return new DialogButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_terms_confirm is invalid. Received: ", tag));
        }
        // Local number 43 is the first fragment layout handled in this switch. Fragment layouts
        // numbered 51 and above are handled only after the offset step below.
        case  43: {
          if ("layout/fragment_accounts_0".equals(tag)) {
            return new ListRefreshBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_accounts is invalid. Received: ", tag));
        }
        case  44: {
          if ("layout/fragment_adsl_0".equals(tag)) {
            return new PaymentFormBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_adsl is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/fragment_albaraka_transfer_0".equals(tag)) {
            return new TransferFormBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_albaraka_transfer is invalid. Received: ", tag));
        }
        case  46: {
          if ("layout/fragment_alpha_payment_0".equals(tag)) {
            return new TransferFormBinding2(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_alpha_payment is invalid. Received: ", tag));
        }
        case  47: {
          if ("layout/fragment_atm_cards_0".equals(tag)) {
            return new RecyclerRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_atm_cards is invalid. Received: ", tag));
        }
        case  48: {
          if ("layout/fragment_atm_limits_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_atm_limits is invalid. Received: ", tag));
        }
        case  49: {
          if ("layout/fragment_banks_transfer_0".equals(tag)) {
            return new SygsTransferBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_banks_transfer is invalid. Received: ", tag));
        }
        // Local number 50 is the last value this switch handles. A layout numbered 51 finds no
        // case here and continues to the offset step.
        case  50: {
          if ("layout/fragment_complaint_0".equals(tag)) {
            return new ContactInfoFormBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_complaint is invalid. Received: ", tag));
        }
      }
      // Turns local numbers 51 to 97 into second-switch cases 0 to 46 by subtracting 51. Worked
      // example: item_account is 74 in LAYOUT_IDS, 74 − 51 = 23, so it is handled by case 23. A
      // value of 50 or less reaching this point returns null at once. The numbers 1 to 50 in
      // LAYOUT_IDS have already returned or thrown above.
      if(localizedLayoutId > 50) {
        localizedLayoutId -= 51;
      } else {
        return null;
      }
      // Cases 0 to 46 each return a binding or throw. An offset value with no case here, such as
      // one from an entry added to LAYOUT_IDS without a matching case, falls through to the final
      // return null.
      switch(localizedLayoutId) {
        // Case 0 is local number 51, fragment_deposite, the first layout whose case label differs
        // from its LAYOUT_IDS value.
        case  0: {
          if ("layout/fragment_deposite_0".equals(tag)) {
            return new DepositFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_deposite is invalid. Received: ", tag));
        }
        case  1: {
          if ("layout/fragment_education_payment_0".equals(tag)) {
            return new PaymentFormBinding3(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_education_payment is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/fragment_favorite_accounts_0".equals(tag)) {
            return new FavoritesBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_favorite_accounts is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/fragment_financing_0".equals(tag)) {
            return new TransferFormBinding6(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_financing is invalid. Received: ", tag));
        }
        // Case 4 is local number 55, fragment_guest_home. Its tag string is separate from
        // activity_guest_home's tag in the first switch, so each layout accepts only its own root
        // tag.
        case  4: {
          if ("layout/fragment_guest_home_0".equals(tag)) {
            return new GuestHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_guest_home is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/fragment_hf_0".equals(tag)) {
            return new HfPaymentBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_hf is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/fragment_item_selection_0".equals(tag)) {
            return new AccountSearchBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_item_selection is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FingerprintRequestBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_login is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/fragment_mobile_payment_0".equals(tag)) {
            return new MobilePaymentFormBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_mobile_payment is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new ServicesMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_more is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/fragment_my_transfer_0".equals(tag)) {
            return new TransferFormBinding3(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_my_transfer is invalid. Received: ", tag));
        }
        // Case 12 is local number 63, that is 51 + 12, for fragment_otp_code.
        case  12: {
          if ("layout/fragment_otp_code_0".equals(tag)) {
            return new OtpVerificationBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_otp_code is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new RecyclerRefreshBindingImpl2(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_payment is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/fragment_profits_0".equals(tag)) {
            return new ProfitCalculatorFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profits is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/fragment_qr_form_0".equals(tag)) {
            return new TransferFormBinding5(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_qr_form is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/fragment_qr_scan_0".equals(tag)) {
            return new EmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_qr_scan is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new ResetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_reset_password is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/fragment_reset_pin_0".equals(tag)) {
            return new ResetPinBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_reset_pin is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/fragment_restuaurant_payment_0".equals(tag)) {
            return new TransferPaymentBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_restuaurant_payment is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/fragment_sadaka_0".equals(tag)) {
            return new CharityDonateBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_sadaka is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/fragment_transfer_options_0".equals(tag)) {
            return new TransferBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_transfer_options is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/fragment_zakat_0".equals(tag)) {
            return new ZakatDonationBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_zakat is invalid. Received: ", tag));
        }
        // Case 23 is local number 74, the first item layout. The item layouts from here to case 41
        // are typically inflated per list row, so this lookup runs once for each row view bound.
        case  23: {
          if ("layout/item_account_0".equals(tag)) {
            return new AccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_account is invalid. Received: ", tag));
        }
        // Case 24 is local number 75. The spinner layout and its dropdown variant at 76, the next
        // case, are matched by distinct tags and build different binding classes.
        case  24: {
          if ("layout/item_account_spinner_0".equals(tag)) {
            return new WalletItemBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_account_spinner is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/item_account_spinner_dropdown_0".equals(tag)) {
            return new WalletItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_account_spinner_dropdown is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/item_atm_card_0".equals(tag)) {
            return new AtmCardItemBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_atm_card is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/item_complaint_spinner_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_complaint_spinner is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/item_currency_spinner_0".equals(tag)) {
            return new ItemTitleBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_currency_spinner is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/item_currency_spinner_dropdown_0".equals(tag)) {
            return new ItemTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_currency_spinner_dropdown is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/item_exchange_rate_0".equals(tag)) {
            return new TransactionItemBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_exchange_rate is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/item_favorite_account_0".equals(tag)) {
            return new FavoriteAccountBinding2(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_favorite_account is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/item_notification_0".equals(tag)) {
            return new NotificationItemBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_notification is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/item_payment_quick_service_0".equals(tag)) {
            return new ItemTextBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_payment_quick_service is invalid. Received: ", tag));
        }
        // Case 34 is local number 85, item_pdf. Its tag must be "layout/item_pdf_0" exactly.
        case  34: {
          if ("layout/item_pdf_0".equals(tag)) {
            return new AmountBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_pdf is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/item_personalized_quick_service_0".equals(tag)) {
            return new ToggleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_personalized_quick_service is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/item_product_category_0".equals(tag)) {
            return new TagItemBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_product_category is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/item_product_service_0".equals(tag)) {
            return new CardItemBinding2(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_product_service is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/item_quick_service_0".equals(tag)) {
            return new ServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_quick_service is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/item_selection_0".equals(tag)) {
            return new CharityItemBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_selection is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/item_selection_limit_0".equals(tag)) {
            return new ImageTextItemBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_selection_limit is invalid. Received: ", tag));
        }
        // Case 41 is local number 92, item_transaction, the last item layout before the
        // layout_-prefixed entries.
        case  41: {
          if ("layout/item_transaction_0".equals(tag)) {
            return new AccountDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_transaction is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/layout_base_transfer_form_0".equals(tag)) {
            return new FormFieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_base_transfer_form is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/layout_expandable_accounts_recycler_0".equals(tag)) {
            return new AccountsListBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_expandable_accounts_recycler is invalid. Received: ", tag));
        }
        case  44: {
          if ("layout/layout_key_value_item_0".equals(tag)) {
            return new ItemRowBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_key_value_item is invalid. Received: ", tag));
        }
        // Case 45 is local number 96, layout_transfer_option.
        case  45: {
          if ("layout/layout_transfer_option_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_transfer_option is invalid. Received: ", tag));
        }
        // Case 46 is local number 97, the highest value in LAYOUT_IDS, so no case beyond this one
        // can be reached from the table as filled.
        case  46: {
          if ("layout/toolbar_main_0".equals(tag)) {
            return new ToolbarMainBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for toolbar_main is invalid. Received: ", tag));
        }
      }
    }
    // Reached when layoutId is absent from LAYOUT_IDS, or when its local number has no case in
    // either switch. Callers receive null instead of an exception.
    return null;
  }

  /**
   * This overload receives several root views for one layout. It returns null for a null or empty
   * array and for a layout absent from LAYOUT_IDS. For a known layout it checks the first view's
   * tag and throws RuntimeException if that tag is missing. Every path that does not throw returns
   * null, so no layout in this mapper produces a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check comes before views[0] is read, so an empty array returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-for-absent rule as in the single-view method applies, and unknown layouts return
    // null before any tag is read.
    if(LAYOUT_IDS.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is read. The other views in the array are not examined.
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // For a known layout with a tagged first view, the result is still null.
    return null;
  }

  /**
   * Returns the property name registered for a bindable-property id. SparseArray.get returns null
   * for ids without an entry. For example, 42 gives "model", 54 gives "viewModel", and 20, which
   * is absent, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns the layout id for a root tag such as "layout/activity_about_0", or 0 for a tag this
   * mapper doesn't know.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the table, so callers handle
    // both with one check for 0.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers, and get returns null for an unknown tag. The conditional
    // below turns that into 0 instead of unboxing null, which would throw NullPointerException.
    // For example, "layout/toolbar_main_0" yields R.layout.toolbar_main, while
    // "layout/toolbar_main_1" yields 0, because every key ends in "_0".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Because this table is held in a nested class, the JVM initializes it only when
   * convertBrIdToString first touches it. The same holds for InnerLayoutIdLookup and getLayoutId.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 20 equals the entries put below. The keys are sparse, running from 0 to 54
     * with gaps, which suits SparseArray's sorted-key storage.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(20);

    static {
      // Id 0 is given the name "_all". The remaining ids each map to one property name.
      sKeys.put(0, "_all");
      // Ids between the listed ones, such as 20, 22 or 50, have no entry, and convertBrIdToString
      // returns null for them.
      sKeys.put(19, "error");
      sKeys.put(21, "favoriteAccount");
      sKeys.put(23, "formModel");
      sKeys.put(26, "imageDrawable");
      sKeys.put(28, "isLoading");
      sKeys.put(29, "flag");
      sKeys.put(31, "item");
      sKeys.put(32, "title");
      sKeys.put(41, "position");
      sKeys.put(42, "model");
      sKeys.put(43, "account");
      sKeys.put(44, "message");
      sKeys.put(45, "highlighted");
      sKeys.put(46, "selected");
      sKeys.put(47, "loading");
      sKeys.put(48, "subtitle");
      sKeys.put(49, "query");
      sKeys.put(53, "detail");
      // 54 is the highest id listed. Any larger id returns null.
      sKeys.put(54, "viewModel");
    }
  }

  /**
   * This table is the inverse of the tag strings checked in getDataBinder: each root tag string
   * maps to its R.layout id. It holds 97 entries, one for each key of LAYOUT_IDS, so a tag found
   * here always leads to a layout id that getDataBinder handles.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 97 matches the number of tags put below. The values are boxed Integers,
     * which is why getLayoutId checks for null before unboxing.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(97);

    static {
      // Each key must be identical to the string compared in the matching getDataBinder case. Here
      // "layout/activity_about_0" maps to the same R.layout.activity_about that LAYOUT_IDS numbers
      // 1.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_adsl_0", R.layout.activity_adsl);
      sKeys.put("layout/activity_alpha_payment_0", R.layout.activity_alpha_payment);
      sKeys.put("layout/activity_atm_cards_0", R.layout.activity_atm_cards);
      sKeys.put("layout/activity_bills_0", R.layout.activity_bills);
      sKeys.put("layout/activity_calculator_0", R.layout.activity_calculator);
      sKeys.put("layout/activity_complaint_0", R.layout.activity_complaint);
      sKeys.put("layout/activity_exchange_0", R.layout.activity_exchange);
      sKeys.put("layout/activity_guest_home_0", R.layout.activity_guest_home);
      sKeys.put("layout/activity_hf_0", R.layout.activity_hf);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_locations_0", R.layout.activity_locations);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_mobile_payment_0", R.layout.activity_mobile_payment);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_personalize_quick_services_0", R.layout.activity_personalize_quick_services);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_product_details_0", R.layout.activity_product_details);
      sKeys.put("layout/activity_qr_payment_0", R.layout.activity_qr_payment);
      sKeys.put("layout/activity_sadaka_0", R.layout.activity_sadaka);
      sKeys.put("layout/activity_services_0", R.layout.activity_services);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sygs_0", R.layout.activity_sygs);
      sKeys.put("layout/activity_transaction_details_0", R.layout.activity_transaction_details);
      sKeys.put("layout/activity_transactions_0", R.layout.activity_transactions);
      sKeys.put("layout/activity_transfer_0", R.layout.activity_transfer);
      sKeys.put("layout/activity_zakat_0", R.layout.activity_zakat);
      sKeys.put("layout/bottom_sheet_marker_0", R.layout.bottom_sheet_marker);
      sKeys.put("layout/bottom_sheet_more_0", R.layout.bottom_sheet_more);
      sKeys.put("layout/dialog_add_favorite_account_0", R.layout.dialog_add_favorite_account);
      sKeys.put("layout/dialog_calculator_0", R.layout.dialog_calculator);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_confirm_hf_payment_0", R.layout.dialog_confirm_hf_payment);
      sKeys.put("layout/dialog_confirm_mobile_payment_0", R.layout.dialog_confirm_mobile_payment);
      sKeys.put("layout/dialog_confirm_pin_0", R.layout.dialog_confirm_pin);
      sKeys.put("layout/dialog_confirm_sygs_payment_0", R.layout.dialog_confirm_sygs_payment);
      sKeys.put("layout/dialog_data_retrieval_error_0", R.layout.dialog_data_retrieval_error);
      sKeys.put("layout/dialog_language_0", R.layout.dialog_language);
      sKeys.put("layout/dialog_terms_confirm_0", R.layout.dialog_terms_confirm);
      sKeys.put("layout/fragment_accounts_0", R.layout.fragment_accounts);
      sKeys.put("layout/fragment_adsl_0", R.layout.fragment_adsl);
      sKeys.put("layout/fragment_albaraka_transfer_0", R.layout.fragment_albaraka_transfer);
      sKeys.put("layout/fragment_alpha_payment_0", R.layout.fragment_alpha_payment);
      sKeys.put("layout/fragment_atm_cards_0", R.layout.fragment_atm_cards);
      sKeys.put("layout/fragment_atm_limits_0", R.layout.fragment_atm_limits);
      sKeys.put("layout/fragment_banks_transfer_0", R.layout.fragment_banks_transfer);
      sKeys.put("layout/fragment_complaint_0", R.layout.fragment_complaint);
      // This entry and those after it belong to layouts that getDataBinder handles in its second
      // switch. The table itself has no such split, and every entry is looked up the same way.
      sKeys.put("layout/fragment_deposite_0", R.layout.fragment_deposite);
      sKeys.put("layout/fragment_education_payment_0", R.layout.fragment_education_payment);
      sKeys.put("layout/fragment_favorite_accounts_0", R.layout.fragment_favorite_accounts);
      sKeys.put("layout/fragment_financing_0", R.layout.fragment_financing);
      sKeys.put("layout/fragment_guest_home_0", R.layout.fragment_guest_home);
      sKeys.put("layout/fragment_hf_0", R.layout.fragment_hf);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_item_selection_0", R.layout.fragment_item_selection);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_mobile_payment_0", R.layout.fragment_mobile_payment);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_my_transfer_0", R.layout.fragment_my_transfer);
      sKeys.put("layout/fragment_otp_code_0", R.layout.fragment_otp_code);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_profits_0", R.layout.fragment_profits);
      sKeys.put("layout/fragment_qr_form_0", R.layout.fragment_qr_form);
      sKeys.put("layout/fragment_qr_scan_0", R.layout.fragment_qr_scan);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_reset_pin_0", R.layout.fragment_reset_pin);
      sKeys.put("layout/fragment_restuaurant_payment_0", R.layout.fragment_restuaurant_payment);
      sKeys.put("layout/fragment_sadaka_0", R.layout.fragment_sadaka);
      sKeys.put("layout/fragment_transfer_options_0", R.layout.fragment_transfer_options);
      sKeys.put("layout/fragment_zakat_0", R.layout.fragment_zakat);
      sKeys.put("layout/item_account_0", R.layout.item_account);
      sKeys.put("layout/item_account_spinner_0", R.layout.item_account_spinner);
      sKeys.put("layout/item_account_spinner_dropdown_0", R.layout.item_account_spinner_dropdown);
      sKeys.put("layout/item_atm_card_0", R.layout.item_atm_card);
      sKeys.put("layout/item_complaint_spinner_0", R.layout.item_complaint_spinner);
      sKeys.put("layout/item_currency_spinner_0", R.layout.item_currency_spinner);
      sKeys.put("layout/item_currency_spinner_dropdown_0", R.layout.item_currency_spinner_dropdown);
      sKeys.put("layout/item_exchange_rate_0", R.layout.item_exchange_rate);
      sKeys.put("layout/item_favorite_account_0", R.layout.item_favorite_account);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_payment_quick_service_0", R.layout.item_payment_quick_service);
      sKeys.put("layout/item_pdf_0", R.layout.item_pdf);
      sKeys.put("layout/item_personalized_quick_service_0", R.layout.item_personalized_quick_service);
      sKeys.put("layout/item_product_category_0", R.layout.item_product_category);
      sKeys.put("layout/item_product_service_0", R.layout.item_product_service);
      sKeys.put("layout/item_quick_service_0", R.layout.item_quick_service);
      sKeys.put("layout/item_selection_0", R.layout.item_selection);
      sKeys.put("layout/item_selection_limit_0", R.layout.item_selection_limit);
      sKeys.put("layout/item_transaction_0", R.layout.item_transaction);
      sKeys.put("layout/layout_base_transfer_form_0", R.layout.layout_base_transfer_form);
      sKeys.put("layout/layout_expandable_accounts_recycler_0", R.layout.layout_expandable_accounts_recycler);
      sKeys.put("layout/layout_key_value_item_0", R.layout.layout_key_value_item);
      sKeys.put("layout/layout_transfer_option_0", R.layout.layout_transfer_option);
      // The last entry, toolbar_main, corresponds to local number 97 and second-switch case 46.
      // Keeping this table in the same alphabetical order as LAYOUT_IDS makes it easy to check
      // that the two agree, entry by entry.
      sKeys.put("layout/toolbar_main_0", R.layout.toolbar_main);
    }
  }
}

/*
 * Routes callbacks from many screens, view models and the application object through one class.
 * Each constructor records a kind number together with the object to act on, and each callback
 * method casts that target by kind and runs the branch for it. onChanged takes observed values,
 * mostly Resource objects whose status chooses between showing a loader, showing the result and
 * toasting the error message. accept, onItemClick, onComplete, onNavigationItemSelected and
 * onActivityResult each serve one or a few kinds, and handleContent forwards an event's content
 * into onChanged. Each branch casts target and data to the types its kind expects, so a dispatcher
 * has to be registered only for the callbacks its constructor was built for.
 */
package app.callbacks

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import androidx.navigation.fragment.NavHostFragment
import com.selnenia.albaraka.Keys
import com.selnenia.albaraka.MyApplication
import com.selnenia.albaraka.R
import com.selnenia.albaraka.ui.PrivacyPolicyActivity
import com.selnenia.albaraka.ui.about.AboutActivity
import com.selnenia.albaraka.ui.atmCard.AtmLimitsFragment
import com.selnenia.albaraka.ui.calculator.DepositFragment
import com.selnenia.albaraka.ui.exchange.ExchangeActivity
import com.selnenia.albaraka.ui.notifications.NotificationsActivity
import com.selnenia.albaraka.ui.products.ServicesActivity
import com.selnenia.albaraka.ui.quick_services.PersonalizeQuickServicesActivity
import com.selnenia.albaraka.ui.registration.LoginActivity
import com.selnenia.albaraka.ui.registration.ResetPasswordFragment
import com.selnenia.albaraka.ui.registration.ResetPinFragment
import com.selnenia.albaraka.ui.settings.SettingsActivity
import com.selnenia.albaraka.ui.transactions.TransactionDetailsActivity
import com.selnenia.albaraka.ui.transfer.accountsTransfer.alBarakaTransfer.AlBarakaTransferFragment
import com.selnenia.albaraka.ui.transfer.accountsTransfer.alBarakaTransfer.favorite.dialogs.AddFavoriteAccountDialog
import com.selnenia.albaraka.ui.transfer.accountsTransfer.alBarakaTransfer.favorite.dialogs.UpdateFavoriteAccountDialog
import com.selnenia.albaraka.ui.transfer.accountsTransfer.myTransfer.MyTransferFragment
import com.selnenia.albaraka.ui.transfer.accountsTransfer.sygs.BanksFragment
import com.selnenia.albaraka.ui.transfer.adsl.ADSLFragment
import com.selnenia.albaraka.ui.transfer.bills.BillsActivity
import com.selnenia.albaraka.ui.transfer.payment.mobile.MobileNumberWatcher
import com.selnenia.albaraka.ui.transfer.payment.mobile.MobilePaymentFragment
import com.selnenia.albaraka.utils.navigation.ActivityResultObserver
import app.api.Resource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.share.SocialLinkClickListener
import common.CryptoUtils
import app.databinding.BaseTransferBinding
import app.databinding.DepositFormBinding
import app.databinding.DetailActionsBinding
import app.databinding.ListToolbarBinding
import app.databinding.RecyclerViewBinding
import app.databinding.ResetPasswordBinding
import app.databinding.SearchListBinding
import app.databinding.ToolbarBinding
import app.databinding.ToolbarCardBinding
import app.databinding.ToolbarLayoutBinding2
import app.databinding.PasswordFormBinding
import bus.EventSubscriber
import app.status.ResourceStatus
import events.FavoriteAccountSelectedEvent
import home.AvatarFragment
import app.ui.callbacks.MultiCallback
import callbacks.ItemClickCallback
import app.model.AboutUs
import app.model.ActionItem
import app.model.Operator
import selection.SelectionItem
import app.util.event.EventObserver
import app.model.AccountDetailsModel
import app.model.Account
import app.model.AmountModel
import app.model.City
import app.model.DepositCalculation
import app.model.FingerprintFormState
import app.model.ContentResponse
import app.model.ProductCategory
import app.notifications.NotificationAdapter
import products.CategoryAdapter
import products.ServiceAdapter
import profile.AvatarModel
import exchange.ExchangeRateAdapter
import app.model2.CalculatorResponse
import app.model2.ExchangeRatesResponse
import app.tasks.ConfirmTransferViewModel
import app.tasks.LoginViewModel
import app.tasks.ReviewTransferViewModel
import app.tasks.TransferViewModel
import app.transfers.ui.TransferResultObserver
import app.viewmodel.DateModel
import app.viewmodel.ServicesViewModel
import app.viewmodel.PinViewModel
import app.viewmodel.CategoriesViewModel
import app.viewmodel.PaymentStateHolder
import java.security.GeneralSecurityException

/**
 * Every generic interface is typed with Any?, so one onChanged body and one onActivityResult body
 * can take any payload; the cast to a concrete type happens inside each kind branch.
 */
class CallbackDispatcher :
    OnCompleteListener<String>,
    Observer<Any?>,
    ItemClickCallback<Any?>,
    EventSubscriber<FavoriteAccountSelectedEvent>,
    EventObserver.ContentHandler<Any?>,
    ActivityResultCallback<Any?>,
    NavigationBarView.OnItemSelectedListener {

    // kind is set by the constructor that matches the target:
    // 0 = NavController
    // 1 = MyApplication task result (fcm_token)
    // 2 = PrivacyPolicyActivity Resource observer
    // 3 = AboutActivity Resource observer
    // 4 = AtmLimitsFragment item click
    // 5 = DepositFragment Resource observer
    // 6 = ExchangeActivity Resource observer
    // 7 = NotificationsActivity Resource observer
    // 8 = ServicesActivity Resource observer
    // 9 = PersonalizeQuickServicesActivity Resource observer
    // 10 = ResetPasswordFragment Resource observer
    // 11 = ResetPinFragment Resource observer
    // 12 = TransactionDetailsActivity Resource observer
    // 13 = AlBarakaTransferFragment favorite account pick
    // 14 = AddFavoriteAccountDialog Boolean observer
    // 15 = UpdateFavoriteAccountDialog Boolean observer
    // 16 = MyTransferFragment account click
    // 17 = BanksFragment list observer
    // 18 = ADSLFragment city list observer
    // 19 = BillsActivity Resource observer
    // 20 = AvatarFragment avatar observer
    // 21 = MobileNumberWatcher list observer
    // 22 = MobilePaymentFragment Boolean observer
    // 23 = ActivityResultObserver activity result
    // 24 = PinViewModel Resource observer
    // 26 = LoginViewModel Resource observer
    // 28 = ConfirmTransferViewModel Resource observer
    // 29 = ReviewTransferViewModel Resource observer
    val kind: Int
    /**
     * Set together with kind and never reassigned. Its runtime type is always the constructor's
     * parameter type, which is what lets each branch cast it without a check.
     */
    val target: Any

    /**
     * Dispatches one observed value by kind. Resource payloads pick a UI state by status. Kinds
     * 14, 15 and 22 expect a Boolean, kinds 17, 18 and 21 expect a list, and kind 20 expects an
     * AvatarModel. Kind 29 is served by the else branch at the end.
     */
    override fun onChanged(data: Any?) {
        when (kind) {
            // Privacy policy: the progress bar is the only loading indicator. Both success and
            // error hide it, so it is not left showing once the request has ended.
            2 -> {
                val activity = target as PrivacyPolicyActivity
                val resource = data as Resource<*>
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        (activity.binding as ToolbarLayoutBinding2).progressBar.visibility = View.GONE
                        // A null payload on success leaves the text as it was. Otherwise the HTML
                        // content is rendered, with the flags overload from API 24 on and the
                        // older one-argument call below that.
                        resource.data?.let {
                            (activity.binding as ToolbarLayoutBinding2).textView.text =
                                if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(
                                    (it as ContentResponse).content,
                                    Html.FROM_HTML_MODE_LEGACY
                                ) else Html.fromHtml((it as ContentResponse).content)
                        }
                    }

                    ResourceStatus.ERROR -> {
                        (activity.binding as ToolbarLayoutBinding2).progressBar.visibility = View.GONE
                        activity.showToast(resource.message)
                    }

                    ResourceStatus.LOADING -> {
                        (activity.binding as ToolbarLayoutBinding2).progressBar.visibility =
                            View.VISIBLE
                    }
                }
            }

            // About screen: the divider is the view that LOADING shows and that both other
            // statuses hide. Success renders the HTML, shows the card and wires the social
            // buttons.
            3 -> {
                val activity = target as AboutActivity
                val resource = data as Resource<*>
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        (activity.binding as ToolbarCardBinding).divider.visibility = View.GONE
                        // isClickable alone does not make links work. Setting LinkMovementMethod
                        // is what makes anchors in the rendered HTML respond to taps.
                        val text = if (Build.VERSION.SDK_INT >= 24)
                            Html.fromHtml(
                                (resource.data as AboutUs).content,
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        else Html.fromHtml((resource.data as AboutUs).content)
                        (activity.binding as ToolbarCardBinding).titleText.text = text
                        (activity.binding as ToolbarCardBinding).titleText.isClickable = true
                        (activity.binding as ToolbarCardBinding).titleText.movementMethod =
                            LinkMovementMethod.getInstance()
                        (activity.binding as ToolbarCardBinding).card.visibility = View.VISIBLE
                        // Each bind call pairs a position number with one toolbar button.
                        // Positions 0 to 4 go to the back, close, search, more and menu buttons,
                        // and the container below takes position 5 through
                        // SocialLinkClickListener.
                        SocialLinkBinder.bind(
                            activity,
                            resource,
                            0,
                            (activity.binding as ToolbarCardBinding).backButton
                        )
                        SocialLinkBinder.bind(
                            activity,
                            resource,
                            1,
                            (activity.binding as ToolbarCardBinding).closeButton
                        )
                        SocialLinkBinder.bind(
                            activity,
                            resource,
                            2,
                            (activity.binding as ToolbarCardBinding).searchButton
                        )
                        SocialLinkBinder.bind(
                            activity,
                            resource,
                            3,
                            (activity.binding as ToolbarCardBinding).moreButton
                        )
                        SocialLinkBinder.bind(
                            activity,
                            resource,
                            4,
                            (activity.binding as ToolbarCardBinding).menuButton
                        )
                        (activity.binding as ToolbarCardBinding).container.setOnClickListener(
                            SocialLinkClickListener(activity, resource, 5)
                        )
                    }

                    ResourceStatus.LOADING -> {
                        (activity.binding as ToolbarCardBinding).divider.visibility = View.VISIBLE
                    }

                    ResourceStatus.ERROR -> {
                        (activity.binding as ToolbarCardBinding).divider.visibility = View.GONE
                        activity.showToast(resource.message)
                    }
                }
            }

            // Deposit calculator: LOADING swaps the form container for the progress bar, and
            // SUCCESS swaps them back before binding. ERROR only hides the bar and toasts, so the
            // container stays hidden after a failed request.
            5 -> {
                val fragment = target as DepositFragment
                val resource = data as Resource<*>
                when (resource.status) {
                    // The response carries the result in details, which must be a
                    // DepositCalculation for the data-binding setViewModel call to accept it.
                    ResourceStatus.SUCCESS -> {
                        (fragment.binding as DepositFormBinding).container.visibility = View.VISIBLE
                        (fragment.binding as DepositFormBinding).progressBar.visibility = View.GONE
                        (fragment.binding as DepositFormBinding).setViewModel(
                            (resource.data as CalculatorResponse<*>).details as DepositCalculation)
                    }

                    ResourceStatus.LOADING -> {
                        (fragment.binding as DepositFormBinding).progressBar.visibility = View.VISIBLE
                        (fragment.binding as DepositFormBinding).container.visibility = View.GONE
                    }

                    ResourceStatus.ERROR -> {
                        (fragment.binding as DepositFormBinding).progressBar.visibility = View.GONE
                        fragment.showToast(resource.message)
                    }
                }
            }

            // Exchange rates: the emptyView is shown while loading and hidden for the other two
            // statuses, so here it acts as the loading indicator.
            6 -> {
                val activity = target as ExchangeActivity
                val resource = data as Resource<*>
                when (resource.status) {
                    // Before the adapter is built, the max date and the rate list are copied into
                    // the DateModel, so the view model holds the same list the RecyclerView shows.
                    // A null payload sets the adapter to null.
                    ResourceStatus.SUCCESS -> {
                        (activity.binding as SearchListBinding).emptyView.visibility = View.GONE
                        (activity.binding as SearchListBinding).iconView.visibility = View.VISIBLE
                        (activity.binding as SearchListBinding).recyclerView.adapter =
                            resource.data?.let {
                                val ratesResponse = it as ExchangeRatesResponse
                                (activity.viewModel as DateModel).lastUpdate.set(ratesResponse.maxDate)
                                val rates = ratesResponse.exchangeRates
                                (activity.viewModel as DateModel).exchangeRates = rates
                                ExchangeRateAdapter(rates)
                            }
                    }

                    ResourceStatus.ERROR -> {
                        (activity.binding as SearchListBinding).emptyView.visibility = View.GONE
                        activity.showToast(resource.message)
                    }

                    ResourceStatus.LOADING -> {
                        (activity.binding as SearchListBinding).emptyView.visibility = View.VISIBLE
                    }
                }
            }

            // Notifications: success fills the list with the activity as the click listener, then
            // treats everything as seen. The shared count goes to 0 and every notification this
            // app has posted is cleared from the status bar.
            7 -> {
                val activity = target as NotificationsActivity
                val resource = data as Resource<*>
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        (activity.binding as ListToolbarBinding).divider.visibility = View.GONE
                        (activity.binding as ListToolbarBinding).recyclerView.adapter =
                            resource.data?.let {
                                @Suppress("UNCHECKED_CAST")
                                NotificationAdapter(it as ArrayList<ActionItem>).apply { listener = activity }
                            }
                        // notificationCount is reached through the ServicesViewModel type, not
                        // through an instance, so this reset changes shared state rather than one
                        // screen's copy.
                        ServicesViewModel.notificationCount.set(0)
                        val notificationManager =
                            activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.cancelAll()
                    }

                    ResourceStatus.ERROR -> {
                        (activity.binding as ListToolbarBinding).divider.visibility = View.GONE
                        activity.showToast(resource.message)
                    }

                    ResourceStatus.LOADING -> {
                        (activity.binding as ListToolbarBinding).divider.visibility = View.VISIBLE
                    }
                }
            }

            // Services catalogue: the first list gets the category adapter. When there is at least
            // one category, the second list is filled at once with the first category's services
            // and the title is set to that category's name. With an empty list the second list
            // keeps whatever adapter it had.
            8 -> {
                val activity = target as ServicesActivity
                val resource = data as Resource<*>
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        (activity.binding as RecyclerViewBinding).divider.visibility = View.GONE
                        (activity.binding as RecyclerViewBinding).firstList.adapter =
                            resource.data?.let { raw ->
                                @Suppress("UNCHECKED_CAST")
                                val categories = raw as ArrayList<ProductCategory>
                                CategoryAdapter(categories).apply {
                                    listener = activity
                                    if (categories.isNotEmpty()) {
                                        (activity.binding as RecyclerViewBinding).secondList.adapter =
                                            categories.first().name.let {
                                                (activity.viewModel as CategoriesViewModel).title.set(it)
                                                ServiceAdapter(categories.first().services)
                                                    .apply { listener = activity }
                                            }
                                    }
                                }
                            }
                    }

                    ResourceStatus.ERROR -> {
                        (activity.binding as RecyclerViewBinding).divider.visibility = View.GONE
                        activity.showToast(resource.message)
                    }

                    ResourceStatus.LOADING -> {
                        (activity.binding as RecyclerViewBinding).divider.visibility = View.VISIBLE
                    }
                }
            }

            // Quick services ordering: success toasts the server message, returns RESULT_OK with
            // the current quickServices items under sorted_quick_services, and finishes the
            // activity. Error and loading only toggle the divider.
            9 -> {
                val activity = target as PersonalizeQuickServicesActivity
                val resource = data as Resource<*>
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        (activity.binding as ListToolbarBinding).divider.visibility = View.GONE
                        activity.showToast(resource.message)
                        // Which putExtra overload is chosen depends on the static type of items,
                        // and that type must be one an Intent can carry.
                        val result = Intent().apply {
                            putExtra(
                                "sorted_quick_services",
                                activity.quickServices.items
                            )
                        }
                        activity.setResult(Activity.RESULT_OK, result)
                        activity.finish()
                    }

                    ResourceStatus.ERROR -> {
                        (activity.binding as ListToolbarBinding).divider.visibility = View.GONE
                        activity.showToast(resource.message)
                    }

                    ResourceStatus.LOADING -> {
                        (activity.binding as ListToolbarBinding).divider.visibility =
                            View.VISIBLE
                    }
                }
            }

            // Password reset: a loading dialog covers the request. On success the stored user
            // record gets the new password from the form. The host activity then decides what
            // follows: the PIN step or finishing login on the login screen, or a biometric offer
            // in settings.
            10 -> {
                val fragment = target as ResetPasswordFragment
                val resource = data as Resource<*>
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        fragment.loadingDialog.dismiss()
                        fragment.showToast(resource.message)
                        // The stored user record keeps its tokens encrypted. The order is:
                        // decrypt, store the new password, re-encrypt, write back. Skipping the
                        // re-encrypt step would put plaintext into PREF_USER.
                        val model = JsonProvider.get().fromJson(
                            fragment.context!!
                                .getSharedPreferences("PREF_USER", Context.MODE_PRIVATE)
                                .getString("PREF_USER", ""),
                            FingerprintFormState::class.java
                        )
                        model?.let {
                            // A failed decrypt sets the field to null instead of aborting, so the
                            // password update and save still run. The field is then saved as null.
                            try {
                                // decrypt and encrypt below use the same Keys.encryptionKey()
                                // value, so what the encrypt step writes is what this step reads
                                // back on the next reset.
                                it.token = CryptoUtils.decrypt(it.token, Keys.encryptionKey())
                            } catch (e: GeneralSecurityException) {
                                e.printStackTrace()
                                it.token = null
                            }
                            try {
                                it.refreshToken = CryptoUtils.decrypt(it.refreshToken, Keys.encryptionKey())
                            } catch (e: GeneralSecurityException) {
                                e.printStackTrace()
                                it.refreshToken = null
                            }
                        }
                        // If fromJson gave null, the let above is skipped and model!! throws here.
                        // The password is taken from the form field only after both tokens have
                        // been handled.
                        model!!.password = (fragment.binding as ResetPasswordBinding).newPasswordField.text.toString()
                        val prefs =
                            fragment.context!!.getSharedPreferences("PREF_USER", Context.MODE_PRIVATE)
                        // The model is non-null at this point, so the re-encrypt always runs. A
                        // failed encrypt stores null in that field, never the decrypted token.
                        model.let {
                            try {
                                it.token = CryptoUtils.encrypt(it.token, Keys.encryptionKey())
                            } catch (e: GeneralSecurityException) {
                                e.printStackTrace()
                                it.token = null
                            }
                            try {
                                it.refreshToken = CryptoUtils.encrypt(it.refreshToken, Keys.encryptionKey())
                            } catch (e: GeneralSecurityException) {
                                e.printStackTrace()
                                it.refreshToken = null
                            }
                        }
                        // apply writes to disk asynchronously, but the in-memory preferences
                        // already hold the new record, so later reads in this process see it.
                        prefs.edit()
                            .putString("PREF_USER", JsonProvider.get().toJson(model, FingerprintFormState::class.java))
                            .apply()
                        // The same fragment serves two host activities, and the host's type
                        // chooses the follow-up step.
                        val parentActivity = fragment.parentActivity
                        if (parentActivity is LoginActivity) {
                            val args = fragment.arguments
                            // With arg_change_pin_code true, the flow moves on to the PIN reset
                            // screen. Otherwise login is completed here by saving the user id as
                            // cif and running the biometric check.
                            if (args != null
                                && args.containsKey("arg_change_pin_code")
                                && args.getBoolean("arg_change_pin_code", false)
                            ) {
                                NavHostFragment.findNavController(fragment)
                                    .navigate(R.id.action_resetPassFragment_to_resetPinFragment, null, null)
                            } else {
                                // The settings path below reads cif back from this same
                                // PREF_DEFAULT key to record which user was asked about
                                // biometrics.
                                fragment.context!!
                                    .getSharedPreferences("PREF_DEFAULT", Context.MODE_PRIVATE)
                                    .edit()
                                    .putString("cif", model.id)
                                    .apply()
                                parentActivity.checkBiometricPrompt()
                            }
                        } else if (parentActivity is SettingsActivity) {
                            // The fragment is registered as authCallback before any biometric
                            // dialog is shown.
                            parentActivity.authCallback = fragment
                            val cif = parentActivity.getSharedPreferences("PREF_DEFAULT", Context.MODE_PRIVATE)
                                .getString("cif", null)
                            // Biometrics are offered only from API 23 on and when
                            // isBiometricAvailable() is true. Before the alert opens, the current
                            // cif is recorded under allow_bio_asked_cif and the stored cipher is
                            // cleared. Without biometrics the settings activity just finishes.
                            if (Build.VERSION.SDK_INT >= 23 && parentActivity.isBiometricAvailable()) {
                                parentActivity.getSharedPreferences("PREF_DEFAULT", Context.MODE_PRIVATE)
                                    .edit()
                                    .putString("allow_bio_asked_cif", cif)
                                    .apply()
                                parentActivity.clearStoredCipher()
                                parentActivity.showAlertDialog(
                                    parentActivity.getString(R.string.biometric_id),
                                    parentActivity.getString(R.string.biometric_confirmation),
                                    2
                                )
                            } else {
                                parentActivity.finish()
                            }
                        }
                    }

                    ResourceStatus.ERROR -> {
                        fragment.loadingDialog.dismiss()
                        fragment.showToast(resource.message)
                    }

                    ResourceStatus.LOADING -> {
                        fragment.loadingDialog.show()
                    }
                }
            }

            // PIN reset: on the login host, the user record is read only to get its id for cif,
            // and then the biometric check runs; nothing is written back to PREF_USER. On the
            // settings host, the three PIN field values are passed as arguments to the OTP screen.
            11 -> {
                val fragment = target as ResetPinFragment
                val resource = data as Resource<*>
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        fragment.loadingDialog.dismiss()
                        fragment.showToast(resource.message)
                        val parentActivity = fragment.parentActivity
                        if (parentActivity is LoginActivity) {
                            val model = JsonProvider.get().fromJson(
                                fragment.context!!
                                    .getSharedPreferences("PREF_USER", Context.MODE_PRIVATE)
                                    .getString("PREF_USER", ""),
                                FingerprintFormState::class.java
                            )
                            // The decrypted tokens stay in memory only, and model!!.id is the only
                            // field used after this. If the record is null, that !! throws before
                            // cif is saved.
                            model?.let {
                                try {
                                    it.token = CryptoUtils.decrypt(it.token, Keys.encryptionKey())
                                } catch (e: GeneralSecurityException) {
                                    e.printStackTrace()
                                    it.token = null
                                }
                                try {
                                    it.refreshToken = CryptoUtils.decrypt(it.refreshToken, Keys.encryptionKey())
                                } catch (e: GeneralSecurityException) {
                                    e.printStackTrace()
                                    it.refreshToken = null
                                }
                            }
                            fragment.context!!
                                .getSharedPreferences("PREF_DEFAULT", Context.MODE_PRIVATE)
                                .edit()
                                .putString("cif", model!!.id)
                                .apply()
                            parentActivity.checkBiometricPrompt()
                        } else if (parentActivity is SettingsActivity) {
                            // The new PIN is confirmed with the code sent by SMS on the OTP step.
                            val pins = fragment.binding as PasswordFormBinding
                            NavHostFragment.findNavController(fragment).navigate(
                                R.id.action_resetPinFragment_to_OTPCodeFragment, Bundle().apply {
                                    putString("old_pin", pins.et_currentPassword.text.toString())
                                    putString("new_pin", pins.et_newPassword.text.toString())
                                    putString("confirm_new_pin", pins.et_confirmNewPassword.text.toString())
                                }, null)
                        }
                    }

                    ResourceStatus.ERROR -> {
                        fragment.loadingDialog.dismiss()
                        fragment.showToast(resource.message)
                    }

                    ResourceStatus.LOADING -> {
                        fragment.loadingDialog.show()
                    }
                }
            }

            // Transaction details: LOADING hides the content, and SUCCESS first shows both content
            // and footer before looking at the model.
            12 -> {
                val activity = target as TransactionDetailsActivity
                val resource = data as Resource<*>
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        (activity.binding as BaseTransferBinding).progressBar.visibility = View.GONE
                        (activity.binding as BaseTransferBinding).contentLayout.visibility = View.VISIBLE
                        (activity.binding as BaseTransferBinding).footerLayout.visibility = View.VISIBLE
                        resource.data?.let {
                            val model = it as AccountDetailsModel
                            // An id of null or -1 counts as no transaction. The toolbar gets an
                            // empty title, and only the positive button remains, because content
                            // and footer are hidden again.
                            if (model.id == null || model.id!!.toInt() == -1) {
                                activity.setupToolbar((activity.binding as BaseTransferBinding).toolbar, "")
                                (activity.binding as BaseTransferBinding).positiveButton.visibility = View.VISIBLE
                                (activity.binding as BaseTransferBinding).contentLayout.visibility = View.GONE
                                (activity.binding as BaseTransferBinding).footerLayout.visibility = View.GONE
                            } else {
                                // The title is the transaction string with the id appended
                                // directly. For example, an id of 42 gives that label followed by
                                // 42, with no separator added.
                                activity.setupToolbar(
                                    (activity.binding as BaseTransferBinding).toolbar,
                                    activity.getString(R.string.transaction).plus(model.id.toString())
                                )
                                (activity.viewModel as PaymentStateHolder).transaction.set(model)
                            }
                        }
                    }

                    ResourceStatus.ERROR -> {
                        (activity.binding as BaseTransferBinding).progressBar.visibility = View.GONE
                        activity.showToast(resource.message)
                    }

                    ResourceStatus.LOADING -> {
                        (activity.binding as BaseTransferBinding).progressBar.visibility = View.VISIBLE
                        (activity.binding as BaseTransferBinding).contentLayout.visibility = View.GONE
                    }
                }
            }

            // Kind 14 arrives here directly or through handleContent. Only true closes the dialog;
            // false leaves it open.
            14 -> {
                val dialog = target as AddFavoriteAccountDialog
                if (data as Boolean) {
                    dialog.dismiss()
                }
            }

            // toggleSoftInput flips the keyboard's current state, so a keyboard that is open gets
            // hidden before the dialog is dismissed.
            15 -> {
                val dialog = target as UpdateFavoriteAccountDialog
                if (data as Boolean) {
                    val imm = dialog.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
                    dialog.dismiss()
                }
            }

            // The observed list is handed to the adapter as it is, with no placeholder row, unlike
            // kind 18.
            17 -> {
                val fragment = target as BanksFragment
                @Suppress("UNCHECKED_CAST")
                fragment.adapter.setItems(data as List<SelectionItem>)
            }

            // The list is rebuilt on every change. It starts with a placeholder City of id -1
            // named by the city string, then the fetched cities follow, so three cities give four
            // rows with the placeholder first. The adapter then gets the same list object the
            // fragment holds.
            18 -> {
                val fragment = target as ADSLFragment
                @Suppress("UNCHECKED_CAST")
                val list = data as ArrayList<City>
                fragment.cities.clear()
                fragment.cities.add(0, City(-1, fragment.resources.getString(R.string.city), ""))
                fragment.cities.addAll(list)
                fragment.cityAdapter.items = fragment.cities
            }

            // Bill payment: success opens resource.data as a URL in a view intent carrying Custom
            // Tabs extras. Error toasts a fixed message. Both outcomes finish the activity, so the
            // screen lasts only while the request runs.
            19 -> {
                val activity = target as BillsActivity
                val resource = data as Resource<*>
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        // Custom Tabs view intent with a back-arrow close icon
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The vector back arrow is drawn at its intrinsic size into an ARGB_8888
                        // bitmap, because the close-button extra takes a Bitmap rather than a
                        // drawable.
                        val vectorDrawable = ContextCompat.getDrawable(activity, R.drawable.ic_arrow_back) as VectorDrawable
                        val bitmap = Bitmap.createBitmap(
                            vectorDrawable.intrinsicWidth,
                            vectorDrawable.intrinsicHeight,
                            Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(bitmap)
                        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
                        vectorDrawable.draw(canvas)
                        intent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", bitmap)
                        // A new intent has no session extra, so the session key is always added
                        // here with a null binder. Custom Tabs checks that the key is present to
                        // treat the intent as a tab request.
                        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            val bundle = Bundle()
                            bundle.putBinder("android.support.customtabs.extra.SESSION", null)
                            intent.putExtras(bundle)
                        }
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                        intent.putExtras(Bundle())
                        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                        intent.setData(Uri.parse(resource.data as String))
                        // resource.data must be a String URL. startActivity throws
                        // ActivityNotFoundException if nothing on the device can handle the view
                        // intent.
                        ContextCompat.startActivity(activity, intent, null)
                        activity.finish()
                    }

                    ResourceStatus.ERROR -> {
                        activity.showToast(R.string.error_occurred)
                        activity.finish()
                    }

                    ResourceStatus.LOADING -> {
                        activity.showLoading()
                    }
                }
            }

            // Each new AvatarModel replaces the avatar variable on the toolbar binding, and data
            // binding redraws the image from there.
            20 -> {
                val fragment = target as AvatarFragment<*, *>
                val avatarModel = data as AvatarModel
                (fragment.binding as ToolbarBinding).avatar = avatarModel.avatar
            }

            // A null list is accepted and stored on the watcher as null.
            21 -> {
                val watcher = target as MobileNumberWatcher
                @Suppress("UNCHECKED_CAST")
                watcher.items = data as List<Operator>?
            }

            // Only true opens the PIN dialog; false is ignored.
            22 -> {
                val fragment = target as MobilePaymentFragment
                if (data as Boolean) {
                    fragment.showPinDialog()
                }
            }

            // hideLoading runs before the status switch for every status. LOADING therefore hides
            // and then shows again, while success and error always end with the loader hidden. On
            // success, onRequestSuccess runs before pinVerified becomes true.
            24 -> {
                val viewModel = target as PinViewModel
                val resource = data as Resource<*>
                viewModel.hideLoading()
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        viewModel.onRequestSuccess()
                        viewModel.pinVerified.value = true
                    }

                    ResourceStatus.ERROR -> {
                        viewModel.showError(resource.message)
                    }

                    ResourceStatus.LOADING -> {
                        viewModel.showLoading()
                    }
                }
            }

            // Every status goes straight to handleDetails unchanged; this dispatcher adds no UI
            // handling of its own for login.
            26 -> {
                val viewModel = target as LoginViewModel
                val resource = data as Resource<*>
                viewModel.handleDetails(resource as Resource<AccountDetailsModel>)
            }

            28 -> {
                val viewModel = target as ConfirmTransferViewModel
                val resource = data as Resource<*>
                if (resource.status == ResourceStatus.SUCCESS) {
                    // The currency is copied from the source account before handleDetails runs,
                    // so the handler sees it on success. The `!!` throws if selectedInfoLive was never
                    // set.
                    viewModel.currency = viewModel.selectedInfoLive.value!!.currency
                }
                viewModel.handleDetails(resource as Resource<AccountDetailsModel>)
            }

            else -> {
                // Kind 29 lands here. Like kind 26, it passes every status to handleDetails with
                // no extra step.
                val viewModel = target as ReviewTransferViewModel
                val resource = data as Resource<*>
                viewModel.handleDetails(resource as Resource<AccountDetailsModel>)
            }
        }
    }

    /**
     * Kind 13: the picked favorite's account is pushed into the transfer view model's
     * favoriteAccount live value, so the fragment's observers react and this method touches no
     * views. The parameter is nullable by the interface, but the cast below throws on null.
     */
    override fun accept(model: FavoriteAccountSelectedEvent?) {
        val fragment = target as AlBarakaTransferFragment
        val item = model as FavoriteAccountSelectedEvent
        val account = item.account
        (fragment.viewModel as TransferViewModel).accountState.favoriteAccount.value = account
    }

    /** Kinds 14 and 15: the favorite dialogs' results, taken out of their Event. */
    override fun handleContent(content: Any?) = onChanged(content)

    /**
     * Kind 4 handles limit clicks. Every other kind goes to the else branch, which treats the
     * click as a kind 16 account click.
     */
    override fun onItemClick(model: Any?, position: Int) {
        when (kind) {
            4 -> {
                val fragment = target as AtmLimitsFragment
                val item = model as AmountModel
                // The limit type is selected before the confirmation dialog opens, and
                // MultiCallback receives the clicked item.
                fragment.viewModel.selectLimit(item.value)
                fragment.showConfirmationDialog(
                    fragment.getString(R.string.update_limit),
                    item.label,
                    MultiCallback(fragment, item)
                )
            }

            else -> {
                // The clicked account is highlighted by its list index. Next, the view model's
                // selectedInfoLive value, if any, is set as the selected item, and the layout
                // progress is reset to 0. selectionSource is updated last, after the adapter
                // already reflects the click.
                val fragment = target as MyTransferFragment
                val selectedAccount = model as Account?
                val accountsAdapter = fragment.accountAdapter
                // A null model skips the index update but still reaches the last line, where
                // selectionSource is set to null.
                if (selectedAccount != null) {
                    val items = accountsAdapter.items
                    if (items != null) {
                        // indexOf relies on Account equality and gives -1 when the account is
                        // not in the list.
                        accountsAdapter.setSelectedPosition(items.indexOf(selectedAccount))
                    }
                }
                (fragment.viewModel as ConfirmTransferViewModel).selectedInfoLive.value?.let {
                    fragment.accountAdapter.setSelectedItem(it)
                }
                (fragment.binding as DetailActionsBinding).layout.progress = 0f
                (fragment.viewModel as ConfirmTransferViewModel).selectionSource.value = selectedAccount
            }
        }
    }

    /**
     * Kind 1: a successful token task stores the string under fcm_token in PREF_DEFAULT. A failed
     * task leaves any earlier token in place.
     */
    override fun onComplete(task: Task<String>) {
        val app = target as MyApplication
        if (task.isSuccessful) {
            val token = task.result as String
            app.getSharedPreferences("PREF_DEFAULT", Context.MODE_PRIVATE).edit().putString("fcm_token", token).apply()
        }
    }

    /** Kind 0: a bottom-navigation item opens its destination in the nav host. */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        (target as NavController).navigate(item.itemId)
        return true
    }

    /**
     * Kind 23: the observer's callback is read when the result arrives, and a null callback drops
     * the result. The callback's id picks the case. Id 6 is a contact pick and id 4 is a transfer
     * result. Any other id expects a Boolean and opens the contact picker when it is true.
     */
    override fun onActivityResult(result: Any?) {
        val callback = (target as ActivityResultObserver<*, *>).callback
        if (callback == null) return
        val transferObserver = callback as TransferResultObserver
        when (transferObserver.id) {
            6 -> {
                val fragment = transferObserver.fragment
                val activityResult = result as ActivityResult
                val data = activityResult.data
                // isPickingContact is cleared before the result code is checked, so it is reset
                // even when the pick was cancelled.
                MyApplication.isPickingContact = false
                if (activityResult.resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        val phoneUri = data.data
                        // Only the _id column is queried. An empty cursor gives -1, which is still
                        // passed on to getPhoneNumbers.
                        val cursor = fragment.requireContext().contentResolver.query(
                            phoneUri!!, arrayOf("_id"),
                            null, null, null
                        )
                        val id = if (cursor!!.moveToFirst()) cursor.getLong(0) else -1L
                        cursor.close()
                        val phones = fragment.getPhoneNumbers(id)
                        val phoneList = phones as ArrayList<*>
                        // No numbers gives a failure toast, exactly one number is used directly,
                        // and two or more open a picker. Any exception during the lookup,
                        // including a !! on a null uri or cursor, ends in the same failure toast.
                        if (phoneList.isEmpty()) {
                            fragment.showToast(R.string.failed_reading_selected_phone_number)
                        } else if (phoneList.size == 1) {
                            fragment.onValidationResult(phoneList[0] as String)
                        } else {
                            fragment.showPhoneNumberPicker(phones)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        fragment.showToast(R.string.failed_reading_selected_phone_number)
                    }
                }
            }

            4 -> {
                val fragment = transferObserver.fragment
                val activityResult = result as ActivityResult
                val data = activityResult.data
                if (activityResult.resultCode == Activity.RESULT_OK && data != null) {
                    // A true do_anther_transfer_result restarts the current transfer screen. If it
                    // is not the graph's start destination, it is popped and navigated to again as
                    // a new instance. Otherwise, or with no navController, the activity is
                    // relaunched with its own class and the old one is finished. Every other
                    // outcome, including a cancel or missing data, goes home.
                    if (data.getBooleanExtra("do_anther_transfer_result", false)) {
                        val navController = fragment.navController
                        if (navController != null
                            && navController.currentDestination!!.id != navController.graph.startDestinationId
                        ) {
                            // The id is captured before popBackStack, because after the pop
                            // currentDestination points at the previous screen.
                            val destinationId = navController.currentDestination!!.id
                            navController.popBackStack()
                            navController.navigate(destinationId, null, null)
                        } else {
                            fragment.startActivity(Intent(fragment.requireContext(), fragment.activity!!.javaClass))
                            fragment.requireActivity().finish()
                        }
                    } else {
                        fragment.goHome()
                    }
                } else {
                    fragment.goHome()
                }
            }

            else -> {
                val fragment = transferObserver.fragment
                if (result as Boolean) {
                    fragment.openContactPicker()
                }
            }
        }
    }

    /**
     * Each constructor fixes kind and target together, with one constructor per listed kind, so
     * the parameter's static type alone decides which branches will run.
     */
    constructor(navController: NavController) {
        kind = 0
        target = navController
    }

    constructor(fragment: AvatarFragment<*, *>) {
        kind = 20
        target = fragment
    }

    constructor(application: MyApplication) {
        kind = 1
        target = application
    }

    constructor(activity: PrivacyPolicyActivity) {
        kind = 2
        target = activity
    }

    constructor(activity: AboutActivity) {
        kind = 3
        target = activity
    }

    constructor(fragment: AtmLimitsFragment) {
        kind = 4
        target = fragment
    }

    constructor(fragment: DepositFragment) {
        kind = 5
        target = fragment
    }

    constructor(activity: ExchangeActivity) {
        kind = 6
        target = activity
    }

    constructor(activity: NotificationsActivity) {
        kind = 7
        target = activity
    }

    constructor(activity: ServicesActivity) {
        kind = 8
        target = activity
    }

    constructor(activity: PersonalizeQuickServicesActivity) {
        kind = 9
        target = activity
    }

    constructor(fragment: ResetPasswordFragment) {
        kind = 10
        target = fragment
    }

    constructor(fragment: ResetPinFragment) {
        kind = 11
        target = fragment
    }

    constructor(activity: TransactionDetailsActivity) {
        kind = 12
        target = activity
    }

    constructor(fragment: AlBarakaTransferFragment) {
        kind = 13
        target = fragment
    }

    constructor(dialog: AddFavoriteAccountDialog) {
        kind = 14
        target = dialog
    }

    constructor(dialog: UpdateFavoriteAccountDialog) {
        kind = 15
        target = dialog
    }

    constructor(fragment: MyTransferFragment) {
        kind = 16
        target = fragment
    }

    constructor(fragment: BanksFragment) {
        kind = 17
        target = fragment
    }

    constructor(fragment: ADSLFragment) {
        kind = 18
        target = fragment
    }

    constructor(activity: BillsActivity) {
        kind = 19
        target = activity
    }

    /**
     * Kinds 22 and 21 are declared out of numeric order. Callers pick a constructor by parameter
     * type, and onChanged switches on the stored number, so the order does not matter.
     */
    constructor(fragment: MobilePaymentFragment) {
        kind = 22
        target = fragment
    }

    constructor(watcher: MobileNumberWatcher) {
        kind = 21
        target = watcher
    }

    /**
     * Kind 23 stores the observer itself. onActivityResult reaches the real callback through it
     * and switches on that callback's id, not on kind.
     */
    constructor(observer: ActivityResultObserver<*, *>) {
        kind = 23
        target = observer
    }

    constructor(viewModel: PinViewModel) {
        kind = 24
        target = viewModel
    }

    constructor(viewModel: LoginViewModel) {
        kind = 26
        target = viewModel
    }

    constructor(viewModel: ConfirmTransferViewModel) {
        kind = 28
        target = viewModel
    }

    constructor(viewModel: ReviewTransferViewModel) {
        kind = 29
        target = viewModel
    }
}

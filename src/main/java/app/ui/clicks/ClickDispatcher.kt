/*
 * Routes button clicks from several banking screens to handling specific to each screen, chosen by
 * an integer tag fixed at construction. Each constructor stores its host (an activity, fragment,
 * dialog or data binding) in target together with a matching kind, and onClick casts target back
 * to that type before acting. Most handlers read form values from the host's binding or view model
 * and stop at the first failing check, showing a toast or field error and moving focus. Otherwise
 * they start a request observed through CallbackDispatcher or open the host's commission dialog.
 * The exchange calculator uses two kinds in sequence: kind 1 builds the dialog and installs a
 * second dispatcher of kind 2 on its submit button.
 */
package app.ui.clicks

import android.app.Dialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.selnenia.albaraka.R
import com.selnenia.albaraka.ui.exchange.ExchangeActivity
import com.selnenia.albaraka.ui.quick_services.PersonalizeQuickServicesActivity
import com.selnenia.albaraka.ui.registration.ResetPasswordFragment
import com.selnenia.albaraka.ui.registration.ResetPinFragment
import com.selnenia.albaraka.ui.transfer.accountsTransfer.myTransfer.MyTransferFragment
import com.selnenia.albaraka.ui.transfer.alphaCapital.AlphaPaymentFragment
import com.selnenia.albaraka.ui.transfer.qrPayment.QrFormFragment
import com.selnenia.albaraka.ui.transfer.zakat.ZakatFragment
import api.request.FetchTextRequest
import api.request.SubmitStringRequest
import app.adapters.ExchangeRateAdapter
import app.callbacks.CallbackDispatcher
import app.databinding.CurrencyExchangeLayoutBinding
import app.databinding.DetailActionsBinding
import app.databinding.FormBinding2
import app.databinding.LoginFormBinding2
import app.databinding.MotionFormBinding
import app.databinding.MotionFormBinding2
import app.databinding.PasswordFormBinding
import app.databinding.TransferMotionBinding
import app.format.AmountFormatter
import app.model.ExchangeRate
import app.security.CryptoDefaults
import app.tasks.ConfirmTransferViewModel
import app.tasks.FavoritesViewModel
import app.tasks.ItemViewModel
import app.tasks.LoginViewModel
import app.tasks.ReviewTransferViewModel
import app.viewmodel.AccountSelection
import app.viewmodel.DateModel
import app.viewmodel.ServicesViewModel
import favorite.dialog.BaseFavoriteAccountDialogFragment
import ui.input.BindingAdapters
import ui.input.ThousandsSeparatorWatcher
import java.math.BigDecimal
import java.util.regex.Pattern

/**
 * Click listener shared by several screens; [kind] selects the handler that runs for [target].
 */
class ClickDispatcher : View.OnClickListener {
    /**
     * Set only by the constructors, to a value from 0 through 10. onClick handles 0 through 9
     * explicitly, and every other value falls into the final branch, which treats target as a
     * ZakatFragment.
     */
    val kind: Int
    /**
     * Typed as Any so that one field can hold every kind of host. Each branch casts it back, so
     * kind and target must always be assigned together, as the constructors do.
     */
    val target: Any

    constructor(host: DataRetrievalErrorDialog) {
        kind = 0
        target = host
    }

    constructor(host: ExchangeActivity) {
        kind = 1
        target = host
    }

    constructor(host: PersonalizeQuickServicesActivity) {
        kind = 3
        target = host
    }

    constructor(host: ResetPasswordFragment) {
        kind = 4
        target = host
    }

    constructor(host: ResetPinFragment) {
        kind = 5
        target = host
    }

    constructor(host: MyTransferFragment) {
        kind = 7
        target = host
    }

    constructor(host: AlphaPaymentFragment) {
        kind = 8
        target = host
    }

    constructor(host: QrFormFragment) {
        kind = 9
        target = host
    }

    constructor(host: ZakatFragment) {
        kind = 10
        target = host
    }

    /**
     * Only the kind 1 handler uses this constructor, for the calculator dialog's submit button.
     * This lets the kind 2 calculation read and write the same binding that the dialog is showing.
     */
    constructor(calcBinding: CurrencyExchangeLayoutBinding) {
        kind = 2
        target = calcBinding
    }

    constructor(host: BaseFavoriteAccountDialogFragment) {
        kind = 6
        target = host
    }

    /**
     * view may be null. Only the kind 0 branch uses it, passing it on to the retry listener, and
     * the other branches ignore it.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val host = target as DataRetrievalErrorDialog
                // The flag is set before dismiss runs, so onDismiss does not post the error.
                // The retry listener is told only after the reload has started.
                host.reported = true
                host.dismiss()
                val listener = host.retryListener
                // When no retry listener is set, the click only marks the dialog as reported and
                // dismisses it.
                listener?.onClick(view)
            }
            1 -> {
                val host = target as ExchangeActivity
                // A new dialog is built on every click, so each tap opens its own calculator.
                val calcDialog = Dialog(host)

                // The window is null-checked before styling. FLAG_SECURE is passed as both the
                // flags and the mask, so it is set without touching other window flags, and it
                // keeps the calculator out of screenshots.
                if (calcDialog.window != null) {
                    calcDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    calcDialog.window!!.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
                }
                // Inflated with no parent and attachToRoot false, because setContentView below is
                // what attaches the root view to the dialog.
                val calcBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(host),
                    R.layout.dialog_calculator,
                    null,
                    false
                ) as CurrencyExchangeLayoutBinding

                calcDialog.setContentView(calcBinding.root)
                calcDialog.setCancelable(true)
                // The spinner lists the exchange rates held by the host's view model, which must
                // be a DateModel for this cast to succeed.
                calcBinding.currenciesSpinner.adapter =
                    ExchangeRateAdapter((host.viewModel as DateModel).exchangeRates)
                calcDialog.show()
                // Kind 2 reads this same field later and passes its text through
                // AmountFormatter.normalize before parsing it.
                calcBinding.fromEditText.addTextChangedListener(
                    ThousandsSeparatorWatcher(
                        calcBinding.fromEditText
                    )
                )
                calcBinding.submitButton.setOnClickListener(ClickDispatcher(calcBinding))
            }
            2 -> {
                val calcBinding = target as CurrencyExchangeLayoutBinding
                // Empty input clears the result instead of being parsed, so a cleared amount also
                // clears the converted value.
                if (calcBinding.fromEditText.text.isNotEmpty()) {
                    // The rate comes from whichever entry the spinner shows when submit is
                    // pressed, so changing the currency has no effect until the next submit.
                    val cur = calcBinding.currenciesSpinner.selectedItem as ExchangeRate
                    val v = AmountFormatter.normalize(calcBinding.fromEditText.text.toString())
                    // The product is computed in BigDecimal from the normalized text and the
                    // rate's decimal form. For example, normalized "1000" at rate 1.5 gives 1500.
                    BindingAdapters.setAmount(calcBinding.toEditText, BigDecimal(v).multiply(BigDecimal(cur.rate.toString())))
                } else {
                    // Clearing the result keeps it from showing a value for an amount that is no
                    // longer entered.
                    calcBinding.toEditText.setText("")
                }
            }
            3 -> {
                val host = target as PersonalizeQuickServicesActivity
                // Priorities are reassigned from list position before saving. With three items in
                // their current order, they get 0, 1 and 2, so the saved priority follows the
                // order the user arranged.
                var i = 0
                host.quickServices.items.forEach { it ->
                    it.priority = i
                    i++
                }
                host.quickServices.items.forEach { it ->
                    it.id.toString()
                    it.priority.toString()
                    it.enabled.toString()
                }
                val viewModel = host.viewModel as ServicesViewModel
                val items = host.quickServices.items
                val repository = viewModel.repository
                // The item list's string form becomes the request text. The result LiveData is
                // observed with the activity as lifecycle owner, so CallbackDispatcher only
                // receives updates while the activity is alive.
                FetchTextRequest(repository, items.toString()).results
                    .observe(host, CallbackDispatcher(host))
            }
            4 -> {
                val host = target as ResetPasswordFragment
                val b = host.binding as LoginFormBinding2
                // Starts true, and any failing check sets it false. Because the checks form one
                // if/else chain, only the first failure gets an error and focus, and the request
                // is sent only when no check failed.
                var isValid = true
                val currentPassword = b.currentPasswordField.text.toString()
                val newPassword = b.newPasswordField.text.toString()
                val confirmPassword = b.confirmPasswordField.text.toString()

                // Checks run in a fixed order: current password present, new password present, new
                // password meets the format rule, confirmation present, confirmation matches.
                if (TextUtils.isEmpty(currentPassword)) {
                    b.currentPasswordLayout.error = host.getString(R.string.error_required)
                    b.currentPasswordLayout.requestFocus()
                    isValid = false
                } else if (TextUtils.isEmpty(newPassword)) {
                    b.newPasswordLayout.error = host.getString(R.string.error_required)
                    b.newPasswordLayout.requestFocus()
                    isValid = false
                } else {
                    // Rule applied to the new password: at least 6 characters, at least one
                    // ASCII letter, at least one digit, and none of @#$%^&+=. So "abc123" passes,
                    // "abc12" fails on length, and "abc12#" fails on the symbol.
                    val letter = Pattern.compile("[a-zA-Z]").matcher(newPassword).find()
                    val digit = Pattern.compile("[0-9]").matcher(newPassword).find()
                    val specialCharacter = Pattern.compile("[@#$%^&+=]").matcher(newPassword).find()
                    // Any single unmet condition rejects the new password with the same validation
                    // message, so the user is not told which condition failed.
                    if (!(!TextUtils.isEmpty(newPassword) && newPassword.length >= 6 && letter && digit && !specialCharacter)) {
                        b.newPasswordLayout.error =
                            host.getString(R.string.password_validation_error)
                        b.newPasswordLayout.requestFocus()
                        isValid = false
                    } else if (TextUtils.isEmpty(confirmPassword)) {
                        b.confirmPasswordLayout.error = host.getString(R.string.error_required)
                        b.confirmPasswordLayout.requestFocus()
                        isValid = false
                    } else if (confirmPassword != newPassword) {
                        b.confirmPasswordLayout.error = host.getString(R.string.password_error_match)
                        b.confirmPasswordLayout.requestFocus()
                        isValid = false
                    }
                }
                if (isValid) {
                    CryptoDefaults.defaultValue = newPassword
                    val viewModel = host.viewModel as AccountSelection
                    val repository = viewModel.repository
                    // The three field texts are read again at submit time and sent in the order
                    // current, new, confirmation. The returned LiveData is observed with the
                    // fragment as lifecycle owner.
                    val timber = SubmitStringRequest(
                        repository,
                        b.currentPasswordField.text.toString(),
                        b.newPasswordField.text.toString(),
                        b.confirmPasswordField.text.toString()
                    ).results
                    timber.observe(host, CallbackDispatcher(host))
                }
            }
            5 -> {
                val host = target as ResetPinFragment
                var isValid = true

                val oldPass = (host.binding as PasswordFormBinding).et_currentPassword.text.toString()
                val newPass = (host.binding as PasswordFormBinding).et_newPassword.text.toString()
                val confirmPass =
                    (host.binding as PasswordFormBinding).et_confirmNewPassword.text.toString()

                // Same first-failure chain as the password form. The new PIN is checked only for
                // presence and an exact length of 4, so "123" and "12345" fail while any four
                // characters pass, and then the confirmation must be present and equal.
                if (TextUtils.isEmpty(oldPass)) {
                    (host.binding as PasswordFormBinding).currentPassLayout.error =
                        host.getString(R.string.error_required)
                    (host.binding as PasswordFormBinding).currentPassLayout.requestFocus()
                    isValid = false
                } else if (TextUtils.isEmpty(newPass)) {
                    (host.binding as PasswordFormBinding).inputLayoutNewPass.error =
                        host.getString(R.string.error_required)
                    (host.binding as PasswordFormBinding).inputLayoutNewPass.requestFocus()
                    isValid = false
                } else if (newPass.length != 4) {
                    (host.binding as PasswordFormBinding).inputLayoutNewPass.error =
                        host.getString(R.string.pin_error_length)
                    (host.binding as PasswordFormBinding).inputLayoutNewPass.requestFocus()
                    isValid = false
                } else if (TextUtils.isEmpty(confirmPass)) {
                    (host.binding as PasswordFormBinding).inputLayoutConfirmPass.error =
                        host.getString(R.string.error_required)
                    (host.binding as PasswordFormBinding).inputLayoutConfirmPass.requestFocus()
                    isValid = false
                } else if (newPass != confirmPass) {
                    (host.binding as PasswordFormBinding).inputLayoutConfirmPass.error =
                        host.getString(R.string.pin_error_match)
                    (host.binding as PasswordFormBinding).inputLayoutConfirmPass.requestFocus()
                    isValid = false
                }

                // changePin receives the field texts re-read at submit time, with null as its last
                // argument, and its result is observed through CallbackDispatcher.
                if (isValid) {
                    (host.viewModel as AccountSelection).changePin(
                        (host.binding as PasswordFormBinding).et_currentPassword.text.toString(),
                        (host.binding as PasswordFormBinding).et_newPassword.text.toString(),
                        (host.binding as PasswordFormBinding).et_confirmNewPassword.text.toString(),
                        null
                    ).observe(host, CallbackDispatcher(host))
                }
            }
            6 -> {
                val host = target as BaseFavoriteAccountDialogFragment
                val selectionState = (host.viewModel as FavoritesViewModel).selectionState
                // cif is required first. After that, at least one of gsm or name must be filled:
                // cif "123" with only name "x" passes, while cif "123" with both empty shows the
                // either/or toast.
                if (TextUtils.isEmpty(selectionState.cif.value)) {
                    host.showToast(R.string.error_fields_required)
                    (host.binding as FormBinding2).firstInput.requestFocus()
                } else if (TextUtils.isEmpty(selectionState.gsm.value) && TextUtils.isEmpty(selectionState.name.value)) {
                    host.showToast(R.string.you_should_enter_either_cif_or_gsm)
                } else {
                    // Reached only when both checks pass. From here the host's own setupObservers
                    // carries on.
                    host.setupObservers()
                }
            }
            7 -> {
                val host = target as MyTransferFragment
                val selectionState = (host.viewModel as ConfirmTransferViewModel).formState
                val source = (host.viewModel as ConfirmTransferViewModel).selectedInfoLive.value
                val destination = (host.viewModel as ConfirmTransferViewModel).selection.value
                // Order of checks: both accounts selected, different accounts, form valid, amount
                // positive, amount within balance, and only then the commission dialog. Equal ids
                // reject a transfer from an account to itself.
                if (source == null || destination == null) {
                    host.showToast(R.string.you_must_select_account)
                } else if (source.id == destination.id) {
                    host.showToast(R.string.transfer_error)
                } else if (!selectionState.isValid()) {
                    // The form supplies its own error message. Focus then moves according to which
                    // of its empty checks is true, and it stays put when neither is.
                    host.showToast(selectionState.getErrorMessage())
                    if (selectionState.isAccountNumberEmpty()) {
                        (host.binding as DetailActionsBinding).header.amountField.requestFocus()
                    } else if (selectionState.isAmountEmpty()) {
                        (host.binding as DetailActionsBinding).header.accountNumberField.requestFocus()
                    }
                } else if (selectionState.isAmountNotPositive()) {
                    host.showToast(R.string.invalid_amount)
                    (host.binding as DetailActionsBinding).header.amountField.requestFocus()
                } else if (!host.isAmountWithinBalance(selectionState.accountNumberField.value)) {
                    // The host's balance check receives the form's accountNumberField value as it
                    // stands.
                    host.showToast(R.string.balance_msg)
                } else {
                    host.showCommissionDialog(host.getString(R.string.my_transfers))
                }
            }
            8 -> {
                val host = target as AlphaPaymentFragment
                // Order: account selected, userId present, password present, then password read as
                // an amount that must be positive and within balance.
                if ((host.viewModel as LoginViewModel).selectedInfoLive.value == null) {
                    host.showToast(R.string.you_must_select_account)
                } else if (TextUtils.isEmpty((host.viewModel as LoginViewModel).userId)) {
                    host.showToast(host.getString(R.string.error_required))
                    (host.binding as MotionFormBinding).amountInput.requestFocus()
                } else if (TextUtils.isEmpty((host.viewModel as LoginViewModel).password)) {
                    host.showToast(host.getString(R.string.error_required))
                    (host.binding as MotionFormBinding).nameInput.requestFocus()
                } else {
                    // The text is normalized before BigDecimal parses it, and the same
                    // un-normalized password string is what the balance check receives later.
                    val value = AmountFormatter.normalize((host.viewModel as LoginViewModel).password)
                    // compareTo ignores scale, so "0.00" counts as zero. Both zero and negative
                    // values, such as "-5", are rejected here.
                    if (BigDecimal(value).compareTo(BigDecimal.ZERO) <= 0) {
                        host.showToast(host.getString(R.string.invalid_amount))
                        (host.binding as MotionFormBinding).nameInput.requestFocus()
                    } else if (!host.isAmountWithinBalance((host.viewModel as LoginViewModel).password)) {
                        host.showToast(R.string.balance_msg)
                    } else {
                        // Each screen passes its own string resource text to showCommissionDialog.
                        host.showCommissionDialog(host.getString(R.string.alpha_capital_payment))
                    }
                }
            }
            9 -> {
                val host = target as QrFormFragment
                // Unlike kinds 7 and 10, this form is not asked for isValid or an overall error
                // message. Each empty case is checked separately and reports the generic
                // required-field text.
                val form = (host.viewModel as ReviewTransferViewModel).validator
                if ((host.viewModel as ReviewTransferViewModel).selectedInfoLive.value == null) {
                    host.showToast(R.string.you_must_select_account)
                } else if (form.isAccountNumberEmpty()) {
                    host.showToast(host.getString(R.string.error_required))
                    (host.binding as MotionFormBinding2).monthField!!.amountField.requestFocus()
                } else if (form.isAmountEmpty()) {
                    host.showToast(host.getString(R.string.error_required))
                    (host.binding as MotionFormBinding2).monthField!!.accountNumberField.requestFocus()
                } else if (form.isAmountNotPositive()) {
                    host.showToast(host.getString(R.string.invalid_amount))
                    (host.binding as MotionFormBinding2).monthField!!.amountField.requestFocus()
                } else if (!host.isAmountWithinBalance(form.accountNumberField.value)) {
                    // Balance is checked only after the amount is known to be present and
                    // positive.
                    host.showToast(R.string.balance_msg)
                } else {
                    host.showCommissionDialog(host.getString(R.string.scan_qr_code))
                }
            }
            else -> {
                // Handles kind 10 from the ZakatFragment constructor, and also any kind with no
                // branch of its own.
                val host = target as ZakatFragment
                val form = (host.viewModel as ItemViewModel).loadState
                if ((host.viewModel as ItemViewModel).selectedInfoLive.value == null) {
                    host.showToast(R.string.you_must_select_account)
                } else if (!form.isValid()) {
                    // The form's own error message is shown, and focus moves according to which of
                    // its empty checks is true.
                    host.showToast(form.getErrorMessage())
                    if (form.isAccountNumberEmpty()) {
                        (host.binding as TransferMotionBinding).optionTwo.amountField.requestFocus()
                    } else if (form.isAmountEmpty()) {
                        (host.binding as TransferMotionBinding).optionTwo.accountNumberField.requestFocus()
                    }
                } else if (form.isAmountNotPositive()) {
                    host.showToast(R.string.invalid_amount)
                    (host.binding as TransferMotionBinding).optionTwo.amountField.requestFocus()
                } else if (!host.isAmountWithinBalance(form.accountNumberField.value)) {
                    // Reached only after the selection, form validity and positive amount checks
                    // have passed, so the balance check never sees an empty or non-positive
                    // amount.
                    host.showToast(R.string.balance_msg)
                } else {
                    // Passing every check opens the commission dialog labelled for the zakat
                    // donation screen.
                    host.showCommissionDialog(host.getString(R.string.donate_to_zakat_box))
                }
            }
        }
    }
}

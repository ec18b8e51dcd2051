package atmcard

import androidx.databinding.ViewDataBinding
import app.auth.BaseFragment
import app.viewmodel.AtmCardsViewModel
import com.selnenia.albaraka.ui.atmCard.AtmCardsFragment

/**
 * Base of the ATM card screens, which share one AtmCardsViewModel. It asks before a card action:
 * the confirm dialog's submit runs the action, cancel only closes.
 */
abstract class BaseRecyclerFragment<B : ViewDataBinding> : BaseFragment<B, AtmCardsViewModel>() {

    /**
     * title and message on the app's confirm dialog; submit closes it and then runs
     * action.onCardsChanged().
     */
    fun showConfirmationDialog(title: String?, message: String?, action: AtmCardsFragment.CardListListener) {
        showConfirmDialog(title, message, null, null, { _, _ -> action.onCardsChanged() }, null, true)
    }

    /**
     * The PIN reset asks the same way; message tells the fee it costs.
     */
    fun showResendPinDialog(title: String?, message: String?, action: AtmCardsFragment.CardListListener) {
        showConfirmationDialog(title, message, action)
    }
}

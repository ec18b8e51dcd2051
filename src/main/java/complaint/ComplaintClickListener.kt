package complaint

import android.view.View
import app.complaints.spinner.ComplaintObserver
import com.selnenia.albaraka.R
import com.selnenia.albaraka.ui.complaints.fragments.ComplaintFragment
import com.selnenia.albaraka.utils.CustomTextInputLayout

/**
 * Clicks of the complaint form. mode 0 is the send button; any other mode (the date button and
 * the date field) opens the date picker.
 */
class ComplaintClickListener(val fragment: ComplaintFragment, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (mode != 0) {
            fragment.showDatePicker()
            return
        }
        with(fragment) {
            // The telephone and the message are required; only the first empty one is flagged,
            // and typing in it clears the error again.
            if (isEmpty(binding.secondLayout) || isEmpty(binding.firstLayout)) return
            api.request.SubmitCall(viewModel.repository, viewModel.complaintResult)
                .results.observe(this, ComplaintObserver(this, 2))
        }
    }

    private fun isEmpty(layout: CustomTextInputLayout): Boolean {
        if (!layout.editText?.text.isNullOrEmpty()) return false
        layout.error = fragment.getString(R.string.error_required)
        layout.requestFocus()
        return true
    }
}

package complaint

import android.widget.RadioGroup
import com.selnenia.albaraka.R
import com.selnenia.albaraka.ui.complaints.fragments.ComplaintFragment

/**
 * Keeps the complaint's contact time in step with the checked radio of the time group.
 */
class ComplaintRadioListener(val fragment: ComplaintFragment) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        fragment.viewModel.complaintResult.contactTime = when (checkedId) {
            R.id.rb_morning -> "Morning"
            R.id.rb_afternoon -> "Afternoon"
            R.id.rb_evening -> "Evening"
            else -> null
        }
    }
}

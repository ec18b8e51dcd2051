/*
 * Feeds the complaint form's results into its views, using the constructor's kind to pick what an
 * observed value means. Kind 0 appends loaded branches to the third spinner and kind 1 appends
 * complaint titles to the second spinner. Any other kind drives submission: a loading dialog, a
 * toast, and closing the parent activity on success. Every branch casts the value to Resource and
 * switches on its status, and all of them reach the fragment's binding, dialog and helpers through
 * with(fragment).
 */
package app.complaints.spinner

import androidx.lifecycle.Observer
import app.api.Resource
import app.status.ResourceStatus
import app.databinding.PaymentFormBinding2
import com.selnenia.albaraka.R
import app.model.Branch
import app.model.ComplaintTitle as Title
import com.selnenia.albaraka.ui.complaints.fragments.ComplaintFragment

/**
 * One class serves several observed streams, so each stream needs its own instance with the
 * matching kind.
 */
class ComplaintObserver(
    val fragment: ComplaintFragment,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        with(fragment) {
            when (kind) {

                0 -> {
                    // The value must be a Resource; anything else throws ClassCastException here.
                    val it = t as Resource<*>
                    when (it.status) {
                        ResourceStatus.SUCCESS ->{

                            // Append the loaded branches to the branch spinner
                            val adapter = (binding as PaymentFormBinding2).thirdSpinner.adapter as ComplaintSpinnerAdapter<Branch>
                            // New branches are added after whatever the adapter already holds, so
                            // existing entries such as a first placeholder keep their positions.
                            val items = adapter.items
                            // When data is null the spinner is left unchanged.
                            val data = it.data as ArrayList<Branch>?
                            data?.let {
                                items.addAll(data)
                                // The adapter's own list was already mutated in place, so
                                // updateItems mainly serves to call notifyDataSetChanged.
                                adapter.updateItems(items)
                            }

                        }

                        // LOADING falls to the empty branch, so the spinners show no progress
                        // while data loads.
                        ResourceStatus.ERROR -> showToast(it.message)

                        else -> {}
                    }

                }

                1 -> {
                    val it = t as Resource<*>
                    when (it.status) {
                        ResourceStatus.SUCCESS ->{

                            // Append the loaded titles to the title spinner
                            val adapter = (binding as PaymentFormBinding2).secondSpinner.adapter as ComplaintSpinnerAdapter<Title>
                            val items = adapter.items
                            val data = it.data as ArrayList<Title>?
                            data?.let {
                                items.addAll(data)
                                adapter.updateItems(items)
                            }

                        }

                        ResourceStatus.ERROR -> showToast(it.message)

                        else -> {}
                    }

                }

                else -> {
                    // Reached for every kind other than 0 and 1.
                    val result = t as Resource<*>
                    when (result.status) {
                        ResourceStatus.SUCCESS -> {
                            loadingDialog.dismiss()
                            showToast(getString(R.string.sent_successfully))
                            // Finishing the activity closes the form, so the toast is the only
                            // feedback the user sees after a successful send.
                            parentActivity.finish()
                        }
                        ResourceStatus.ERROR -> {
                            loadingDialog.dismiss()
                            showToast(result.message)
                        }
                        ResourceStatus.LOADING -> loadingDialog.show()
                    }

                }

            }
        }
    }
}

/*
 * Builds the complaint form and writes each choice into the activity-scoped FormViewModel's
 * complaintRequest. Three spinners start with hint entries. Their selection listeners turn a
 * chosen position or item id into a request field and reset it to null on a hint. Button and input
 * clicks go to ComplaintClickListener in modes 0, 1 and 2, and the radio group goes to
 * ComplaintRadioListener. A date picker writes a yyyy-MM-dd date and notifies the binding.
 * setupListeners starts the branch reviews and cities requests, and their results go to
 * ComplaintObserver.
 */
package com.selnenia.albaraka.ui.complaints.fragments

import android.view.View
import android.widget.AdapterView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.selnenia.albaraka.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import complaint.ComplaintClickListener
import app.complaints.spinner.ComplaintObserver
import app.complaints.spinner.ComplaintSpinnerAdapter
import complaint.ComplaintRadioListener

import app.model.Branch
import app.model.NamedItem

import app.databinding.PaymentFormBinding2

import app.viewmodel.FormViewModel

import app.auth.BaseFragment

import ui.input.ErrorClearingWatcher

import java.util.Calendar
import java.util.Locale
import java.text.SimpleDateFormat

class ComplaintFragment : BaseFragment<PaymentFormBinding2, FormViewModel>(),
    DatePickerDialog.OnDateSetListener {

    override fun getViewModelClass(): Class<FormViewModel> {
        return FormViewModel::class.java
    }

    override fun getBindingVariableId(): Int {
        return 54
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_complaint
    }

    override fun initViews() {
        val context = requireActivity()
        // Each watcher is bound to its own layout so typing clears that field's error.
        binding.firstLayout.editText?.addTextChangedListener(ErrorClearingWatcher(binding.firstLayout))
        binding.secondLayout.editText?.addTextChangedListener(ErrorClearingWatcher(binding.secondLayout))
        binding.firstSpinner.adapter = ComplaintSpinnerAdapter(
            arrayListOf(
                NamedItem(context.getString(R.string.current_or_potential_client)),
                NamedItem(context.getString(R.string.client)),
                NamedItem(context.getString(R.string.not_a_client))
            )
        )
        binding.secondSpinner.adapter = ComplaintSpinnerAdapter(
            arrayListOf(
                NamedItem(context.getString(R.string.title_of_the_message))
            )
        )
        // The placeholder branch uses id -1, which the third spinner's listener maps to a null
        // branchId.
        binding.thirdSpinner.adapter = ComplaintSpinnerAdapter(
            arrayListOf(
                Branch(
                    -1,
                    getString(R.string.place_of_incident),
                    "",
                    "",
                    "",
                    0.0,
                    0.0,
                    "",
                    0
                )
            )
        )

        binding.submitButton.setOnClickListener(ComplaintClickListener(this, 0))
        binding.clearButton.setOnClickListener(ComplaintClickListener(this, 1))

        binding.accountInput.setOnClickListener(ComplaintClickListener(this, 2))
        binding.firstSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // the first entry is only a hint, the others map to a client type
                val item = binding.firstSpinner.adapter.getItem(position)
                // Position 1 gives "Client" and position 2 gives "Not a client". A NamedItem at
                // any higher position leaves clientType unchanged.
                if (item !is NamedItem || position == 0) {
                    viewModel.complaintRequest.clientType = null
                } else if (position == 1) {
                    viewModel.complaintRequest.clientType = "Client"
                } else if (position == 2) {
                    viewModel.complaintRequest.clientType = "Not a client"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.secondSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val item = binding.secondSpinner.adapter.getItem(position)
                // An id of -1 marks an entry that is not a real title, so titleId is reset to
                // null.
                if (item is NamedItem && item.id != -1) {
                    viewModel.complaintRequest.titleId = item.id
                } else {
                    viewModel.complaintRequest.titleId = null
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.thirdSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val item = binding.thirdSpinner.adapter.getItem(position)
                if (item is Branch && item.id != -1) {
                    viewModel.complaintRequest.branchId = item.id
                } else {
                    viewModel.complaintRequest.branchId = null
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }


        binding.radioGroup.setOnCheckedChangeListener(ComplaintRadioListener(this))
    }

    /**
     * The picker opens on today's date, and the chosen date arrives in onDateSet because this
     * fragment is the listener.
     */
    fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val ok = getString(R.string.action_ok)
        val cancel = getString(R.string.prompt_info_cancel)
        val datePicker = DatePickerDialog
            .newInstance(
                this,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )

        datePicker.apply {
            version = DatePickerDialog.Version.VERSION_2
            setOkColor(ContextCompat.getColor(this@ComplaintFragment.requireActivity(), R.color.colorAccent))
            setAccentColor(ContextCompat.getColor(this@ComplaintFragment.requireActivity(), R.color.colorAccent))
            setOkText(ok)
            setCancelText(cancel)
        }

        datePicker
            .show(
                requireActivity().supportFragmentManager,
                DatePickerDialog::class.simpleName
            )
    }

    override fun onDateSet(view: DatePickerDialog?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        // The month is zero-based, as in Calendar, so month 0 with day 5 prints as -01-05. The
        // time of day stays at the current time, and the format drops it.
        calendar[year, month] = dayOfMonth
        // Locale.ENGLISH keeps the digits in ASCII whatever the device locale is.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        viewModel.complaintRequest.date = format.format(calendar.time)
        // The date field is changed directly, so bound views refresh only after this notification.
        viewModel.complaintRequest.notifyPropertyChanged(com.selnenia.albaraka.BR.date)
    }

    /**
     * The view model is taken from the activity instead of the fragment, so the same
     * complaintRequest is shared with anything in that activity that asks for FormViewModel.
     */
    override fun initViewModel() {
        viewModel = ViewModelProvider(requireActivity())[FormViewModel::class.java]
    }

    override fun setupListeners() {


        // Modes 0 and 1 tell ComplaintObserver which response it is handling. Each call adds a new
        // observer tied to this fragment's lifecycle.
        api.request.ReviewsCall(viewModel.repository, "branch").results
            .observe(this, ComplaintObserver(this, 0))

        api.request.CitiesCall(viewModel.repository).results
            .observe(this, ComplaintObserver(this, 1))
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}

/*
 * Builds the guest menu screen by giving each of its seven buttons its own
 * QuickActionClickListener, made with this fragment and an index from 0 to 6. The index is the
 * only thing that tells the seven listeners apart, so a button's action depends on the number
 * passed here. The fragment registers nothing in setupListeners, and it hands its layout, binding
 * variable and plain BaseViewModel to the base fragment through its overrides.
 */
package com.selnenia.albaraka.ui.home

import app.auth.BaseFragment
import app.auth.BaseViewModel
import com.selnenia.albaraka.R
import app.databinding.GuestMenuBinding
import app.ui.QuickActionClickListener

class GuestHomeFragment : BaseFragment<GuestMenuBinding, BaseViewModel>() {

    override fun initViews() {
        binding.locationsButton.setOnClickListener(QuickActionClickListener(this, 0))
        binding.servicesButton.setOnClickListener(QuickActionClickListener(this, 1))
        binding.financingButton.setOnClickListener(QuickActionClickListener(this, 2))
        binding.complaintButton.setOnClickListener(QuickActionClickListener(this, 3))
        binding.aboutButton.setOnClickListener(QuickActionClickListener(this, 4))
        binding.calculatorButton.setOnClickListener(QuickActionClickListener(this, 5))
        binding.loginButton.setOnClickListener(QuickActionClickListener(this, 6))
    }

    override fun setupListeners() {

    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_guest_home
    }

    override fun getBindingVariableId(): Int {
        return 54
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}

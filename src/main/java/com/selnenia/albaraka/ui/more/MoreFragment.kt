/*
 * Builds the services menu by attaching a separate MenuClickListener to each of eight text views,
 * made with this fragment and an index from 0 to 7. The index is the only thing that tells the
 * eight listeners apart, so what a tap does depends on the number paired with each view here. The
 * fragment adds nothing in setupListeners, and it hands its layout, binding variable and
 * ServicesViewModel to the base fragment through its overrides.
 */
package com.selnenia.albaraka.ui.more

import app.auth.BaseFragment
import com.selnenia.albaraka.R
import app.databinding.ServicesMenuBinding
import more.MenuClickListener
import app.viewmodel.ServicesViewModel

class MoreFragment : BaseFragment<ServicesMenuBinding, ServicesViewModel>() {

    override fun initViews() {
        binding.locationText.setOnClickListener(
            MenuClickListener(this, 0)
        )
        binding.exchangeRateText.setOnClickListener(
            MenuClickListener(this, 1)
        )
        binding.aboutText.setOnClickListener(
            MenuClickListener(this, 2)
        )
        binding.complaintsText.setOnClickListener(
            MenuClickListener(this, 3)
        )
        binding.servicesText.setOnClickListener(
            MenuClickListener(this, 4)
        )
        binding.calculatorText.setOnClickListener(
            MenuClickListener(this, 5)
        )
        binding.financingText.setOnClickListener(
            MenuClickListener(this, 6)
        )
        binding.atmText.setOnClickListener(
            MenuClickListener(this, 7)
        )
    }

    override fun setupListeners() {
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_more
    }

    override fun getBindingVariableId(): Int {
        return 54
    }

    override fun getViewModelClass(): Class<ServicesViewModel> {
        return ServicesViewModel::class.java
    }
}

/*
 * Hosts the complaint screen behind a toolbar titled with the complaints string. Pressing the home
 * arrow closes the activity.
 */
package com.selnenia.albaraka.ui.complaints

import android.view.MenuItem

import com.selnenia.albaraka.R

import app.databinding.ToolbarBinding2

import app.auth.BaseActivity

import app.viewmodel.FormViewModel

class ComplaintActivity : BaseActivity<ToolbarBinding2, FormViewModel>() {

    override fun getViewModelClass(): Class<FormViewModel> {
        return FormViewModel::class.java
    }

    override fun getBindingVariableId(): Int {
        return 54
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_complaint
    }

    override fun initViews() {
        setupToolbar(binding.toolbar, getString(R.string.more_complaints))
    }

    override fun setupListeners() {

    }

    override fun initData() {

    }

    /**
     * Home calls finish, and the item still goes to the superclass, whose result is returned for
     * every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)

    }

}

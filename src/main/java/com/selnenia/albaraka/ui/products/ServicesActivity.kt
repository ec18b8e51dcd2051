/*
 * Lets the user browse service categories and then the services in a chosen category. initData
 * subscribes a CallbackDispatcher on this activity to the CategoriesCall results. showCategories,
 * reached through CategoryAdapter.CategoryListener, stores the category name as the view model
 * title and fills the second list with that category's services. onProductClick then opens
 * ProductDetailsActivity with that title and the chosen product.
 */
package com.selnenia.albaraka.ui.products

import android.content.Intent
import android.view.MenuItem
import app.auth.BaseActivity
import app.callbacks.CallbackDispatcher
import com.selnenia.albaraka.R
import app.databinding.RecyclerViewBinding
import app.model.ProductCategory
import app.model.ProductService
import products.CategoryAdapter
import products.ServiceAdapter
import api.request.CategoriesCall
import app.viewmodel.CategoriesViewModel

class ServicesActivity : BaseActivity<RecyclerViewBinding, CategoriesViewModel>(), CategoryAdapter.CategoryListener, ServiceAdapter.ProductClickListener {

    override fun getBindingVariableId(): Int = 54

    override fun getLayoutRes(): Int = R.layout.activity_services

    override fun getViewModelClass(): Class<CategoriesViewModel> = CategoriesViewModel::class.java

    override fun initViews() {

        setupToolbar(binding.toolbar, getString(R.string.more_services))
    }

    override fun initData() {
        CategoriesCall(viewModel.appRepository).results.observe(this, CallbackDispatcher(this))
    }

    override fun setupListeners() {
    }

    override fun onProductClick(product: ProductService) {
        val intent = Intent(this, ProductDetailsActivity::class.java)
        intent.putExtra("com.selnenia.albaraka.PRODUCT_DETAILS_TITLE_EXTRA", viewModel.title.get())
        // The product goes in as an extra that ProductDetailsActivity reads back with
        // getSerializableExtra and casts to ProductService.
        intent.putExtra("com.selnenia.albaraka.PRODUCT_DETAILS_EXTRA", product)
        startActivity(intent)
    }

    override fun showCategories(category: ProductCategory) {
        val secondRecycler = binding.secondList
        // The name is stored here because onProductClick later reads the title from the view model
        // and passes it on to the details screen.
        viewModel.title.set(category.name)
        // Every category choice builds a new ServiceAdapter that replaces the second list's
        // adapter, with this activity as its click listener.
        val adapter = ServiceAdapter(category.services)
        adapter.listener = this
        secondRecycler.adapter = adapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        internal const val DEFAULT_FLAG = 0
    }
}

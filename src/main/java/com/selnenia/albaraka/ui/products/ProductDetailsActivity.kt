/*
 * Shows one product under a collapsing toolbar. initViews reads the product and a title from the
 * intent extras that ServicesActivity.onProductClick puts there and stores them in the view
 * model's selectedProduct and title. It then listens to the app bar offset, switching the toolbar
 * to a white bar titled with the product name when fully collapsed and to a transparent, untitled
 * bar otherwise.
 */
package com.selnenia.albaraka.ui.products

import android.view.MenuItem
import androidx.core.content.ContextCompat
import app.auth.BaseActivity
import com.selnenia.albaraka.R
import com.google.android.material.appbar.AppBarLayout
import app.databinding.CollapsingToolbarBinding
import kotlin.math.abs
import app.model.ProductService
import app.viewmodel.CategoriesViewModel

class ProductDetailsActivity : BaseActivity<CollapsingToolbarBinding, CategoriesViewModel>() {

    override fun getBindingVariableId(): Int = 54

    override fun getLayoutRes(): Int = R.layout.activity_product_details

    override fun getViewModelClass(): Class<CategoriesViewModel> = CategoriesViewModel::class.java

    override fun initViews() {
        // The cast throws if this extra is missing, so the activity must be started with a
        // ProductService under this key.
        val product = intent.getSerializableExtra("com.selnenia.albaraka.PRODUCT_DETAILS_EXTRA") as ProductService
        val title = intent.getStringExtra("com.selnenia.albaraka.PRODUCT_DETAILS_TITLE_EXTRA")
        // The toolbar starts with an empty title because the collapsing toolbar's title is set by
        // the offset listener below.
        setupToolbar(binding.toolbar, "")
        viewModel.title.set(title)
        viewModel.selectedProduct.set(product)
        val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar)!!
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Fully collapsed means the offset's magnitude equals totalScrollRange. With a
                // range of 300, an offset of -300 gives 0 and shows the product name, while -120
                // gives -180 and clears the title.
                if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                    binding.toolbar.setBackgroundColor((ContextCompat.getColor(this@ProductDetailsActivity, R.color.white)))
                    binding.collapsingToolbar.title = product.name
                    binding.collapsingToolbar.title = product.name
                } else {
                    binding.toolbar.setBackgroundColor((ContextCompat.getColor(this@ProductDetailsActivity, android.R.color.transparent)))
                    binding.collapsingToolbar.title = ""
                }
            }
        })
    }

    override fun setupListeners() {
    }

    override fun initData() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the screen, and super still handles the item and supplies the return
        // value.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}

/*
 * Shows the notification screen: initData subscribes a CallbackDispatcher built on this activity
 * to the results of a FaqListCall made with the view model's repository, and initViews titles the
 * toolbar and adds vertical dividers to the list. As the adapter's NotificationClickListener it
 * handles two taps: tapping an item's view opens an options popup for that row, and tapping the
 * item itself may open transaction details.
 */
package com.selnenia.albaraka.ui.notifications

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.DividerItemDecoration
import app.auth.BaseActivity
import app.callbacks.CallbackDispatcher
import com.selnenia.albaraka.R
import com.selnenia.albaraka.ui.transactions.TransactionDetailsActivity
import app.databinding.ListToolbarBinding
import app.model.ActionItem
import notificationlist.MenuItemClickListener
import app.notifications.NotificationAdapter
import api.request.FaqListCall
import app.viewmodel.SettingsModel

class NotificationsActivity : BaseActivity<ListToolbarBinding, SettingsModel>(), NotificationAdapter.NotificationClickListener {

    override fun getBindingVariableId(): Int = 54

    override fun getLayoutRes(): Int = R.layout.activity_notifications

    override fun getViewModelClass(): Class<SettingsModel> = SettingsModel::class.java

    override fun initData() {
        FaqListCall(viewModel.repository).results.observe(this, CallbackDispatcher(this))
    }

    override fun initViews() {
        setupToolbar(binding.toolbar, getString(R.string.Notifications))
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }

    override fun setupListeners() {
    }

    override fun onItemViewClicked(position: Int, notification: ActionItem, view: View) {
        // The popup is anchored to the tapped view, and its MenuItemClickListener receives this
        // activity, the row position and the notification, so menu choices are handled outside
        // this class.
        PopupMenu(view.context, view).apply {
            inflate(R.menu.menu_notification_options)
            setOnMenuItemClickListener(MenuItemClickListener(this@NotificationsActivity, position, notification))
            show()
        }
    }

    /**
     * Only type 2 has a tap action; every other type does nothing here.
     */
    override fun onItemClicked(notification: ActionItem) {
        // Type 2 notifications open the related transaction
        if (notification.type == 2) {
            startActivity(TransactionDetailsActivity.newIntent(this, notification.transactionId, notification.accountNumber))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the screen, but the call still falls through to super, whose result
        // is returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        internal const val DEFAULT_FLAG = 0
    }
}

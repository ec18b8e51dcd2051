/*
 * Shows a list of nullable Account entries as RecyclerView pages, and the home callback uses it as
 * the pager's adapter. Each row is one inflated item binding. On every bind, the row's root view
 * gets its holder as click listener. On a click, the holder reads its current adapter position and
 * hands the matching entry to the single listener field.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AccountItemBinding
import app.model.Account

class AccountAdapter(val items: List<Account?>) :
    RecyclerView.Adapter<AccountAdapter.AccountViewHolder>() {
    /**
     * Set by the owner after construction; while it is null, clicks are ignored.
     */
    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(item: Account?)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val currentItem = items[position]
        holder.binder.setAccount(currentItem)
        holder.binder.setPosition(position)
        holder.binder.executePendingBindings()
        holder.binder.getRoot().setOnClickListener(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val binder = AccountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The more button is hidden on every row this adapter creates.
        binder.moreButton.visibility = View.GONE
        return AccountViewHolder(binder)
    }

    inner class AccountViewHolder(val binder: AccountItemBinding) :
        RecyclerView.ViewHolder(binder.getRoot()), View.OnClickListener {
        override fun onClick(view: View?) {
            // NO_POSITION means the holder is no longer bound to an item, for example while it is
            // being removed, so indexing items with it would fail.
            if (listener != null && getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                listener!!.onItemClick(
                    items[getBindingAdapterPosition()]
                )
            }
        }
    }
}

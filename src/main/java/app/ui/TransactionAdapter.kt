/*
 * Shows account-detail items as RecyclerView rows, setting each item on its row binding by
 * variable id. Each row's root uses its holder as click listener. On a click, the holder passes
 * the item at its current adapter position, together with the row's root view, to the listener.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.QuadTextBinding
import app.model.AccountDetailsModel

class TransactionAdapter(val items: ArrayList<AccountDetailsModel>) :
    RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder>() {
    @JvmField var listener: OnTransactionClickListener? = null

    interface OnTransactionClickListener {
        fun onTransactionClick(item: AccountDetailsModel, itemView: View)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val currentItem: AccountDetailsModel = items[position]
        // The item is set by numeric binding-variable id rather than a generated setter. If the
        // layout has no variable with that id, setVariable returns false and the row stays
        // unbound.
        holder.binder.setVariable(31, currentItem)
        holder.binder.executePendingBindings()
        holder.binder.getRoot().setOnClickListener(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val binder = QuadTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TransactionViewHolder(binder)
    }

    inner class TransactionViewHolder(val binder: QuadTextBinding) :
        RecyclerView.ViewHolder(binder.getRoot()), View.OnClickListener {
        override fun onClick(view: View?) {
            // Skips the click when no listener is set or the holder has no adapter position.
            if (listener != null && getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                listener!!.onTransactionClick(
                    items[getBindingAdapterPosition()], binder.getRoot()
                )
            }
        }
    }
}

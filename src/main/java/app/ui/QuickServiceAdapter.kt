/*
 * Adapts a list of nullable quick services to RecyclerView rows, binding each entry as the row
 * binding's wallet variable. Taps on each row go to a DialogActionListener built from this adapter
 * and the bound holder. The listener field holds the OnServiceClickListener that the creator sets
 * after construction.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RelativeItemBinding
import app.model.QuickService
import app.ui.callbacks.DialogActionListener

class QuickServiceAdapter(val items: ArrayList<QuickService?>) :
    RecyclerView.Adapter<QuickServiceAdapter.QuickServiceViewHolder>() {
    var listener: OnServiceClickListener? = null

    interface OnServiceClickListener {
        fun onServiceClick(item: QuickService)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: QuickServiceViewHolder, position: Int) {
        val currentItem: QuickService? = items[position]
        holder.binder.setWallet(currentItem)
        holder.binder.executePendingBindings()
        // A new DialogActionListener is created on every bind, holding this adapter and the holder
        // being bound.
        holder.binder.rootLayout.setOnClickListener(DialogActionListener(this, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickServiceViewHolder {
        val binder = RelativeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return QuickServiceViewHolder(binder)
    }

    inner class QuickServiceViewHolder(val binder: RelativeItemBinding) :
        RecyclerView.ViewHolder(binder.getRoot())
}

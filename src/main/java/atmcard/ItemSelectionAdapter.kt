/*
 * Shows a filtered copy of the limits passed to setItems and reports taps to the callback given at
 * construction. The positions it hands out index the filtered list, not the caller's list.
 */
package atmcard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageItemBinding2
import app.model.AmountModel
import callbacks.ItemClickCallback
import com.selnenia.albaraka.R

/**
 * The card limits to choose from, one item_selection_limit row each; only the limits marked
 * visible are listed. A tap hands the limit and its position to the listener.
 */
class ItemSelectionAdapter(val context: Context?, val listener: ItemClickCallback<in AmountModel>) :
    RecyclerView.Adapter<ItemSelectionAdapter.LimitViewHolder>() {

    val items = ArrayList<AmountModel>()

    /**
     * Replaces the rows on each call, and null clears them. For example, with limits A (shown), B
     * (hidden) and C (shown), items becomes A, C, and a tap on C reports position 1.
     */
    fun setItems(limits: List<AmountModel>?) {
        items.clear()
        limits?.filterTo(items) { it.shown }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LimitViewHolder {
        val binding: ImageItemBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_selection_limit, parent, false
        )
        return LimitViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LimitViewHolder, position: Int) {
        holder.binding.setItem(items[position])
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // Read at tap time, so the position matches the row's current place rather than its
            // place when it was bound.
            val at = holder.bindingAdapterPosition
            listener.onItemClick(items[at], at)
        }
    }

    class LimitViewHolder(val binding: ImageItemBinding2) : RecyclerView.ViewHolder(binding.root)
}

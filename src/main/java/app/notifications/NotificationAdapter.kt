/*
 * Shows a list of ActionItem entries in a RecyclerView, one data-bound card per item.
 * onCreateViewHolder inflates the binding, and onBindViewHolder puts the item on it and wires two
 * click handlers that forward to an optional listener. The adapter reads the caller's list
 * directly, so changes to that list need an adapter notify call before the view shows them.
 */
package app.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardActionBinding as ItemNotificationBinding
import app.model.ActionItem

class NotificationAdapter(val items: ArrayList<ActionItem>) :
    RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    var listener: NotificationClickListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val actionItem: ActionItem = items[position]
        holder.binding.actionItem = actionItem

        // Applies the binding now, so a recycled card shows the new item when it is first drawn
        // rather than one frame later.
        holder.binding.executePendingBindings()

        holder.binding.root.setOnClickListener {
            // Reads the position at click time, since items may have moved since binding;
            // NO_POSITION means the holder is being removed, so the click is dropped.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            listener?.onItemClicked(items[pos])
        }
        holder.binding.actionButton.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            // The listener's itemCode parameter receives the adapter position here.
            listener?.onItemViewClicked(pos, items[pos], it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemNotificationBinding.inflate(layoutInflater, parent, false)
        return NotificationViewHolder(binding)
    }

    interface NotificationClickListener {
        fun onItemViewClicked(itemCode: Int, actionItem: ActionItem, view: View)
        fun onItemClicked(actionItem: ActionItem)
    }

    inner class NotificationViewHolder(val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root)

}

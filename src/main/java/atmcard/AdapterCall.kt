/*
 * Rows show the AccountItem values in items, which callers fill directly. The adapter only binds
 * each row and forwards its button click to an optional listener.
 */
package atmcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SummaryBinding2
import app.model.AccountItem
import com.selnenia.albaraka.R

/**
 * The ATM cards list, one item_atm_card row per card. The row's options button hands the card
 * and the button to the listener, which opens the card's menu.
 */
class AdapterCall : RecyclerView.Adapter<AdapterCall.CardViewHolder>() {

    @JvmField
    val items = ArrayList<AccountItem>()

    var listener: Listener? = null

    interface Listener {
        fun onItemClick(item: AccountItem?, view: View)

        fun onCardsChanged()
    }

    /**
     * Empties the list and redraws every row. Code that adds to items directly must notify the
     * adapter itself.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding: SummaryBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_atm_card, parent, false
        )
        return CardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.binding.setViewModel(items[position])
        // Applies the row's values now rather than on the next frame, so a recycled row does not
        // briefly show the previous card.
        holder.binding.executePendingBindings()
        holder.binding.actionButton.setOnClickListener {
            // The position is read at click time, so a row that has moved reports its current
            // card. With no listener set, the tap does nothing.
            listener?.onItemClick(items[holder.bindingAdapterPosition], it)
        }
    }

    class CardViewHolder(val binding: SummaryBinding2) : RecyclerView.ViewHolder(binding.root)
}

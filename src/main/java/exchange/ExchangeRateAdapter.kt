package exchange

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemBinding
import app.model.ExchangeRate
import com.selnenia.albaraka.R

/**
 * The exchange rates list, one item_exchange_rate row per rate. items may be swapped for a
 * filtered list; the caller then asks for a redraw.
 */
class ExchangeRateAdapter(rates: MutableList<ExchangeRate>?) :
    RecyclerView.Adapter<ExchangeRateAdapter.RateViewHolder>() {

    var items: MutableList<ExchangeRate> = rates ?: ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RateViewHolder {
        val binding: ListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_exchange_rate, parent, false
        )
        return RateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RateViewHolder, position: Int) {
        holder.binding.setItem(items[position])
        holder.binding.executePendingBindings()
    }

    class RateViewHolder(val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root)
}

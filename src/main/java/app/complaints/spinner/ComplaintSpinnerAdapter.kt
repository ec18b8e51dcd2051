/*
 * Adapts a list of NamedItem values to a spinner, with each position indexing straight into items
 * and each id equal to its position. The closed spinner is drawn through a data-binding layout
 * whose holder is cached in the view's tag. Open-list rows use the platform dropdown layout, and a
 * Branch row also shows its code. updateItems swaps the list and tells the spinner to redraw.
 */
package app.complaints.spinner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckedTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StateItemBinding
import app.model.Branch
import app.model.NamedItem
import com.selnenia.albaraka.R

class ComplaintSpinnerAdapter<T : NamedItem>(var items: ArrayList<T>) : BaseAdapter() {

    /**
     * Also works when the caller passes back the same list it mutated, since notifyDataSetChanged
     * still forces a redraw.
     */
    fun updateItems(items: ArrayList<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids follow positions, so they change whenever items are inserted before an entry.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        if (convertView == null) {
            val stateItemBinding: StateItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_complaint_spinner,
                parent,
                false
            )
            holder = ViewHolder(stateItemBinding)
            // Keeping the holder in the tag lets a recycled view reuse its binding without
            // inflating again.
            holder.itemView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        val item = items[position]
        holder.binding.setState(item)
        // Applying the binding immediately keeps a recycled view from briefly showing the previous
        // item.
        holder.binding.executePendingBindings()
        return holder.itemView
    }
    
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rBinding: View = if (convertView == null) {
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false).apply {
                // The tag is the view itself, so the cast at the recycled path just returns the
                // same view.
                tag = this
            }
        } else {
            convertView.tag as View
        }
        val item = items[position]
        rBinding.findViewById<CheckedTextView>(android.R.id.text1)?.apply {
            text = item.label()
            // A Branch row shows its label followed by its code, so label "Main" with code "12"
            // reads "Main 12".
            if(item is Branch) text = "${item.label()} ${item.code()}"
        }
        return rBinding
    }

    class ViewHolder(val binding: StateItemBinding) : RecyclerView.ViewHolder(binding.root)
}

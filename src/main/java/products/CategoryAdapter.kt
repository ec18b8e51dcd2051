/*
 * Binds each category to a tag that is flagged when its position is selectedPosition. A tap moves
 * the selection to that row and rebinds every row so only one tag is flagged. If a listener is
 * set, it then receives the category.
 */
package products

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OptionItemBinding
import app.model.ProductCategory
import com.selnenia.albaraka.R

/**
 * Product categories as tags (item_product_category). The selected one is flagged; a tap selects
 * it and hands it to the listener. The first category starts selected.
 */
class CategoryAdapter(val categories: ArrayList<ProductCategory>) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    var listener: CategoryListener? = null
    /**
     * Starting at 0 makes the first category show as selected before any tap. On an empty list no
     * tag is flagged.
     */
    var selectedPosition = 0

    interface CategoryListener {
        fun showCategories(category: ProductCategory)
    }

    class ViewHolder(val binding: OptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: OptionItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_product_category, parent, false
        )
        return ViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        holder.binding.setOption(category)
        holder.binding.setFlag(position == selectedPosition)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // Read when the tap happens rather than taken from the bind, because rows can move
            // after binding. It is NO_POSITION (-1) while a row is being removed, and then no tag
            // is flagged.
            selectedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
            listener?.showCategories(category)
        }
    }

    override fun getItemCount(): Int = categories.size
}

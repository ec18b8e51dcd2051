/*
 * Lists the services of a category as tiles. Each bind sets the service on the tile's binding and
 * attaches a click handler that passes that same service to the listener. The adapter keeps no
 * selection state.
 */
package products

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageItemBinding
import app.model.ProductService
import com.selnenia.albaraka.R

/**
 * The services of one category as tiles (item_product_service); a tap hands the service to the
 * listener.
 */
class ServiceAdapter(val services: ArrayList<ProductService>) :
    RecyclerView.Adapter<ServiceAdapter.ViewHolder>() {

    /**
     * Nullable: while no listener is set, taps on tiles do nothing.
     */
    var listener: ProductClickListener? = null

    interface ProductClickListener {
        fun onProductClick(product: ProductService)
    }

    class ViewHolder(val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ImageItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_product_service, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val service = services[position]
        holder.binding.setImage(service)
        holder.binding.executePendingBindings()
        // The handler captures the service from this bind. Every rebind replaces the handler, so a
        // recycled tile reports the service it currently shows.
        holder.binding.root.setOnClickListener { listener?.onProductClick(service) }
    }

    override fun getItemCount(): Int = services.size
}

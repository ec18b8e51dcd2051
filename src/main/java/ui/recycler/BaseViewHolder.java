/*
 * View holder that keeps its data binding and uses the binding's root as the row view; subclasses
 * fill it in bind(item, position).
 */
package ui.recycler;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T, DB extends ViewDataBinding> extends RecyclerView
        .ViewHolder {

    public DB binding;

    public BaseViewHolder(DB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(T item, int position);


}

/*
 * Binds a list of QuickService items to rows of the payment menu. onCreateViewHolder inflates one
 * data-bound row, and onBindViewHolder puts the row's service into it and attaches a click
 * listener built from this adapter and the holder. The listener field can be set or replaced at
 * any time after construction.
 */
package app.payment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.albaraka.R;

import java.util.ArrayList;

import app.databinding.DetailBinding;
import app.model.QuickService;
import app.ui.callbacks.DialogActionListener;

/**
 * The payment menu: one row (item_payment_quick_service) per service. A tap on a row goes to
 * listener with that row's service; without a listener a tap does nothing.
 */
public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder> {
    /**
     * This is the caller's list itself, not a copy. getItemCount and onBindViewHolder read it
     * live, so a change to it needs a notify call on the adapter before the rows show it.
     */
    public final ArrayList<QuickService> items;
    public PaymentClickListener listener;

    public interface PaymentClickListener {
        void onPaymentClick(QuickService service);
    }

    public PaymentAdapter(ArrayList<QuickService> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        DetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_payment_quick_service, parent, false);
        return new PaymentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        holder.binding.setItem(items.get(position));
        // Applies the new item now rather than on the next frame, so a recycled row never shows
        // the previous service's data.
        holder.binding.executePendingBindings();
        // Set again on each bind, replacing the listener a recycled row view carried from its
        // earlier item.
        holder.itemView.setOnClickListener(new DialogActionListener(this, holder));
    }

    public static class PaymentViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;
        public final DetailBinding binding;

        public PaymentViewHolder(DetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

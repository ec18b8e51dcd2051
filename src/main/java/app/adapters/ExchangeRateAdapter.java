/*
 * Feeds a Spinner from a list of ExchangeRate, binding each rate into either the closed-view row
 * or a drop-down row; the position doubles as the item id.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.selnenia.albaraka.R;

import java.util.List;

import app.databinding.ModelBinding;
import app.databinding.SingleTextBinding;
import app.model.ExchangeRate;

/**
 * Currencies of the exchange calculator's spinner: item_currency_spinner for the closed spinner,
 * item_currency_spinner_dropdown for the open list. The selected item is the ExchangeRate itself.
 */
public class ExchangeRateAdapter extends BaseAdapter {
    /**
     * Kept as given, not copied; a change to the list shows only after notifyDataSetChanged.
     */
    public final List<ExchangeRate> items;

    public ExchangeRateAdapter(List<ExchangeRate> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view already carries its binding, so it is reused rather than inflated again;
        // convertView has to come from this same layout for the binding type to match.
        SingleTextBinding binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_currency_spinner, parent, false)
                : DataBindingUtil.getBinding(convertView);
        binding.setModel(items.get(position));
        // Applied at once so the returned view already shows the rate.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ModelBinding binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_currency_spinner_dropdown, parent, false)
                : DataBindingUtil.getBinding(convertView);
        binding.setModel(items.get(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}

package handlers;

import androidx.lifecycle.Observer;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transfer.hf.HFFragment;

import java.util.ArrayList;

import app.model.City;
import app.util.event.EventObserver;
import items.PaymentProvider;

/**
 * What the HF form observes. 0: the summary's answer (an Event content): true opens the PIN
 * dialog. 1: the chosen provider, whose name the provider title then shows. 2: the city list,
 * which the city spinner shows after its placeholder entry.
 */
public final class IndexedObserver implements Observer<Object>, EventObserver.ContentHandler<Object> {
    public final HFFragment fragment;
    public final int kind;

    public IndexedObserver(HFFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void handleContent(Object content) {
        onChanged(content);
    }

    @Override
    public void onChanged(Object value) {
        HFFragment host = fragment;
        switch (kind) {
            case 0:
                if (Boolean.TRUE.equals(value)) {
                    host.showPinDialog();
                }
                return;
            case 1:
                if (value != null) {
                    host.binding.title.setText(((PaymentProvider) value).name);
                }
                return;
            default:
                if (value == null) return;
                // Rebuilt on each list: the placeholder at index 0, then the loaded cities.
                host.cities.clear();
                host.cities.add(new City(-1, host.getResources().getString(R.string.city), ""));
                host.cities.addAll((ArrayList<City>) value);
                host.cityAdapter.setItems(host.cities);
        }
    }
}

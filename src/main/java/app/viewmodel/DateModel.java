package app.viewmodel;

import androidx.databinding.ObservableField;

import java.util.List;

import api.request.ApiHolderAlpha;
import app.auth.BaseViewModel;
import app.model.ExchangeRate;

/**
 * Exchange rates screen: the rates last loaded and the date they were published (date and
 * lastUpdate are one field).
 */
public class DateModel extends BaseViewModel {

    public final ApiHolderAlpha repository;
    public final ObservableField<String> date = new ObservableField<>();
    public final ObservableField<String> lastUpdate = date;
    /** Null until the rates arrive. */
    public List<ExchangeRate> exchangeRates;

    public DateModel(ApiHolderAlpha repository) {
        this.repository = repository;
    }
}

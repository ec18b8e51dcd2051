/*
 * Serves TransactionsViewModel in two roles. As a Function1 it copies a Resource with its list
 * data mapped through the view model's PaymentFormatter, and as an Observer it branches on kind.
 * Kind 0 puts a loaded list into itemsSource. Kind 1 turns a fee lookup into the minimum, maximum
 * and total figures and fires resultData. Any other kind forwards to handleDetails, and each
 * observer branch hides its indicator first and shows it again for ordinal 2.
 */
package app.tasks;

import androidx.lifecycle.Observer;

import app.api.Resource;
import app.formatter.PaymentFormatter;
import app.model2.DataResponse;
import app.payments.HfPaymentLiveDataHolder;
import app.status.ResourceStatus;
import app.util.event.Event;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;

public final class SummaryObserver implements Observer, kotlin.jvm.functions.Function1 {
    public final int kind;

    public final TransactionsViewModel viewModel;

    public SummaryObserver(TransactionsViewModel transactionsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = transactionsViewModel;
    }

    @Override // n.a_2
    public Object invoke(Object obj) {
        TransactionsViewModel transactionsViewModel = this.viewModel;
        Resource resource = (Resource)obj;
        PaymentFormatter listMapper = transactionsViewModel.formatter;
        // A missing formatter fails here with NullPointerException rather than inside map.
        Objects.requireNonNull(listMapper);
        return new Resource(resource.status, listMapper.map((ArrayList)resource.data), resource.message, resource.code, resource.error);
    }

    @Override // androidx.lifecycle.v_2
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                TransactionsViewModel transactionsViewModel = this.viewModel;
                Resource resource = (Resource)obj;
                transactionsViewModel.hideLoading();
                int status = ResourceStatus.ordinal(resource.status);
                if (status != 0) {
                    if (status != 1) {
                        if (status == 2) {
                            transactionsViewModel.showLoading();
                        }
                    }
                    else {
                        transactionsViewModel.handleError(resource.error);
                    }
                }
                else {
                    Object data = resource.data;
                    if (data != null) {
                        // Only non-null data reaches itemsSource, so a success without data leaves
                        // the previous list in place.
                        transactionsViewModel.itemsSource.setValue((ArrayList)data);
                    }
                }
                return;
            case 1:
                TransactionsViewModel transactionsViewModel2 = this.viewModel;
                Resource resource2 = (Resource)obj;
                transactionsViewModel2.hideProgress();
                int status2 = ResourceStatus.ordinal(resource2.status);
                if (status2 != 0) {
                    if (status2 != 1) {
                        if (status2 == 2) {
                            transactionsViewModel2.showProgress();
                            return;
                        }
                        return;
                    }
                    transactionsViewModel2.handleError(resource2.error);
                    return;
                }
                if (resource2.data != null) {
                    // maxAmount holds the returned figure and minAmount holds that figure plus the
                    // entered amount: with 1.5 returned and 200 entered, maxAmountSource gets 1.5,
                    // minAmountSource gets 200, and minAmount and totalSource get 201.5.
                    transactionsViewModel2.maxAmount = new BigDecimal(((DataResponse)resource2.data).getData());
                    BigDecimal bigDecimal = transactionsViewModel2.maxAmount.add(new BigDecimal(transactionsViewModel2.paymentHolder.amountField.getRawValue()));
                    transactionsViewModel2.minAmount = bigDecimal;
                    transactionsViewModel2.minAmountSource.setValue(new BigDecimal(transactionsViewModel2.paymentHolder.amountField.getRawValue()));
                    transactionsViewModel2.maxAmountSource.setValue(transactionsViewModel2.maxAmount);
                    transactionsViewModel2.totalSource.setValue(transactionsViewModel2.minAmount);
                    HfPaymentLiveDataHolder hfPaymentLiveDataHolder = transactionsViewModel2.paymentHolder;
                    BigDecimal bigDecimal2 = new BigDecimal(transactionsViewModel2.paymentHolder.amountField.getRawValue());
                    // The field is rewritten with BigDecimal's string form of its own raw value,
                    // so an entry such as 1e2 becomes 1E+2; a raw value that isn't numeric throws
                    // before resultData fires.
                    hfPaymentLiveDataHolder.amountField.setValue(bigDecimal2.toString());
                    Objects.requireNonNull(transactionsViewModel2.paymentHolder);
                    Objects.requireNonNull(transactionsViewModel2.paymentHolder);
                    // resultData fires only when data is present; a success without data returns
                    // without any signal, unlike BalanceObserver.
                    transactionsViewModel2.resultData.setValue(new Event<Boolean>(true));
                    return;
                }
                return;
            default:
                this.viewModel.handleDetails((Resource)obj);
                return;
        }
    }
}

package action;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.albaraka.ui.transfer.payment.mobile.MobilePaymentViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import api.request.PaymentCall;
import api.request.ServiceClientFactory;
import api.request.ServiceHolder;
import app.api.Resource;
import app.model.Account;
import app.model.Operator;
import app.model.OperatorInfo;
import app.model.PaymentCategory;
import app.util.event.Event;
import app.viewmodel.BaseViewModel;
import presenter.CallRequest;

/**
 * The mobile payment (top-up or bill). The operator follows from the typed number's prefix; a
 * prepaid line is paid by one of its categories (a fixed amount with its tax and fees), a postpaid
 * line by the amount typed in, with the operator's tax and fee on top. The summary's
 * confirmation goes out as serviceLists (true opens the PIN dialog); the PIN then sends the
 * payment (submit).
 */
public class ActionViewModel extends BaseViewModel {
    public final MobilePaymentViewModel mobilePaymentViewModel = new MobilePaymentViewModel();

    public final MediatorLiveData<List<Operator>> operatorsData = new MediatorLiveData<>();
    public final LiveData<List<Operator>> operators = operatorsData;
    public final MutableLiveData<Operator> selectedOperatorData = new MutableLiveData<>();
    public final LiveData<Operator> selectedOperator = selectedOperatorData;
    public final MutableLiveData<OperatorInfo> operatorInfoData = new MutableLiveData<>();
    public final LiveData<OperatorInfo> operatorInfo = operatorInfoData;
    public final MutableLiveData<PaymentCategory> selectedCategoryData = new MutableLiveData<>();
    public final LiveData<PaymentCategory> selectedCategory = selectedCategoryData;
    public final LiveData<Account> selectedAccount = selectedInfoLive;
    /**
     * True while the operator list is loading; the form stays hidden until it is there.
     */
    public final MutableLiveData<Boolean> operatorsLoading = new MutableLiveData<>(false);
    public final LiveData<Boolean> showProgress = progressVisible;
    public final MutableLiveData<Event<Boolean>> serviceListsData = new MutableLiveData<>();
    public final LiveData<Event<Boolean>> serviceLists = serviceListsData;

    public ActionViewModel(ServiceClientFactory api, ServiceHolder dataSource) {
        super(api, dataSource);
    }

    /**
     * Asks for the operators unless they are there or on their way.
     */
    public void loadOperators() {
        if (Boolean.TRUE.equals(operatorsLoading.getValue())) return;
        if (operators.getValue() != null && !operators.getValue().isEmpty()) return;
        LiveData<Resource<ArrayList<Operator>>> source = new CallRequest<>(() -> dataSource.service.getOperators()).result;
        operatorsData.addSource(source, resource -> {
            switch (resource.status) {
                case 1:
                    operatorsLoading.setValue(false);
                    operatorsData.removeSource(source);
                    operatorsData.setValue(resource.data);
                    break;
                case 2:
                    operatorsLoading.setValue(false);
                    operatorsData.removeSource(source);
                    postMessage(resource.message);
                    break;
                default:
                    operatorsLoading.setValue(true);
            }
        });
    }

    /**
     * The operator of the typed number, or null when none matches; a new operator starts with no
     * line type and no category chosen.
     */
    public void onOperatorResolved(Operator operator) {
        if (operator == selectedOperator.getValue()) return;
        selectedOperatorData.setValue(operator);
        operatorInfoData.setValue(null);
        selectedCategoryData.setValue(null);
    }

    public boolean showPostpaidOptions() {
        OperatorInfo info = operatorInfo.getValue();
        return info != null && "postpaid".equals(info.getType());
    }

    /**
     * The amount paid, without tax and fees: the typed amount on a postpaid line, else the chosen
     * category's.
     */
    public BigDecimal getAmount() {
        if (showPostpaidOptions()) {
            String raw = mobilePaymentViewModel.extraInput.getRawValue();
            return raw.isEmpty() ? BigDecimal.ZERO : new BigDecimal(raw);
        }
        PaymentCategory category = selectedCategory.getValue();
        return category == null ? BigDecimal.ZERO : category.getAmount();
    }

    public BigDecimal getTax() {
        Operator operator = selectedOperator.getValue();
        if (showPostpaidOptions()) {
            return operator == null ? BigDecimal.ZERO : operator.getPostPaidTax();
        }
        PaymentCategory category = selectedCategory.getValue();
        return category == null ? BigDecimal.ZERO : category.getTax();
    }

    public BigDecimal getFees() {
        Operator operator = selectedOperator.getValue();
        if (showPostpaidOptions()) {
            return operator == null ? BigDecimal.ZERO : operator.getPostPaidFee();
        }
        PaymentCategory category = selectedCategory.getValue();
        return category == null ? BigDecimal.ZERO : category.getFees();
    }

    public BigDecimal getTotal() {
        return getAmount().add(getTax()).add(getFees());
    }

    /**
     * The summary was confirmed: the PIN comes next.
     */
    public void confirm() {
        serviceListsData.setValue(new Event<>(true));
    }

    /**
     * The payment menu's id of the mobile payment.
     */
    @Override
    public int getCurrentId() {
        return 6;
    }

    @Override
    public void loadData() {
        loadOperators();
    }

    /**
     * Sends the payment with the PIN the dialog left in errorMessage, once, while none is on its
     * way.
     */
    @Override
    public void submit() {
        Account account = selectedInfoLive.getValue();
        Operator operator = selectedOperator.getValue();
        PaymentCategory category = showPostpaidOptions() ? null : selectedCategory.getValue();
        if (account == null || operator == null || isProgressVisible()) return;
        if (!showPostpaidOptions() && category == null) return;
        detailsEventData.addSource(new PaymentCall(dataSource,
                getAmount().toPlainString(),
                operator.getId(),
                category != null ? category.getLineTypeId() : 0,
                category != null ? category.getCategoryId() : null,
                mobilePaymentViewModel.phoneNumber.getValue(),
                account.getNumber(),
                account.getBranchCode(),
                account.getName(),
                errorMessage).result, this::handleDetails);
    }
}

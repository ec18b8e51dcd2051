package listeners;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transfer.sadaka.SadakaFragment;

import app.tasks.DataListViewModel;
import forms.AmountCheck;
import forms.FormClickListener;

/**
 * The sadaka form's clicks. 0 (the charity title) opens the charity list; 1 (donate) checks the
 * form: an account and a charity must be chosen and the amount positive and within the account's
 * balance; it then asks for confirmation.
 */
public final class FragmentClickListener extends FormClickListener<SadakaFragment> {

    public FragmentClickListener(SadakaFragment fragment, int kind) {
        super(fragment, kind, 0, R.id.action_sadakaFragment_to_charitiesFragment);
    }

    @Override
    public void submit(SadakaFragment host) {
        DataListViewModel viewModel = host.viewModel;
        if (AmountCheck.isChosen(host, viewModel.getSelectedItem(), R.string.you_must_select_charity)
                && AmountCheck.isPayable(host, host.binding.nameField)) {
            host.showCommissionDialog(host.getString(R.string.donate_to_charities));
        }
    }
}

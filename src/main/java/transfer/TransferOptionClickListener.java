/*
 * Each instance is made for one option value and routes the click. Option 0 and the default stay
 * inside the fragment's navigation graph. Options 1 and 2 start a separate activity through the
 * fragment's ActivityNavigator.
 */
package transfer;

import android.content.Intent;
import android.view.View;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.TransferOptionsFragment;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.sygs.SYGSActivity;
import com.selnenia.albaraka.ui.transfer.hf.HFActivity;
import com.selnenia.albaraka.utils.navigation.ActivityNavigator;

/**
 * Click on one transfer option: 0 opens the transfer to another Al Baraka client, 1 the HF
 * transfer, 2 the SYGS transfer to another bank, and any other value the transfer between own
 * accounts.
 */
public final class TransferOptionClickListener implements View.OnClickListener {

    public final TransferOptionsFragment fragment;
    public final int option;

    public TransferOptionClickListener(TransferOptionsFragment fragment, int option) {
        this.fragment = fragment;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        switch (option) {
            case 0:
                fragment.navController.navigate(R.id.action_transferOptionsFragment_to_alBarakaTransferFragment);
                break;
            case 1:
                startActivity(HFActivity.class);
                break;
            case 2:
                startActivity(SYGSActivity.class);
                break;
            default:
                fragment.navController.navigate(R.id.action_transferOptionsFragment_to_myTransferFragment);
                break;
        }
    }

    /**
     * The intent is stored on the navigator first and navigate is called after, so the two steps
     * must stay in this order. requireContext throws if the fragment is no longer attached.
     */
    private void startActivity(Class<?> activity) {
        ActivityNavigator navigator = fragment.getNavigator();
        navigator.intent = new Intent(fragment.requireContext(), activity);
        navigator.navigate();
    }
}

package scan;

import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.fragment.NavHostFragment;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transfer.qrPayment.QrScanFragment;

import api.request.GetDetailRequest;
import app.tasks.ReviewTransferViewModel;

/**
 * Receives the capture screen's result for QrScanFragment. A scanned code is checked against the
 * server (qr_accounts/check); a known account becomes the beneficiary and the form opens. A
 * cancelled scan or an unknown code closes the QR payment screen.
 */
public final class ScanResultCallback implements ActivityResultCallback<ActivityResult> {
    public final QrScanFragment fragment;
    public final int kind;

    public ScanResultCallback(QrScanFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        IntentResult scan = IntentIntegrator.parseActivityResult(result.getResultCode(), result.getData());
        String code = scan == null ? null : scan.getContents();
        if (code == null) {
            fragment.requireActivity().finish();
            return;
        }
        ReviewTransferViewModel viewModel = fragment.viewModel;
        new GetDetailRequest(viewModel.dataSource, code).results.observe(fragment, resource -> {
            // 1 = success, 2 = failure, 3 = loading
            if (resource.status == 1 && resource.data != null) {
                viewModel.beneficiary = resource.data;
                NavHostFragment.findNavController(fragment).navigate(R.id.action_qrScanFragment_to_qrFormFragment);
            } else if (resource.status != 3) {
                Toast.makeText(fragment.requireContext(), resource.message, Toast.LENGTH_LONG).show();
                fragment.requireActivity().finish();
            }
        });
    }
}

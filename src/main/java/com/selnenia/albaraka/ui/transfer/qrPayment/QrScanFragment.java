package com.selnenia.albaraka.ui.transfer.qrPayment;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelStoreOwner;

import app.auth.BaseFragment;
import app.databinding.BaseScreenBinding;
import scan.ScanResultCallback;
import app.tasks.ReviewTransferViewModel;

import com.google.zxing.integration.android.IntentIntegrator;
import com.selnenia.albaraka.R;


/**
 * Launches the ZXing capture screen from onCreate and delivers the scan result to ScanResultCallback.
 */
public class QrScanFragment extends BaseFragment<BaseScreenBinding, ReviewTransferViewModel> {
    public static final int INITIAL_INDEX = 0;

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return requireActivity();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_qr_scan;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result launcher may only be registered before the fragment is created; launching
        // before that throws.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ScanResultCallback(this, 0));
        // Builds the scan intent from the integrator's settings: formats, prompt, extras and flags.
        // It falls back to the library's CaptureActivity when no capture class was set.
        IntentIntegrator intentIntegrator = new IntentIntegrator(requireActivity());
        intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        String prompt = getString(R.string.scan_qr_code);
        intentIntegrator.setPrompt(prompt);
        intentIntegrator.setCameraId(0);
        intentIntegrator.setBeepEnabled(false);
        intentIntegrator.setBarcodeImageEnabled(true);
        intentIntegrator.setOrientationLocked(true);
        Intent intent = intentIntegrator.createScanIntent();
        launcher.launch(intent);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void setupListeners() {

    }

    @Override
    public Class<ReviewTransferViewModel> getViewModelClass() {
        return ReviewTransferViewModel.class;
    }
}

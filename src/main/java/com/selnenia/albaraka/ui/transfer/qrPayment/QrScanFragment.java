package com.selnenia.albaraka.ui.transfer.qrPayment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.c_2;
import androidx.fragment.app.p_2;
import androidx.fragment.app.q_2;
import androidx.lifecycle.g0_2;

import app.auth.BaseFragment;
import c.d_2;
import app.databinding.BaseScreenBinding;
import scan.ScanResultCallback;
import app.tasks.ReviewTransferViewModel;

import com.selnenia.albaraka.R;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Launches the ZXing capture screen from T and delivers the scan result to ScanResultCallback.
 */
public class QrScanFragment extends BaseFragment<BaseScreenBinding, ReviewTransferViewModel> {
    public static final int INITIAL_INDEX = 0;

    @Override
    public g0_2 getViewModelStoreOwner() {
        return v();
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
    public void T(Bundle savedInstanceState) {
        super.T(savedInstanceState);
        d_2 contract = new d_2();
        ScanResultCallback callback = new ScanResultCallback(this, 0);
        p_2 registryProvider = new p_2(this);
        // The result launcher may only be registered before the fragment is created
        if (n > 1) {
            String message = "Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).";
            throw new IllegalStateException(message);
        }
        // Launching later reads the launcher from this reference. If it is still empty, launching
        // throws.
        AtomicReference launcherReference = new AtomicReference<>();
        q_2 registration = new q_2(this, registryProvider, launcherReference, contract, callback);
        if (n >= 0) {
            registration.a();
        } else {
            i0.add(registration);
        }
        // Builds the scan intent directly from the integrator's settings: formats, prompt, extras
        // and flags.
        jb.a_2 intentIntegrator = new jb.a_2(m0());
        intentIntegrator.c = jb.a_2.g;
        String prompt = I(R.string.scan_qr_code);
        // A null prompt is kept out of the map. Otherwise the toString fallback below would throw
        // on it.
        if (prompt != null) {
            intentIntegrator.b.put("PROMPT_MESSAGE", prompt);
        }
        // Values are stored boxed here. The loop below turns each one into a typed intent extra.
        intentIntegrator.b.put("SCAN_CAMERA_ID", 0);
        intentIntegrator.b.put("BEEP_ENABLED", false);
        intentIntegrator.b.put("BARCODE_IMAGE_ENABLED", true);
        intentIntegrator.b.put("SCAN_ORIENTATION_LOCKED", true);
        Activity activity = intentIntegrator.a;
        // Falls back to the library's CaptureActivity when no capture class was set.
        if (intentIntegrator.d == null) {
            intentIntegrator.d = CaptureActivity.class;
        }
        Class captureActivityClass = intentIntegrator.d;
        Intent intent = new Intent(activity, captureActivityClass);
        intent.setAction("com.google.zxing.client.android.SCAN");
        if (intentIntegrator.c != null) {
            StringBuilder formats = new StringBuilder();
            // Joins formats with commas. For example, ["QR_CODE", "EAN_13"] becomes
            // "QR_CODE,EAN_13".
            for (String format : intentIntegrator.c) {
                if (formats.length() > 0) {
                    formats.append(',');
                }
                formats.append(format);
            }
            intent.putExtra("SCAN_FORMATS", formats.toString());
        }
        intent.addFlags(67108864);
        intent.addFlags(524288);
        for (Map.Entry<String, Object> entry : intentIntegrator.b.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Each boxed type gets its own putExtra so the receiver can read it with the matching
            // getter. Any other type is sent as its string form.
            if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
                continue;
            }
            if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
                continue;
            }
            if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
                continue;
            }
            if (value instanceof Double) {
                intent.putExtra(key, (Double) value);
                continue;
            }
            if (value instanceof Float) {
                intent.putExtra(key, (Float) value);
                continue;
            }
            if (value instanceof Bundle) {
                intent.putExtra(key, (Bundle) value);
                continue;
            }
            intent.putExtra(key, value.toString());
        }

        c_2 launcher = (c_2) launcherReference.get();
        // An empty reference means no launcher is available. This throws instead of silently
        // skipping the scan.
        if (launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        launcher.a(intent, null);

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

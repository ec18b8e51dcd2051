/*
 * A frame layout that inflates a scanner layout, given by attribute or defaulting to
 * zxing_barcode_scanner, and wires its barcode surface to its viewfinder. Volume keys switch the
 * torch on and off and notify an optional torch listener. The inner decoder callback forwards
 * every result and collects result points into the viewfinder's list, trimming it as it grows.
 */
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import bb.g_2;

import com.selnenia.albaraka.R;

import java.util.List;

import xa.l_2;

public class CompoundBarcodeView extends FrameLayout {

    public a_2 q;

    public BarcodeView n;
    public ViewfinderView o;
    public TextView p;

    public CompoundBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = getContext().obtainStyledAttributes(attrs, g_2.c);
        // Attribute index 0 of g_2.c picks the layout; without it the default scanner layout is
        // used.
        int layoutResId = attributes.getResourceId(0, R.layout.zxing_barcode_scanner);
        attributes.recycle();

        // The layout is inflated into this view before any lookup, so the three findViewById calls
        // below search it.
        inflate(getContext(), layoutResId, this);

        // The barcode surface and viewfinder are required, and the constructor throws if either id
        // is missing. The status view is optional, which is why setStatusText checks it for null.
        n = findViewById(R.id_2.zxing_barcode_surface);
        if (n == null) {
            throw new IllegalArgumentException("There is no a com.journeyapps.barcodescanner.BarcodeView on provided layout with the id \"zxing_barcode_surface\".");
        }
        n.b(attrs);

        o = findViewById(R.id_2.zxing_viewfinder_view);
        if (o == null) {
            throw new IllegalArgumentException("There is no a com.journeyapps.barcodescanner.ViewfinderView on provided layout with the id \"zxing_viewfinder_view\".");
        }
        // The viewfinder is given the preview it draws over.
        o.setCameraPreview(n);

        p = findViewById(R.id_2.zxing_status_view);
    }
    /**
     * This looks the surface up by id again instead of returning the field n.
     */
    public BarcodeView getBarcodeView() {
        return findViewById(R.id_2.zxing_barcode_surface);
    }

    public TextView getStatusView() {
        return p;
    }

    /**
     * Get ViewfinderView.
     *
     * @return the ViewfinderView
     */
    public ViewfinderView getViewFinder() {
        return o;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Camera and focus keys are consumed and do nothing. Volume up turns the torch on and
        // volume down turns it off, each followed by the matching listener call.
        switch (keyCode) {
            case KeyEvent.KEYCODE_CAMERA:
            case KeyEvent.KEYCODE_FOCUS:
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                n.setTorch(true);
                if (q != null) {
                    q.b();
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                n.setTorch(false);
                if (q != null) {
                    q.a();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    public void setStatusText(String text) {
        if (p != null) {
            p.setText(text);
        }
    }

    public void setTorchListener(a_2 listener) {
        this.q = listener;
    }

    public interface a_2 {
        void b();

        void a();
    }

    /**
     * Wraps another decoder callback: results pass straight through, and result points are added
     * to the viewfinder before being forwarded.
     */
    public class b_2 implements xb.a_2 {

        public xb.a_2 a;

        public b_2(xb.a_2 callback) {
            this.a = callback;
        }

        @Override
        public void a(xb.b_2 result) {
            a.a(result);
        }

        @Override
        public void b(List<l_2> resultPoints) {
            for (l_2 point : resultPoints) {
                o.s.add(point);

                int size = o.s.size();
                // The list is trimmed after each added point. Once it has more than 20, all but
                // the newest 10 are removed: at size 21, subList(0, 11) is cleared, leaving 10.
                if (size > 20) {
                    o.s.subList(0, size - 10).clear();
                }
            }
            a.b(resultPoints);
        }
    }
}

package app.ui.clicks;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.selnenia.albaraka.R;

import ui.base.BindingFragment;

import app.databinding.ErrorStateBinding;

import errors.ErrorEvent;

import events.EventHub;

public class DataRetrievalErrorDialog
extends BindingFragment<ErrorStateBinding> {
    public final Exception error;
    /**
     * When true, dismissal does not post the error to EventHub.
     */
    public boolean reported;
    public final View.OnClickListener retryListener;

    public DataRetrievalErrorDialog(Exception exception, View.OnClickListener onClickListener) {
        this.error = exception;
        this.retryListener = onClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_data_retrieval_error;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // An unreported dismissal posts the error once to errorEvents, paired with m0().
        if (this.reported) return;
        EventHub eventHub = EventHub.instance;
        ErrorEvent errorEvent = new ErrorEvent(this.m0(), this.error);
        eventHub.errorEvents.h(errorEvent);
    }

    @Override
    public void h0(View view, Bundle bundle) {
        this.setDialogCancelable(false);
        this.binding.setError(this.error);
        // Retry is routed through RetryClickListener, which holds this dialog rather than
        // retryListener alone.
        this.binding.retryButton.setOnClickListener(new RetryClickListener(this));
    }
}

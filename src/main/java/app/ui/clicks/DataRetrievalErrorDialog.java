package app.ui.clicks;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.selnenia.albaraka.R;

import ui.base.BindingFragment;

import app.databinding.ErrorStateBinding;

import errors.ErrorEvent;

import bus.AppEventBus;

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
        // An unreported dismissal posts the error once on the bus, with the activity as its source.
        if (this.reported) return;
        AppEventBus eventHub = AppEventBus.instance;
        ErrorEvent errorEvent = new ErrorEvent(this.requireActivity(), this.error);
        eventHub.events.publish(errorEvent);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        this.setDialogCancelable(false);
        this.binding.setError(this.error);
        // Retry is routed through ClickDispatcher, which holds this dialog rather than
        // retryListener alone.
        this.binding.retryButton.setOnClickListener(new ClickDispatcher(this));
    }
}

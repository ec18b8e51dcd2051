/*
 * Observer that BaseViewModel registers on its own LiveData, linking errors to dismissedState and
 * clearing the error when progress or loading is shown.
 */
package app.auth;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class ViewModelObserver implements Observer {
    public final int selector;
    public final BaseViewModel owner;

    public ViewModelObserver(BaseViewModel owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    // 0: error observer, anything else: progress/loading observer
    @Override
    public final void onChanged(Object value) {
        switch (selector) {
            case 0: {
                BaseViewModel viewModel = owner;
                Exception error = (Exception) value;
                // A non-null error marks the screen dismissed; clearing errorEvent to null sets it
                // back to false.
                viewModel.dismissedState.setValue(error != null);
                break;
            }
            case 1: {
                BaseViewModel viewModel = owner;
                Boolean show = (Boolean) value;
                Objects.requireNonNull(viewModel);
                // Showing progress clears any pending error; false leaves it untouched. Case 1 and
                // default do the same.
                if (show)
                    viewModel.errorEvent.setValue(null);
                break;
            }
            default: {
                BaseViewModel viewModel = owner;
                Boolean show = (Boolean) value;
                Objects.requireNonNull(viewModel);
                if (show) {
                    viewModel.errorEvent.setValue(null);
                }
                break;
            }
        }
    }
}

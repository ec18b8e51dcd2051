/*
 * Routes view-model LiveData, wrapped event content and bus events to a BaseActivity, choosing
 * behavior by an action code. As an observer, 0 and 1 show toasts from a string or a resource id,
 * 2 hides the keyboard, 3 shows an error dialog, and other codes toggle the loading dialog. As a
 * bus subscriber, 5 logs out and any other code handles a NavigateUpEvent. Both bus branches act
 * only while the activity is resumed.
 */
package app.auth;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.ui.clicks.DataRetrievalErrorDialog;
import app.util.event.EventObserver;
import bus.EventSubscriber;
import events.LogoutEvent;
import events.NavigateUpEvent;

import java.util.Objects;

public final class EventForwarder implements EventObserver.ContentHandler, Observer, EventSubscriber {

    public final int action;

    public final BaseActivity activity;

    @Override
    public void onChanged(Object content) {
        switch(action){
            case(0):
                activity.showToast((String) content);
            break;
            case(1):
                activity.showToast((Integer) content);
            break;
            case(2):
                BaseActivity baseActivity = activity;
                Boolean visible = (Boolean) content;
                baseActivity.hideKeyboard();
            break;

            case(3):
                BaseActivity baseActivity2 = activity;
                Exception error = (Exception) content;
                Objects.requireNonNull(baseActivity2);
                // A null error is ignored and shows nothing.
                if(error != null) {
                    NavigateUpListener listener = new NavigateUpListener(baseActivity2, 1);
                    FragmentManager childFragmentManager = baseActivity2.getSupportFragmentManager();
                    DataRetrievalErrorDialog errorDialog = new DataRetrievalErrorDialog(error, listener);
                    // Shown through the activity's fragment manager under the tag "error_dialog";
                    // each non-null error opens a new dialog.
                    errorDialog.show(childFragmentManager, "error_dialog");
                }
            break;

            default:
                BaseActivity baseActivity3 = activity;
                Boolean visible2 = (Boolean) content;
                Objects.requireNonNull(baseActivity3);
                // Unboxing throws if null is posted to progressVisible.
                if(visible2) {
                    baseActivity3.hideKeyboard();
                    baseActivity3.showLoading();
                }else{
                    baseActivity3.dismissLoading();
                }
            break;
        }
    }

    @Override
    public void accept(Object s) {
        switch(action){
            default:
                BaseActivity baseActivity2 = activity;
                NavigateUpEvent navigateUpEvent = (NavigateUpEvent) s;
                Objects.requireNonNull(baseActivity2);
                // Reacts only to events posted by this same activity instance, compared by
                // reference, so other subscribed activities ignore it.
                if(navigateUpEvent.source == baseActivity2){
                    if(baseActivity2.resumed){
                        baseActivity2.navigateUp();
                    }
                }
            break;

            case 5:
                BaseActivity baseActivity3 = activity;
                LogoutEvent logoutEvent = (LogoutEvent) s;
                // Every subscribed BaseActivity receives the event, but only a resumed one logs
                // out.
                if(baseActivity3.resumed) baseActivity3.logout();
            break;
        }

    }

    /**
     * The switch has only a default branch, so every action code stores the activity.
     */
    public EventForwarder(BaseActivity activity, int action) {
        this.action = action;
        switch(action){
            default:
                this.activity = activity;
            break;
        }

    }

    @Override
    public void handleContent(Object content) {
        onChanged(content);
    }
}

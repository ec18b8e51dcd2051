/*
 * One listener is built for each row, holding that row's position and notification. On delete it
 * starts a request by the notification's id and observes the results for as long as the activity's
 * lifecycle lasts.
 */
package notificationlist;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.notifications.NotificationsActivity;

import api.request.StringByIdRequest;
import app.model.ActionItem;
import app.ui.ResultCallback;

/**
 * The options menu of one notification row: delete removes it on the server
 * (notifications/delete/{id}); ResultCallback then drops the row at position.
 */
public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final NotificationsActivity activity;
    public final int position;
    public final ActionItem notification;

    public MenuItemClickListener(NotificationsActivity activity, int position, ActionItem notification) {
        this.activity = activity;
        this.position = position;
        this.notification = notification;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            new StringByIdRequest(activity.viewModel.repository, notification.getId())
                    .results.observe(activity, new ResultCallback(activity, position));
            return true;
        }
        // Returning true marks the item as handled. Any other item returns false, so it is left to
        // other handling.
        return false;
    }
}

package ui.click;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FavoritesBinding;

import app.tasks.FavoritesViewModel;

/**
 * Swipe-to-refresh listener that refreshes the view model of the bound screen.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener
{

    /**
     * Refreshable object to update.
     */
    public final Refreshable refreshable;

    /**
     * Interface definition for refreshable objects.
     */
    public interface Refreshable
    {
    }

    /**
     * Constructor for refresh listener.
     *
     * @param refreshable refreshable object to update.
     */
    public RefreshListener(Refreshable refreshable, int unused)
    {
        this.refreshable = refreshable;
    }

    @Override
    public void onRefresh()
    {
        // Only a FavoritesBinding works as the refreshable. Any other implementation throws
        // ClassCastException on the first refresh.
        final FavoritesViewModel model = ((FavoritesBinding) refreshable).mItems;

        // The swipe does nothing while no view model is bound.
        if (model != null)
        {
            model.loadData();
        }
    }
}

package ui.click;

import android.view.View;

/**
 * Click listener that forwards the click together with a fixed position to a callback.
 */
public final class ItemClickListener implements View.OnClickListener
{
    /**
     * The callback that receives the click.
     */
    public final ItemClickCallback callback;

    /**
     * Position passed to the callback.
     */
    public final int position;

    /**
     * Interface definition for items to receive callbacks.
     */
    public interface ItemClickCallback
    {
        /**
         * Called when an item is clicked.
         *
         * @param position The position given to the listener.
         * @param view     The view for the clicked item.
         */
        void onItemClick(int position, View view);
    }

    /**
     * Constructor for item click listener class.
     *
     * @param itemClickCallback The callback.
     * @param position          Position passed to the callback on click.
     */
    public ItemClickListener(final ItemClickCallback itemClickCallback, final int position)
    {
        // The position is captured once, and every click reports this value whatever the view
        // shows later.
        this.callback = itemClickCallback;
        this.position = position;
    }

    @Override
    public void onClick(final View view)
    {
        // A null callback is not checked and fails here on the first click.
        callback.onItemClick(position, view);
    }
}

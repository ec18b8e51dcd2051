/*
 * Reports a click on an item together with its list position.
 */
package callbacks;

public interface ItemClickCallback<T> {
    void onItemClick(T item, int position);
}

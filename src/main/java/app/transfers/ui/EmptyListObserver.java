/*
 * Observes a list without acting on it: onChanged only casts the value, and the fragment argument
 * is not kept.
 */
package app.transfers.ui;

import androidx.lifecycle.Observer;

import java.util.List;

public class EmptyListObserver implements Observer {

    public EmptyListObserver(TransferBaseFragment fragment){}
    @Override
    public void onChanged(Object o) {
        List categories = (List) o;
    }
}

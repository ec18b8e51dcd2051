/*
 * Shared stateless applier that hands back the payload it receives unchanged, so a view using it
 * gets no inset handling.
 */
package app.view;

import android.view.View;

import java.util.WeakHashMap;

public final class NoOpInsetsApplier implements InsetsApplier {

    public static final NoOpInsetsApplier INSTANCE = new NoOpInsetsApplier();

    @Override
    public Payload apply(Payload insets) {
        // Reading the map makes sure ViewTagStore is initialized.
        WeakHashMap<View, ViewState> viewStateStronghold = ViewTagStore.viewStates;
        return insets;
    }
}

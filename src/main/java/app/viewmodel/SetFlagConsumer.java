/*
 * Stateless shared Consumer that sets an AvatarModel's selected flag; updateSelection applies it
 * to the items that FilterPredicate accepts.
 */
package app.viewmodel;

import com.selnenia.albaraka.app.item.AvatarModel;

import java.util.function.Consumer;

public final class SetFlagConsumer implements Consumer {

  public static final SetFlagConsumer INSTANCE = new SetFlagConsumer();

  @Override
  public final void accept(Object object) {
    ((AvatarModel)object).selected.set(true);
  }
}

/*
 * Stateless shared Consumer that clears an AvatarModel's selected flag; updateSelection runs it
 * over every item before flagging matches.
 */
package app.viewmodel;

import com.selnenia.albaraka.app.item.AvatarModel;

import java.util.function.Consumer;

public final class ResetFlagConsumer implements Consumer {

  public static final ResetFlagConsumer INSTANCE = new ResetFlagConsumer();

  @Override
  public final void accept(Object object) {
    ((AvatarModel)object).selected.set(false);
  }
}

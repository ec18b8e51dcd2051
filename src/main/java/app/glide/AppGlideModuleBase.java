/*
 * Abstract module base that adds an empty configure to RegistryGlideModule's empty register, so
 * subclasses override only the hooks they use.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.c_2;

public abstract class AppGlideModuleBase extends RegistryGlideModule implements OptionsModule {
  @Override
  public void configure(Context context, c_2 registry) {
    // Default empty impl.
  }

}

/*
 * Abstract base for ComponentModule implementations that gives register an empty body, so
 * subclasses need not override it.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.b_2;
import com.bumptech.glide.g_2;

public abstract class RegistryGlideModule implements ComponentModule {
  @Override
  public void register(
      Context context,
      b_2 builder,
      g_2 options) {
    // Default empty impl.
  }

}

/*
 * Creates a GlideModule from a class name by reflection. It loads the class, calls its no-argument
 * constructor and checks the type of the instance, turning each reflection failure into an
 * unchecked exception.
 */
package app.glide;

import app.text.MessageFormatter;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {

  public static GlideModule instantiateModule(String className) {
    Class<?> generatedAppGlideModuleImpl;
    try {
      // A class that cannot be found becomes an IllegalArgumentException that keeps the original
      // cause.
      generatedAppGlideModuleImpl = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }

    Object appGlideModule;
    try {
      appGlideModule = generatedAppGlideModuleImpl.getDeclaredConstructor().newInstance();
    } catch (InstantiationException e) {
      // throwInstantiationError always throws, so this return is never reached; it is present
      // because the helper is declared void.
      throwInstantiationError(generatedAppGlideModuleImpl, e);
      return null;
    } catch (IllegalAccessException e) {
      throwInstantiationError(generatedAppGlideModuleImpl, e);
      return null;
    } catch (NoSuchMethodException e) {
      throwInstantiationError(generatedAppGlideModuleImpl, e);
      return null;
    } catch (InvocationTargetException e) {
      throwInstantiationError(generatedAppGlideModuleImpl, e);
      return null;
    }

    // A class that loads and constructs but is not a GlideModule is also rejected.
    if (!(appGlideModule instanceof GlideModule)) {
      throw new RuntimeException(
          MessageFormatter.format("Expected instanceof GlideModule, but found: ", appGlideModule));
    }
    return (GlideModule) appGlideModule;
  }

  public static void throwInstantiationError(Class<?> clazz, Exception e) {
    throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
  }
}

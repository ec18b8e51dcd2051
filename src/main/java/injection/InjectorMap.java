package injection;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Injects an object with the injector bound to its class, or to the nearest superclass that has
 * one. Injectors are bound by class or by class name.
 */
public final class InjectorMap<T> implements MembersInjector<T> {
    private final Map<String, Provider<? extends MembersInjector<?>>> injectors = new LinkedHashMap<>();

    public InjectorMap(Map<Class<?>, ? extends Provider<? extends MembersInjector<?>>> byClass,
                       Map<String, ? extends Provider<? extends MembersInjector<?>>> byName) {
        injectors.putAll(byName);
        for (Map.Entry<Class<?>, ? extends Provider<? extends MembersInjector<?>>> entry : byClass.entrySet()) {
            injectors.put(entry.getKey().getName(), entry.getValue());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void inject(T instance) {
        for (Class<?> type = instance.getClass(); type != null; type = type.getSuperclass()) {
            Provider<? extends MembersInjector<?>> provider = injectors.get(type.getName());
            if (provider != null) {
                ((MembersInjector<T>) provider.get()).inject(instance);
                return;
            }
        }
        throw new IllegalArgumentException("No injector bound for " + instance.getClass().getName());
    }
}

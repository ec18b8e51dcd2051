package injection;

/**
 * Injects the dependencies of an object that the system creates, such as an activity or a
 * fragment.
 */
public interface MembersInjector<T> {
    void inject(T instance);
}

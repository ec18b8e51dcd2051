package injection;

/**
 * The application that injects its activities and fragments.
 */
public interface HasInjector {
    MembersInjector<Object> getContainer();
}

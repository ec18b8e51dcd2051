package app.status;

/**
 * The status of an app.api.Resource: 1 success, 2 error, 3 loading. The observers switch on
 * its position in that order (0 success, 1 error, 2 loading).
 */
public final class ResourceStatus {

    public static final int SUCCESS = 1;
    public static final int ERROR = 2;
    public static final int LOADING = 3;

    private ResourceStatus() {
    }

    public static int ordinal(int status) {
        return status - 1;
    }

    public static int ordinalOf(int status) {
        return ordinal(status);
    }

    public static int statusCode(int status) {
        return ordinal(status);
    }

    public static int toStatusCode(int status) {
        return ordinal(status);
    }

    /**
     * Whether two type codes are the same code.
     */
    public static boolean isSame(int first, int second) {
        return first == second;
    }

    /**
     * A type code as the server reads it: its decimal text.
     */
    public static String toName(int kind) {
        return String.valueOf(kind);
    }
}

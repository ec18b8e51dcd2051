/*
 * Immutable result posted through LiveData, holding a status, optional data, a message, an HTTP
 * code and an exception.
 */
package app.api;

public class Resource<T> {

    // 1 = success, 2 = failure, 3 = loading
    public final int status;
    public final T data;
    public final String message;
    public final int code;
    public final Exception error;

    /**
     * data arrives as Object and is cast to T without a check, so a wrong type only fails where
     * data is read.
     */
    public Resource(int status, Object data, String message, int code, Exception error) {
        this.status = status;
        this.data = (T) data;
        this.message = message;
        this.code = code;
        this.error = error;
    }

    public static <T> Resource<T> failure(String message, T data, int code, Exception error) {
        return new Resource<>(2, null, message, code, error);
    }

    public <K> Resource<K> map(Mapper<T, K> mapper) {
        // Only the data is mapped; status, message, code and error carry over unchanged.
        return new Resource<>(status, mapper.fetchList(data), message, code, error);
    }

    /**
     * fetchList takes and returns Object, so map accepts any payload shape, not only lists.
     */
    public interface Mapper<T, K> {
        Object fetchList(Object data);
    }
}

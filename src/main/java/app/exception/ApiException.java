package app.exception;

/**
 * An answer from the server that is an error, or a failure that is neither a timeout nor a missing network.
 */
public class ApiException extends Exception {
}

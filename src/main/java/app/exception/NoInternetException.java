package app.exception;

/**
 * The server's host could not be resolved: no network.
 */
public class NoInternetException extends Exception {
}

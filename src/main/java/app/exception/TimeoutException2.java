package app.exception;

/**
 * The server did not answer in time.
 */
public class TimeoutException2 extends Exception {
}

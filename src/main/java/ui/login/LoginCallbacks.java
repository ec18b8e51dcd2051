/*
 * Three callbacks: a cancel, a completion and a message to show.
 */
package ui.login;

public interface LoginCallbacks
{
    void onCancel();

    void onDone();
    /*
     * Show a message
     */
    void showMessage(String message);

}

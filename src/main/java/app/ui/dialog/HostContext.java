package app.ui.dialog;

/**
 * What a screen hands to its dialogs: see {@link DialogHostContext}.
 */
public interface HostContext {
}

/*
 * Abstract data binding for a dialog with a message text and three buttons. It exposes these four
 * views as final public fields, which a generated subclass fills once through this constructor, so
 * callers reach the views without any lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final Button buttonSubmit;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final Button okButton;
    static {
        DEFAULT_VALUE = 0;
    }
    /**
     * Arguments arrive in the subclass's positional order, okButton first. The guideline and
     * scroll view are accepted but not stored, so only four views become fields.
     */
    public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button okButton, Button buttonSubmit, Button cancelButton, Guideline guideline,
        ScrollView scrollView, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = okButton;
        this.buttonSubmit = buttonSubmit;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
    }
}

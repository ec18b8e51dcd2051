package forms;

import android.view.View;

import app.transfers.ui.TransferBaseFragment;

/**
 * The two clicks of a payment form that pays a partner picked from a list: the click of kind
 * listKind (on the partner's title) opens the list through the navigation action listAction; the
 * other (the pay button) checks the form and asks for confirmation (submit).
 */
public abstract class FormClickListener<F extends TransferBaseFragment> implements View.OnClickListener {
    public final F fragment;
    public final int kind;
    public final int listKind;
    public final int listAction;

    public FormClickListener(F fragment, int kind, int listKind, int listAction) {
        this.fragment = fragment;
        this.kind = kind;
        this.listKind = listKind;
        this.listAction = listAction;
    }

    public abstract void submit(F host);

    @Override
    public void onClick(View view) {
        if (kind == listKind) {
            fragment.navController.navigate(listAction);
        } else {
            submit(fragment);
        }
    }
}

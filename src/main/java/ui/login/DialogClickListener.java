/*
 * Handles the two buttons of the privacy dialog, each listener built with the fragment, the dialog
 * and a fixed index; every branch dismisses the dialog before doing anything else.
 */
package ui.login;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selnenia.albaraka.ui.registration.LoginFragment;

/**
 * Click listener for the privacy dialog: index 0 accepts the policy, any other index closes the app.
 */
public final class DialogClickListener implements View.OnClickListener
{

    public final LoginFragment fragment;
    public final Dialog dialog;
    public final int index;

    /**
     * The observer that builds the dialog passes index 0 for the submit button and 1 for the
     * cancel button.
     */
    public DialogClickListener(LoginFragment fragment, Dialog dialog, int index)
    {
        this.fragment = fragment;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View v)
    {
        switch (index)
        {
            case 0:
            {
                LoginFragment frag = this.fragment;
                Dialog dialog = this.dialog;
                dialog.dismiss();
                // The agreement is stored as true under privacy_agreed in PREF_DEFAULT with apply,
                // which writes to disk in the background, and the action buttons are shown again.
                frag.getContext()
                        .getSharedPreferences("PREF_DEFAULT", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("privacy_agreed", true)
                        .apply();
                frag.showActionButtons();
            }
            break;

            default:
            {
                Fragment frag = this.fragment;
                Dialog dialog = this.dialog;
                dialog.dismiss();
                // Closes this activity and the ones below it in the task that share its affinity.
                frag.requireActivity().finishAffinity();
            }
            break;
        }
    }
}

/*
 * Confirms the language dialog. It dismisses the dialog and writes ar or en to the activity's view
 * model, depending on the checked radio option. It calls onErrorDismissed(3) only when that choice
 * differs from the language the dialog opened with.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.selnenia.albaraka.ui.home.HomeActivity;

import app.databinding.RadioFormBinding;
import app.viewmodel.ServicesViewModel;

import java.util.Objects;

public final class LanguageConfirmClickListener implements View.OnClickListener {

    public final HomeActivity      activity;
    public final Dialog            dialog;
    public final RadioFormBinding binding;
    public final String             language;

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        Dialog dialog = this.dialog;
        RadioFormBinding binding = this.binding;
        String language = this.language;
        int i0 = HomeActivity.INITIAL_TAB;
        Objects.requireNonNull( activity );
        dialog.dismiss();
        ((ServicesViewModel) activity.viewModel).language = "en";
        if ( binding.optionGroup.getCheckedRadioButtonId() == binding.optionOne.getId() ) {
            ((ServicesViewModel) activity.viewModel).language = "ar";
        }

        // The comparison ignores case. For example, an opening value of AR against a choice of ar
        // counts as no change, and nothing more happens.
        if ( ! language.equalsIgnoreCase( ((ServicesViewModel) activity.viewModel).language ) ) {
            activity.onErrorDismissed( 3 );
        }
    }

    public LanguageConfirmClickListener(HomeActivity homeActivity , Dialog dialog , RadioFormBinding radioFormBinding , String str) {
        this.activity = homeActivity;
        this.dialog = dialog;
        this.binding = radioFormBinding;
        this.language = str;
    }
}

/*
 * Form state for adding a favorite account, with three text fields that start empty and are all
 * registered as required with FormValidator.
 */
package favorite.dialog;

import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;

import app.auth.FormValidator;

public class AddFavoriteAccountViewModel extends
 FormValidator {
	public final MutableLiveData<String> cif = new MutableLiveData<>("");
	public final MutableLiveData<String> gsm = new MutableLiveData<>("");
	public final MutableLiveData<String> name = new MutableLiveData<>("");
	
	public AddFavoriteAccountViewModel() {
		// Registers the three live fields with the inherited requiredFields collection so
		// validation covers each of them.
		requiredFields.addAll(Arrays.asList(cif,gsm,name));
	}
}

/*
 * Holds state only: the holder given at construction and two observable fields, both empty until a
 * screen sets them. Nothing here loads data.
 */
package app.viewmodel;

import androidx.databinding.ObservableField;

import api.request.ApiHolderAlpha;
import app.auth.BaseViewModel;
import app.model.ProductService;

/**
 * Products screens: the category title shown and the product opened.
 */
public class CategoriesViewModel extends BaseViewModel {

    public final ApiHolderAlpha appRepository;
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * Null until a product is opened.
     */
    public final ObservableField<ProductService> selectedProduct = new ObservableField<>();

    public CategoriesViewModel(ApiHolderAlpha appRepository) {
        this.appRepository = appRepository;
    }
}

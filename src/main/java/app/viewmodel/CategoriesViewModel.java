package app.viewmodel;

import androidx.databinding.ObservableField;

import api.request.ApiHolderAlpha;
import app.auth.BaseViewModel;
import app.model.ProductService;

/**
 * Products screens: the category title shown and the product opened. title and categoryName,
 * selectedProduct and product are one field each under the names their callers use.
 */
public class CategoriesViewModel extends BaseViewModel {

    public final ApiHolderAlpha appRepository;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> categoryName = title;
    public final ObservableField<ProductService> selectedProduct = new ObservableField<>();
    public final ObservableField<ProductService> product = selectedProduct;

    public CategoriesViewModel(ApiHolderAlpha appRepository) {
        this.appRepository = appRepository;
    }
}

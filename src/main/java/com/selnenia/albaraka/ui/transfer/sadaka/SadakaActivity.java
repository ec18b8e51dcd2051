/*
 * Host activity for the sadaka screen. Its init and toolbar hooks are empty, so it only gives the
 * base activity a layout, the DataListViewModel class and binding variable id 54.
 */
package com.selnenia.albaraka.ui.transfer.sadaka;

import com.selnenia.albaraka.R;

import app.auth.BaseActivity;
import app.databinding.BaseBinding;
import app.tasks.DataListViewModel;

public class SadakaActivity extends BaseActivity<BaseBinding, DataListViewModel>{

    @Override
    public void initViews(){}

    @Override
    public void setupListeners(){}

    @Override
    public void initData(){}

    public void setupToolbar(){}

    @Override
    public int getBindingVariableId(){
        // The same id that SadakaFragment and ZakatFragment return.
        return 54;
    }


    @Override
    public Class<DataListViewModel> getViewModelClass(){
        return DataListViewModel.class;
    }

    @Override
    public int getLayoutRes(){
        return R.layout.activity_sadaka;
    }

}

/*
 * Host activity for the zakat screen, giving the base activity only its layout. Its hooks do
 * nothing, and unlike SadakaActivity it returns binding variable id 0 and a null view model class.
 */
package com.selnenia.albaraka.ui.transfer.zakat;

import com.selnenia.albaraka.R;

import app.auth.BaseActivity;
import app.databinding.BaseBinding;
import app.tasks.ItemViewModel;

public class ZakatActivity extends BaseActivity<BaseBinding, ItemViewModel> {

    @Override
    public void initViews(){}

    @Override
    public void setupListeners(){}

    @Override
    public void initData(){}

    public void setupToolbar(){}

    @Override
    public int getBindingVariableId(){
        return 0;
    }

    @Override
    public Class<ItemViewModel> getViewModelClass(){
        return null;
    }

    @Override
    public int getLayoutRes(){
        return R.layout.activity_zakat;
    }
}

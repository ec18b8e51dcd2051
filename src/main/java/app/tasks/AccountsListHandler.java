/*
 * Adapts account-list resources for AccountsViewModel. As a Function1 it rebuilds a Resource with
 * its data run through the view model's AccountMapper, keeping the status, message, code and
 * error. As an Observer it branches on kind: kind 0 puts a loaded list into accountsData, and any
 * other kind passes the resource to handleDetails. The view model supplies both the mapper and the
 * LiveData that the handler writes to.
 */
package app.tasks;

import androidx.lifecycle.Observer;

import app.api.Resource;
import app.mapper.AccountMapper;
import app.status.ResourceStatus;

import java.util.ArrayList;
import java.util.Objects;

public final class AccountsListHandler implements Observer, kotlin.jvm.functions.Function1 {
    public final int kind;
    public final AccountsViewModel viewModel;

    public AccountsListHandler(AccountsViewModel accountsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = accountsViewModel;
    }

    @Override // n.a_2
    public Object invoke(Object obj) {
        AccountsViewModel accountsViewModel = this.viewModel;
        Resource resource = (Resource) obj;
        AccountMapper accountMapper = accountsViewModel.mapper;
        // Fails with NullPointerException if the view model holds no mapper, before any data is
        // mapped.
        Objects.requireNonNull(accountMapper);
        return new Resource(resource.status, accountMapper.map((ArrayList) resource.data), resource.message, resource.code, resource.error);
    }

    @Override // androidx.lifecycle.v_2
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                AccountsViewModel accountsViewModel = this.viewModel;
                Resource resource = (Resource) obj;
                // Loading is hidden on every emission and shown again only for ordinal 2, so the
                // indicator follows the latest state; ordinal 1 goes to handleError and ordinal 0
                // uses the data.
                accountsViewModel.hideLoading();
                int status = ResourceStatus.ordinal(resource.status);
                if (status != 0) {
                    if (status != 1) {
                        if (status == 2) {
                            accountsViewModel.showLoading();
                            return;
                        }
                        return;
                    }
                    accountsViewModel.handleError(resource.error);
                    return;
                }
                Object data = resource.data;
                if (data != null) {
                    accountsViewModel.accountsData.setValue((ArrayList) data);
                    return;
                }
                return;
            default:
                this.viewModel.handleDetails((Resource) obj);
                return;
        }
    }
}

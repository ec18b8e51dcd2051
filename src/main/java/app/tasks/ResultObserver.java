/*
 * Acts both as a mapping function that applies the view model's repository to a Resource's
 * payload, and as an Observer that passes each Resource to handleDetails.
 */
package app.tasks;

import androidx.lifecycle.Observer;

import app.api.Resource;

public final class ResultObserver implements Observer<Resource>, kotlin.jvm.functions.Function1<Resource,Resource> {

    public final DataListViewModel viewModel;

    public ResultObserver(DataListViewModel vm, int id){
        viewModel = vm;
    }

    @Override
    public final Resource invoke(Resource any) {

        // The payload is mapped by the view model's repository.
        return ((Resource) any).map(viewModel.repository);
    }

    @Override
    public void onChanged(Resource any) {

        Resource result = ((Resource) any);

        viewModel.handleDetails(result);

    }
}

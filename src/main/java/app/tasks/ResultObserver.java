package app.tasks;

import androidx.lifecycle.Observer;

import app.api.Resource;

/**
 * Used both as a mapping function and as an observer of DataListViewModel results.
 */
public final class ResultObserver implements Observer<Resource>, n.a_2<Resource,Resource> {

    public final DataListViewModel viewModel;

    public ResultObserver(DataListViewModel vm, int id){
        viewModel = vm;
    }

    @Override
    public final Resource apply(Resource any) {

        // The payload is wrapped with MultiTaskWrapper over the view model's repository.
        return ((Resource) any).map(new MultiTaskWrapper(viewModel.repository));
    }

    @Override
    public void onChanged(Resource any) {

        Resource result = ((Resource) any);

        // Every result, whatever its status, goes to handleDetails.
        viewModel.handleDetails(result);

    }
}

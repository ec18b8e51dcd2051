package app.viewmodel;

import java.util.ArrayList;

import api.request.ApiHolderAlpha;
import app.auth.BaseViewModel;
import app.model.Branch;

import retrofit2.Call;

/**
 * Locations screen: the places loaded, by kind, and the request under way. The branch, ATM and
 * merchant lists stand under the two names their callers use (branchList and branches, atmList
 * and atms, merchantList and merchants).
 */
public class BranchLocation extends BaseViewModel {

    public final ApiHolderAlpha repository;
    public final ArrayList<Branch> branchList = new ArrayList<>();
    public final ArrayList<Branch> branches = branchList;
    public final ArrayList<Branch> atmList = new ArrayList<>();
    public final ArrayList<Branch> atms = atmList;
    public final ArrayList<Branch> merchantList = new ArrayList<>();
    public final ArrayList<Branch> merchants = merchantList;
    public final ArrayList<Branch> posList = new ArrayList<>();
    /** The kind of place shown. */
    public String selectedType;
    /** The last locations call, cancelled when another kind is asked for. */
    public Call<?> branchesCall;

    public BranchLocation(ApiHolderAlpha repository) {
        this.repository = repository;
    }
}

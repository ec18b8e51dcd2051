/*
 * Wraps the change-language request as an ApiRequest of String, passing the query string given at
 * construction to changeLanguage on the holder's api.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import retrofit2.Call;

public class TokenCall extends ApiRequest<String> {
    public final ServiceClientFactory holder;
    public final String query;

    public TokenCall(ServiceClientFactory holder, String query) {
        this.holder = holder;
        this.query=query;
    }
    @Override
    public Call<ApiResponse<String>> createCall() {
        return holder.api.changeLanguage(query);
    }
}

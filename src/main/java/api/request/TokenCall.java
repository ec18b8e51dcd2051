package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import ne.b_2;

/**
 * Request returning a String from holder.api.changeLanguage, with query fixed at construction.
 */
public class TokenCall extends ApiRequest<String> {
    public final ServiceClientFactory holder;
    public final String query;

    public TokenCall(ServiceClientFactory holder, String query) {
        this.holder = holder;
        this.query=query;
    }
    @Override
    public b_2<ApiResponse<String>> createCall() {
        return holder.api.changeLanguage(query);
    }
}

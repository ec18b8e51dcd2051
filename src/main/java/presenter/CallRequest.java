package presenter;

import java.util.function.Supplier;

import app.api.ApiRequest;
import app.api.ApiResponse;
import retrofit2.Call;

/**
 * A request made of one ApiService call, e.g. new CallRequest<>(() -> service.getOperators()).
 */
public class CallRequest<T> extends ApiRequest<T> {
    public final Supplier<Call<ApiResponse<T>>> call;

    public CallRequest(Supplier<Call<ApiResponse<T>>> call) {
        this.call = call;
    }

    @Override
    public Call<ApiResponse<T>> createCall() {
        return call.get();
    }
}

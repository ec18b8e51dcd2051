package api.request;

import androidx.lifecycle.s_2;
import ne.b_2;
import ne.d_2;
import ne.z_2;
import zd.f0_2;

public class LiveDataCallback implements d_2<f0_2> {
    public final s_2<f0_2> liveData;

    public LiveDataCallback(ServiceClientFactory serviceClientFactory, s_2<f0_2> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(b_2<f0_2> call, z_2<f0_2> response) {

        // A non-null response.b together with response.a() is passed to liveData.j.
        if (response.b != null && response.a()) {
            liveData.j(response.b);
        } else {
            int statusCode = response.a.q;

            // handle request errors yourself
            switch (statusCode) {
                // Only these statuses pass null; any other error status leaves liveData untouched.
                case 400:
                case 401:
                case 422:
                    liveData.j(null);
                    break;
            }
        }
    }

    @Override
    public void b(b_2<f0_2> call, Throwable t) {
        // null is passed only when call.e() returns false.
        if (!call.e()) {
            liveData.j(null);
        }
    }
}

/*
 * Stores two date strings and a filter, and createCall passes them to login on the
 * ServiceClientFactory's api, which returns a FingerprintFormState payload.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.FingerprintFormState;

public class CreateRecordRequest extends ApiRequest<FingerprintFormState>{

        public final String dateFrom,dateTo;
        public final String filter;
        public final ServiceClientFactory holder;

        public CreateRecordRequest(ServiceClientFactory holder,String dateFrom, String dateTo, String filter) {
            this.dateFrom = dateFrom;
            this.dateTo = dateTo;
            this.filter = filter;
            this.holder = holder;
        }

        /**
         * The arguments go in constructor order: dateFrom, dateTo, then filter; none is checked
         * for null first.
         */
        @Override
        public retrofit2.Call<ApiResponse<FingerprintFormState>> createCall() {
            return holder.api.login(dateFrom,dateTo,filter);
        }
    }

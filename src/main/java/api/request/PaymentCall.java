/*
 * Wraps a mobile payment as an ApiRequest of AccountDetailsModel. It keeps the order details from
 * construction and passes them to payMobile when createCall builds the Retrofit call.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.AccountDetailsModel;
import retrofit2.Call;

public class PaymentCall extends ApiRequest<AccountDetailsModel> {

    public final ServiceHolder holder;
    public final String name;
    public final int quantity;
    public final int price;
    /**
     * Boxed, so unlike quantity and price it can be null, and it is passed on as given.
     */
    public final Integer cardId;
    public final String title;
    public final String address;
    public final String city;
    public final String note;
    public final String phone;

    public PaymentCall(ServiceHolder holder, String name, int quantity, int price, Integer cardId, String title, String address, String city, String note, String phone) {
        this.holder = holder;
        this.name = name;
        this.quantity = quantity;
        this.price = price;
        this.cardId = cardId;
        this.title = title;
        this.address = address;
        this.city = city;
        this.note = note;
        this.phone = phone;
    }

    @Override
    public Call<ApiResponse<AccountDetailsModel>> createCall() {
        // The eighth argument is always the literal "Mobile payment", placed between city and
        // note. The other values go in constructor order.
        return holder.service.payMobile(name,quantity,price,cardId,title,address,city,"Mobile payment",note,phone);
    }
}

/*
 * Declares the HTTP endpoints of the banking API as Retrofit methods, each returning a Call that a
 * caller enqueues or executes. Every method except getMyStatement is typed as ApiResponse, so its
 * reply can go through ApiCallback and end up as a Resource. POST methods marked @FormUrlEncoded
 * send each parameter as a form field named by its @Field string. GET methods pass filters as
 * query parameters, and record ids are substituted into the path. Paths have no leading slash, so
 * Retrofit resolves them relative to the base URL's path.
 */
package app.api;

import com.selnenia.albaraka.data.model.FavoriteAccount;

import app.model.AboutUs;
import app.model.Account;
import app.model.AccountDetailsModel;
import app.model.AccountItem;
import app.model.AccountType;
import app.model.ActionItem;
import app.model.Branch;
import app.model.City;
import app.model.ComplaintResult;
import app.model.ComplaintTitle;
import app.model.ContentResponse;
import app.model.DepositCalculation;
import app.model.FingerprintFormState;
import app.model.FinancingCalculation;
import app.model.FinancingType;
import app.model.Operator;
import app.model.Partner;
import app.model.ProductCategory;
import app.model.ProfitInfo;
import app.model.QuickService;
import app.model.ReceiverInfo;
import app.model.TransactionSetting;

import app.model2.BankListResponse;
import app.model2.CalculatorResponse;
import app.model2.CommissionData;
import app.model2.DashboardResponse;
import app.model2.DataResponse;
import app.model2.ExchangeRatesResponse;
import app.model2.FeeLimitsResponse;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    @FormUrlEncoded
    @POST("login")
    Call<ApiResponse<FingerprintFormState>> login(
            @Field("CIF") String cif,
            @Field("password") String password,
            @Field("fcm_token") String token
    );


    @POST("reset_notification_counter")
    Call<ApiResponse<String>> resetNotificationCounter();

    /**
     * Takes no parameters; the dashboard payload is parsed into DashboardResponse.
     */
    @GET("home_page_data")
    Call<ApiResponse<DashboardResponse>> getHomePageData();

    /**
     * Sends only the PIN; the reply data is a plain String, not a boolean.
     */
    @FormUrlEncoded
    @POST("check_pin_code")
    Call<ApiResponse<String>> checkPinCode(
        @Field("pin_code") String pinCode
    );

    /**
     * Every value, amount included, goes out as a String, so formatting the amount is left to the
     * caller. A null String is left out of the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("baraka_transfer_fees")
    Call<ApiResponse<CommissionData>> getBarakaTransferFees(
            @Field("channel_type") String channelType,
            @Field("from_account_no") String fromAccountNumber,
            @Field("from_account_code") String fromAccountTypeCode,
            @Field("amount") String amount,
            @Field("cif") String cif,
            @Field("to_cif") String toCif,
            @Field("to_gsm") String toGsm
    );

    @FormUrlEncoded
    @POST("baraka_transfer")
    Call<ApiResponse<AccountDetailsModel>> transferBaraka(
            @Field("channel_type") String channelType,
            @Field("from_account_no") String fromAccountNumber,
            @Field("from_account_code") String accountCode,
            @Field("number") String receiverNumber,
            @Field("amount") String amount,
            @Field("currency_code") String currencyCode,
            @Field("reason") String reason,
            @Field("my_account_name") String name,
            @Field("pin_code") String pinCode
    );

    /**
     * Takes no parameters; the reply is parsed into BankListResponse.
     */
    @GET("get_transaction_data")
    Call<ApiResponse<BankListResponse>> getTransactionData();

    /**
     * bankId is a primitive int, so bank_id is always present in the form. The String fields are
     * omitted when null.
     */
    @FormUrlEncoded
    @POST("sygs_general_transfer")
    Call<ApiResponse<AccountDetailsModel>> transferGeneral(
            @Field("from_account_no") String fromAccountNumber,
            @Field("from_account_code") String fromAccountCode,
            @Field("amount") String amount,
            @Field("currency_code") String currencyCode,
            @Field("reason") String reason,
            @Field("my_account_name") String name,
            @Field("to_account_address") String toAccountAddress,
            @Field("to_account_no") String toAccountNumber,
            @Field("bank_id") int bankId,
            @Field("bank_code") String bankCode,
            @Field("bank_address") String bankAddress,
            @Field("to_account_name") String receiverName,
            @Field("pin_code") String pinCode
    );


    /**
     * type_code is sent as an int here, while payExchange sends it as a String. Both produce the
     * same decimal text for the same value.
     */
    @FormUrlEncoded
    @POST("get_charge_sygs_mob")
    Call<ApiResponse<CommissionData>> getSygsCharge(
            @Field("amount") String amount,
            @Field("type_code") int typeCode,
            @Field("currency_code") String currencyCode
    );

    /**
     * Lists the currencies for the profit calculator as AccountType entries.
     */
    @GET("profit_calculator/currencies")
    Call<ApiResponse<ArrayList<AccountType>>> getProfitCurrencies();

    /**
     * currency_id and period are ints, while amount and date are Strings. Nothing here checks the
     * date format before it is sent.
     */
    @FormUrlEncoded
    @POST("profit_calculator/calculate")
    Call<ApiResponse<CalculatorResponse<ProfitInfo>>> calculateProfit(
            @Field("currency_id") int currencyId,
            @Field("period") int period,
            @Field("amount") String amount,
            @Field("date") String date
    );

    /**
     * Sends a single "lang" field; the reply data is a String.
     */
    @FormUrlEncoded
    @POST("change_client_language")
    Call<ApiResponse<String>> changeLanguage(
            @Field("lang") String lang
    );

    /**
     * Reuses the Partner model that the partner-list endpoints also return.
     */
    @GET("get_exchanges")
    Call<ApiResponse<ArrayList<Partner>>> getExchanges();

    /**
     * Takes no parameters; the rates are parsed into ExchangeRatesResponse.
     */
    @GET("exchange_rate")
    Call<ApiResponse<ExchangeRatesResponse>> getExchangeRate();

    /**
     * Takes the same amount and type_code fields as getSygsCharge, but sends no currency, and the
     * reply is parsed into DataResponse instead of CommissionData.
     */
    @FormUrlEncoded
    @POST("get_charge_exchange_mob")
    Call<ApiResponse<DataResponse>> getExchangeCharge(
            @Field("amount") String amount,
            @Field("type_code") int typeCode
    );

    /**
     * Field strings must stay exactly as written, including "benf_mobile" next to the "benef_"
     * names. exchangeId and cityId are ints and always sent.
     */
    @FormUrlEncoded
    @POST("exchange_payment")
    Call<ApiResponse<AccountDetailsModel>> payExchange(
            @Field("amount") String amount,
            @Field("type_code") String typeCode,
            @Field("exchange_id") int exchangeId,
            @Field("reason") String reason,
            @Field("benef_name") String benefName,
            @Field("benef_second_name") String benefSecondName,
            @Field("benef_last_name") String benefLastName,
            @Field("benf_mobile") String benefMobile,
            @Field("benef_address") String benefAddress,
            @Field("pin_code") String pinCode,
            @Field("city_id") int cityId,
            @Field("from_account_no") String fromAccountNumber
    );

    /**
     * Returns the customer's accounts as a list of Account.
     */
    @GET("my_accounts")
    Call<ApiResponse<ArrayList<Account>>> getMyAccounts();

    @POST("notifications/delete/{id}")
    Call<ApiResponse<String>> deleteNotification(
            @Path("id") int id
    );

    /**
     * Returns transactions as AccountDetailsModel items, the same type that transfers return.
     */
    @GET("recent_transactions")
    Call<ApiResponse<ArrayList<AccountDetailsModel>>> getRecentTransactions();

    /**
     * Sends old, new and confirmation as three separate fields; nothing here compares them.
     */
    @FormUrlEncoded
    @POST("reset_password")
    Call<ApiResponse<String>> resetPassword(
            @Field("old_password") String oldPassword,
            @Field("new_password") String newPassword,
            @Field("new_password_confirmation") String passwordConfirmation
    );

    /**
     * Takes the same three-field shape as resetPassword, plus an otp field.
     */
    @FormUrlEncoded
    @POST("reset_pin_code")
    Call<ApiResponse<String>> resetPinCode(
            @Field("old_pin_code") String oldPinCode,
            @Field("new_pin_code") String newPinCode,
            @Field("new_pin_code_confirmation") String newPinCodeConfirmation,
            @Field("otp") String otp
    );

    /**
     * status is an int and is always sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("turn_notifications")
    Call<ApiResponse<String>> setNotifications(
            @Field("status") int status
    );

    /**
     * The four partner lists differ only in a fixed path segment. The capitalised category names
     * are part of the URL and must match the server.
     */
    @GET("get_partners/School")
    Call<ApiResponse<ArrayList<Partner>>> getSchoolPartners();

    /**
     * Like getSchoolPartners, with a different path segment.
     */
    @GET("get_partners/University")
    Call<ApiResponse<ArrayList<Partner>>> getUniversityPartners();

    /**
     * Like getSchoolPartners, with a different path segment.
     */
    @GET("get_partners/Restaurants")
    Call<ApiResponse<ArrayList<Partner>>> getRestaurantPartners();

    /**
     * Like getSchoolPartners, with a different path segment.
     */
    @GET("get_partners/Charities")
    Call<ApiResponse<ArrayList<Partner>>> getCharityPartners();

    /**
     * Sends one code field; the receiver details come back as ReceiverInfo.
     */
    @FormUrlEncoded
    @POST("qr_accounts/check")
    Call<ApiResponse<ReceiverInfo>> checkQrAccount(
            @Field("code") String code
    );

    /**
     * Sends the code with the source account, name, amount, currency, PIN and reason. Each null
     * String is left out of the form.
     */
    @FormUrlEncoded
    @POST("qr_payment_transfer")
    Call<ApiResponse<AccountDetailsModel>> payQr(
            @Field("code") String code,
            @Field("from_account_no") String fromAccountNumber,
            @Field("from_account_code") String fromAccountCode,
            @Field("my_account_name") String name,
            @Field("amount") String amount,
            @Field("currency_code") String currencyCode,
            @Field("pin_code") String pinCode,
            @Field("reason") String reason
    );

    /**
     * Returns a raw ResponseBody rather than ApiResponse, so it cannot go through ApiCallback. The
     * caller reads and closes the body itself.
     */
    @GET("my_statement")
    Call<ResponseBody> getMyStatement();

    /**
     * Sends all four values as query parameters; a null value is left out of the query string.
     */
    @GET("statement")
    Call<ApiResponse<ArrayList<AccountDetailsModel>>> getStatement(
            @Query("account_no") String accountNumber,
            @Query("my_account_name") String accountName,
            @Query("from_date") String dateFrom,
            @Query("to_date") String dateTo
    );

    /**
     * Puts the id in the path and sends branch_code as a query parameter on the same GET.
     */
    @GET("get_transaction_details/{id}")
    Call<ApiResponse<AccountDetailsModel>> getTransactionDetails(
            @Path("id") int id,
            @Query("branch_code") String branchCode
    );

    /**
     * categoryId is a boxed Integer, so a null drops payment_category_id from the form. The int
     * provider and line-type ids are always sent.
     */
    @FormUrlEncoded
    @POST("mobile_payment")
    Call<ApiResponse<AccountDetailsModel>> payMobile(
            @Field("amount") String amount,
            @Field("provider_id") int providerId,
            @Field("line_type_id") int lineTypeId,
            @Field("payment_category_id") Integer categoryId,
            @Field("mobile_number") String number,
            @Field("from_account_no") String fromAccountNumber,
            @Field("from_account_code") String fromAccountCode,
            @Field("operation_name") String action,
            @Field("my_account_name") String accountName,
            @Field("pin_code") String pinCode
    );

    /**
     * Returns the operator list used for mobile payments.
     */
    @GET("get_operators")
    Call<ApiResponse<ArrayList<Operator>>> getOperators();

    /**
     * Sends all selected services in one quick_services String; building that string is left to
     * the caller.
     */
    @FormUrlEncoded
    @POST("client_services")
    Call<ApiResponse<String>> setClientServices(
            @Field("quick_services") String services);

    /**
     * Returns the available quick services as a list of QuickService.
     */
    @GET("get_quick_services")
    Call<ApiResponse<ArrayList<QuickService>>> getQuickServices();

    /**
     * Returns cities as City items; the payment endpoints take a city as an int city_id.
     */
    @GET("get_cities")
    Call<ApiResponse<ArrayList<City>>> getCities();

    /**
     * Returns ADSL providers using the shared Partner model.
     */
    @GET("get_adsl_providers")
    Call<ApiResponse<ArrayList<Partner>>> getAdslProviders();

    /**
     * "GSM" is a separate upper-case field from telephone_number. providerId and cityId are ints
     * and always sent.
     */
    @FormUrlEncoded
    @POST("adsl_payment")
    Call<ApiResponse<AccountDetailsModel>> payAdsl(
            @Field("from_account_no") String fromAccountNumber,
            @Field("from_account_code") String fromAccountCode,
            @Field("adsl_provider_id") int providerId,
            @Field("telephone_number") String phoneNumber,
            @Field("amount") String amount,
            @Field("note") String note,
            @Field("GSM") String phone,
            @Field("city_id") int cityId,
            @Field("pin_code") String pinCode
    );


    /**
     * Returns transaction settings as a list of TransactionSetting.
     */
    @GET("transaction_settings")
    Call<ApiResponse<ArrayList<TransactionSetting>>> getTransactionSettings();

    /**
     * The link comes back as a plain String in data.
     */
    @GET("epay_link")
    Call<ApiResponse<String>> getEpayLink();

    /**
     * Returns financing types whose ids are used elsewhere as parameter_id.
     */
    @GET("financing_calculator/types")
    Call<ApiResponse<ArrayList<FinancingType>>> getFinancingTypes();

    /**
     * The path is my_services/data and the reply is parsed into FeeLimitsResponse.
     */
    @GET("my_services/data")
    Call<ApiResponse<FeeLimitsResponse>> getCardServices();

    /**
     * months goes out as a String, while the other calculators send an int period.
     */
    @FormUrlEncoded
    @POST("financing_calculator/calculate")
    Call<ApiResponse<CalculatorResponse<FinancingCalculation>>> calculateFinancing(
            @Field("parameter_id") int parameterId,
            @Field("months") String months,
            @Field("amount") String amount);

    /**
     * Takes the same period, amount and date shape as calculateProfit, without a currency id.
     */
    @FormUrlEncoded
    @POST("deposit_calculator/calculate")
    Call<ApiResponse<CalculatorResponse<DepositCalculation>>> calculateDeposit(
            @Field("period") int period,
            @Field("amount") String amount,
            @Field("date") String date
    );

    /**
     * Takes no parameters; the reply is parsed into AboutUs.
     */
    @GET("about_us")
    Call<ApiResponse<AboutUs>> getAboutUs();

    /**
     * Sends the card number, an int status and the PIN; the reply data is a String.
     */
    @FormUrlEncoded
    @POST("my_services/change_card_status")
    Call<ApiResponse<String>> changeCardStatus(
            @Field("card_no") String cardNumber,
            @Field("status") int status,
            @Field("pin_code") String pinCode
    );


    /**
     * The new limit is sent as a String, so its formatting is left to the caller.
     */
    @FormUrlEncoded
    @POST("my_services/reset_card_limit")
    Call<ApiResponse<String>> resetCardLimit(
            @Field("card_no") String cardNumber,
            @Field("limit") String limit,
            @Field("pin_code") String pinCode
    );

    /**
     * Unlike the other transfers, it also sends to_account_code for the destination account.
     */
    @FormUrlEncoded
    @POST("my_transfer")
    Call<ApiResponse<AccountDetailsModel>> transferMyAccount(
            @Field("channel_type") String channelType,
            @Field("from_account_no") String fromAccountNumber,
            @Field("from_account_code") String fromAccountCode,
            @Field("to_account_no") String toAccountNumber,
            @Field("to_account_code") String toAccountCode,
            @Field("amount") String amount,
            @Field("currency_code") String currencyCode,
            @Field("reason") String reason,
            @Field("my_account_name") String name,
            @Field("pin_code") String pinCode
    );


    /**
     * Returns the complaint titles whose ids go into complaint_title_id.
     */
    @GET("complaint_titles")
    Call<ApiResponse<ArrayList<ComplaintTitle>>> getComplaintTitles();

    /**
     * complaintTitleId and branchId are boxed Integers, so a null drops them from the form. Null
     * Strings are dropped the same way.
     */
    @FormUrlEncoded
    @POST("complaint")
    Call<ApiResponse<ComplaintResult>> submitComplaint(
            @Field("first_name") String firstName,
            @Field("last_name") String lastName,
            @Field("client_status") String clientStatus,
            @Field("mobile_number") String mobile,
            @Field("phone_number") String phone,
            @Field("email") String email,
            @Field("contact_time") String contactTime,
            @Field("complaint_title_id") Integer complaintTitleId,
            @Field("branch_id") Integer branchId,
            @Field("complaint_date") String complaintDate,
            @Field("message") String message
    );

    /**
     * partner_id is an int and always sent; the student fields are Strings and are dropped when
     * null.
     */
    @FormUrlEncoded
    @POST("university_transfer")
    Call<ApiResponse<AccountDetailsModel>> transferUniversity(
            @Field("from_account_no") String fromAccountNumber,
            @Field("from_account_code") String fromAccountCode,
            @Field("to_account_no") String toAccountNumber,
            @Field("amount") String amount,
            @Field("currency_code") String currencyCode,
            @Field("my_account_name") String name,
            @Field("reason") String reason,
            @Field("student_name") String studentName,
            @Field("student_year") String studentYear,
            @Field("student_number") String studentNumber,
            @Field("partner_id") int partnerId,
            @Field("phone_number") String phoneNumber,
            @Field("pin_code") String pinCode
    );

    /**
     * Uses the same field names as transferUniversity, but phoneNumber and partnerId swap
     * positions, so callers must match the parameter order carefully.
     */
    @FormUrlEncoded
    @POST("school_transfer")
    Call<ApiResponse<AccountDetailsModel>> transferSchool(
            @Field("from_account_no") String fromAccountNumber,
            @Field("from_account_code") String fromAccountCode,
            @Field("to_account_no") String toAccountNumber,
            @Field("amount") String amount,
            @Field("currency_code") String currencyCode,
            @Field("my_account_name") String name,
            @Field("reason") String reason,
            @Field("student_name") String studentName,
            @Field("student_year") String studentYear,
            @Field("student_number") String studentNumber,
            @Field("phone_number") String phoneNumber,
            @Field("partner_id") int partnerId,
            @Field("pin_code") String pinCode
    );


    /**
     * Adds bill_number and tips to the usual transfer fields, all as Strings.
     */
    @FormUrlEncoded
    @POST("restaurant_transfer")
    Call<ApiResponse<AccountDetailsModel>> transferRestaurant(
            @Field("from_account_no") String fromAccountNumber,
            @Field("from_account_code") String fromAccountCode,
            @Field("to_account_no") String toAccountNumber,
            @Field("amount") String amount,
            @Field("currency_code") String currencyCode,
            @Field("my_account_name") String name,
            @Field("bill_number") String billNumber,
            @Field("tips") String tip,
            @Field("reason") String reason,
            @Field("partner_id") int partnerId,
            @Field("pin_code") String pinCode
    );

    /**
     * Sends no receiver fields at all; only the source account, amount, currency, reason, name and
     * PIN go out.
     */
    @FormUrlEncoded
    @POST("zakat_transfer")
    Call<ApiResponse<AccountDetailsModel>> transferZakat(
            @Field("from_account_no") String fromAccountNumber,
            @Field("from_account_code") String fromAccountCode,
            @Field("amount") String amount,
            @Field("currency_code") String currencyCode,
            @Field("reason") String reason,
            @Field("my_account_name") String name,
            @Field("pin_code") String pinCode
    );

    /**
     * Names the receiver by both partner_id and to_account_no.
     */
    @FormUrlEncoded
    @POST("sadaka_transfer")
    Call<ApiResponse<AccountDetailsModel>> transferSadaka(
            @Field("from_account_no") String fromAccountNumber,
            @Field("from_account_code") String fromAccountCode,
            @Field("partner_id") int partnerId,
            @Field("to_account_no") String toAccountNumber,
            @Field("phone_number") String phoneNumber,
            @Field("amount") String amount,
            @Field("currency_code") String currencyCode,
            @Field("reason") String reason,
            @Field("my_account_name") String name,
            @Field("pin_code") String pinCode);

    /**
     * The identityNumber parameter is sent as alpha_client_id.
     */
    @FormUrlEncoded
    @POST("alpha_transfer")
    Call<ApiResponse<AccountDetailsModel>> transferAlpha(
            @Field("alpha_client_id") String identityNumber,
            @Field("from_account_no") String fromAccountNumber,
            @Field("from_account_code") String fromAccountCode,
            @Field("my_account_name") String name,
            @Field("amount") String amount,
            @Field("currency_code") String currencyCode,
            @Field("pin_code") String pinCode
    );

    /**
     * Returns notifications as ActionItem entries; deleteNotification takes an int id.
     */
    @GET("get_notifications")
    Call<ApiResponse<ArrayList<ActionItem>>> getNotifications();

    /**
     * Returns the service categories as a list of ProductCategory.
     */
    @GET("get_categories_services")
    Call<ApiResponse<ArrayList<ProductCategory>>> getServiceCategories();

    /**
     * Passes the list type as the "type" query parameter; a null leaves it out.
     */
    @GET("get_branches")
    Call<ApiResponse<ArrayList<Branch>>> getBranches(
            @Query("type") String listType
    );

    /**
     * Returns the cards used by the my_services card endpoints.
     */
    @GET("my_services/cards_details")
    Call<ApiResponse<ArrayList<AccountItem>>> getCardsDetails();

    /**
     * Sends only the card number and PIN; the reply data is a String.
     */
    @FormUrlEncoded
    @POST("my_services/reset_card_pin")
    Call<ApiResponse<String>> resetCardPin(
            @Field("card_no") String cardNumber,
            @Field("pin_code") String pinCode
    );

    /**
     * Takes no parameters; the reply is parsed into ContentResponse.
     */
    @GET("privacy_policy")
    Call<ApiResponse<ContentResponse>> getPrivacyPolicy();

    /**
     * Takes the general transfer's bank and receiver fields, drops reason, and adds the estate and
     * sale-contract fields.
     */
    @FormUrlEncoded
    @POST("sygs_estate_transfer")
    Call<ApiResponse<AccountDetailsModel>> transferEstate(
            @Field("from_account_no") String fromAccountNumber,
            @Field("from_account_code") String fromAccountCode,
            @Field("amount") String amount,
            @Field("currency_code") String currencyCode,
            @Field("my_account_name") String name,
            @Field("to_account_address") String toAccountAddress,
            @Field("to_account_no") String toAccountNumber,
            @Field("bank_id") int bankId,
            @Field("bank_code") String bankCode,
            @Field("bank_address") String bankAddress,
            @Field("to_account_name") String receiverName,
            @Field("estate_number") String estateNumber,
            @Field("estate_area") String estateArea,
            @Field("sale_contract_number") String saleContractNumber,
            @Field("sale_contract_date") String saleContractDate,
            @Field("pin_code") String pinCode
    );

    /**
     * Has the same field list as transferEstate and differs only in its path.
     */
    @FormUrlEncoded
    @POST("sygs_lands_transfer")
    Call<ApiResponse<AccountDetailsModel>> transferLand(
            @Field("from_account_no") String fromAccountNumber,
            @Field("from_account_code") String fromAccountCode,
            @Field("amount") String amount,
            @Field("currency_code") String currencyCode,
            @Field("my_account_name") String name,
            @Field("to_account_address") String toAccountAddress,
            @Field("to_account_no") String toAccountNumber,
            @Field("bank_id") int bankId,
            @Field("bank_code") String bankCode,
            @Field("bank_address") String bankAddress,
            @Field("to_account_name") String receiverName,
            @Field("estate_number") String estateNumber,
            @Field("estate_area") String estateArea,
            @Field("sale_contract_number") String saleContractNumber,
            @Field("sale_contract_date") String saleContractDate,
            @Field("pin_code") String pinCode
    );

    /**
     * "vehicle_modal" must stay spelled exactly as the server expects. The other vehicle fields
     * are Strings and are dropped when null.
     */
    @FormUrlEncoded
    @POST("sygs_vehicles_transfer")
    Call<ApiResponse<AccountDetailsModel>> transferVehicle(
            @Field("from_account_no") String fromAccountNumber,
            @Field("from_account_code") String fromAccountCode,
            @Field("amount") String amount,
            @Field("currency_code") String currencyCode,
            @Field("my_account_name") String name,
            @Field("to_account_address") String toAccountAddress,
            @Field("to_account_no") String toAccountNumber,
            @Field("bank_id") int bankId,
            @Field("bank_code") String bankCode,
            @Field("bank_address") String bankAddress,
            @Field("to_account_name") String receiverName,
            @Field("vehicle_number") String vehicleNumber,
            @Field("vehicle_type") String vehicleType,
            @Field("city") String city,
            @Field("category") String category,
            @Field("chassis_number") String chassisNumber,
            @Field("vehicle_modal") String modal,
            @Field("sale_contract_number") String saleContractNumber,
            @Field("sale_contract_date") String saleContractDate,
            @Field("pin_code") String pinCode
    );

    /**
     * GET on favorites returns the whole list.
     */
    @GET("favorites")
    Call<ApiResponse<ArrayList<FavoriteAccount>>> getFavorites();

    /**
     * POST on the same favorites path creates an entry from name, CIF and GSM form fields.
     */
    @FormUrlEncoded
    @POST("favorites")
    Call<ApiResponse<FavoriteAccount>> addFavorite(
            @Field("name") String aliasName,
            @Field("CIF") String cif,
            @Field("GSM") String gsm
    );

    /**
     * PUT sends the whole FavoriteAccount as a body serialized by Retrofit's converter, not as
     * form fields. The id is in the path.
     */
    @PUT("favorites/{id}")
    Call<ApiResponse<FavoriteAccount>> updateFavorite(
            @Path("id") int id,
            @Body FavoriteAccount favoriteAccount
    );

    /**
     * DELETE has no body; the reply data is a String.
     */
    @DELETE("favorites/{id}")
    Call<ApiResponse<String>> deleteFavorite(
            @Path("id") int id
    );
}

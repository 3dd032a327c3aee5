/*
 * Declares the backend HTTP calls as a Retrofit interface. All but one method is a Kotlin suspend
 * function, shown here as a trailing Continuation parameter. Their results are Retrofit Response
 * values, so non-2xx replies come back with a status code and error body rather than as
 * exceptions. Every URL starts with the {api_path} segment, followed by either the fixed
 * mobile_api.php with a method query or a caller-supplied {path}. POST methods send a
 * RequestGeneral as the JSON body, and many share one URL template, differing only in body and
 * declared response type.
 */
package com.melnerio.retrofit;

import com.melnerio.model.AuthenticationInfo;
import com.melnerio.model.Balance;
import com.melnerio.model.BillingAddMoneyInfo;
import com.melnerio.model.BillingInfoResult;
import com.melnerio.model.CurrencyClass;
import com.melnerio.model.MoreMenuClass;
import com.melnerio.model.ProvisioningInfo;
import com.melnerio.model.RequestGeneral;
import com.melnerio.model.ResultAddPinlessNumber;
import com.melnerio.model.ResultCountryAndStates;
import com.melnerio.model.ResultCreateAccount;
import com.melnerio.model.ResultCreateGoogleOrder;
import com.melnerio.model.ResultCustomMessages;
import com.melnerio.model.ResultCustomerSubscriptions;
import com.melnerio.model.ResultForgotPassword;
import com.melnerio.model.ResultGenerateOneTimePassword;
import com.melnerio.model.ResultGetAllCountryCodes;
import com.melnerio.model.ResultGetOfflineCallingCountries;
import com.melnerio.model.ResultGetOrderStatus;
import com.melnerio.model.ResultGetPinlessNumbers;
import com.melnerio.model.ResultGetRatesForNumbers;
import com.melnerio.model.ResultGetSubscriptions;
import com.melnerio.model.ResultNotificationToken;
import com.melnerio.model.ResultSendSms;
import com.melnerio.model.SpeedDialClass;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit.create generates the implementation at runtime, and each annotated method becomes one
 * HTTP request.
 */
public interface InterfaceAPI {

    @GET("/{api_path}/mobile_api.php?method=getCountriesAndStates")
    @Headers({"Content-type: application/json", "Accept: */*"})
    Object getCountriesAndStates(@Path("api_path") String apiPath,
                                 @Query("store_id") String store_id,
                                 Continuation<? super Response<ResultCountryAndStates>> continuation);

    @POST("/{api_path}/{path}")
    @Headers({"Content-type: application/json", "Accept: */*"})
    Object sendSms(@Path("path") String path,
                   @Path("api_path") String apiPath,
                   @Body RequestGeneral requestGeneral,
                   Continuation<? super Response<ResultSendSms>> continuation);

    /**
     * Same URL template and body type as login, and both expect an AuthenticationInfo reply.
     */
    @POST("/{api_path}/{path}")
    @Headers({"Content-type: application/json", "Accept: */*"})
    Object authenticate(@Path("api_path") String apiPath,
                        @Path("path") String path,
                        @Body RequestGeneral requestGeneral,
                        Continuation<? super Response<AuthenticationInfo>> continuation);

    /**
     * Path comes first again. The reply must decode to an array of MoreMenuClass, and Retrofit
     * omits a null token from the query string.
     */
    @GET("/{api_path}/{path}?method=getMorePage")
    Object getMorePage(@Path("path") String path,
                       @Path("api_path") String apiPath,
                       @Query("token") String token,
                       Continuation<? super Response<MoreMenuClass[]>> continuation);

    /**
     * ResultGetRatesForNumbers is the type GetRatesForNumberDeserializer builds from
     * numbers_rates_list.
     */
    @POST("/{api_path}/{path}")
    @Headers({"Content-type: application/json", "Accept: */*"})
    Object getRatesForNumbers(@Path("api_path") String apiPath,
                              @Path("path") String path,
                              @Body RequestGeneral requestGeneral,
                              Continuation<? super Response<ResultGetRatesForNumbers>> continuation);

    /**
     * There is no method query. This method, addPinlessNumberByRequest and
     * addPinlessNumberFromRequest build identical requests apart from the body passed in.
     */
    @POST("/{api_path}/mobile_api.php")
    @Headers({"Content-type: application/json", "Accept: */*"})
    Object addPinlessNumber(@Path("api_path") String apiPath,
                            @Body RequestGeneral addPinless,
                            Continuation<? super Response<ResultAddPinlessNumber>> continuation);

    /**
     * One of four token calls (save, update, register, unregister) that share this template and
     * the ResultNotificationToken reply. They differ only in name and in what the caller puts in
     * path and body.
     */
    @POST("/{api_path}/{path}")
    @Headers({"Content-type: application/json", "Accept: */*"})
    Object saveNotificationToken(@Path("api_path") String apiPath,
                                 @Path("path") String path,
                                 @Body RequestGeneral requestGeneral,
                                 Continuation<? super Response<ResultNotificationToken>> continuation);

    /**
     * Same template and headers as the other {path} POSTs; the reply is decoded as
     * ResultCreateGoogleOrder.
     */
    @POST("/{api_path}/{path}")
    @Headers({"Content-type: application/json", "Accept: */*"})
    Object createGoogleOrder(@Path("api_path") String apiPath,
                             @Path("path") String path,
                             @Body RequestGeneral createGoogleOrder,
                             Continuation<? super Response<ResultCreateGoogleOrder>> continuation);

    /**
     * Fixed endpoint with the token as a query parameter; a null token drops the parameter rather
     * than sending it empty.
     */
    @GET("/{api_path}/mobile_api.php?method=getSubscriptionsAndOrders")
    Object getSubscriptionsAndOrders(@Path("api_path") String apiPath,
                                     @Query("token") String token,
                                     Continuation<? super Response<ResultGetSubscriptions>> continuation);

    /**
     * The only method that is not a suspend function. It returns a Call that does nothing until
     * the caller runs execute or enqueue, and a Call can run only once unless cloned.
     */
    @POST("/{api_path}/{path}")
    @Headers({"Content-type: application/json", "Accept: */*"})
    Call<Boolean> postForBoolean(@Path("api_path") String apiPath,
                                 @Path("path") String path,
                                 @Body RequestGeneral requestGeneral);

    /**
     * The reply body must be a JSON array of SpeedDialClass.
     */
    @GET("/{api_path}/mobile_api.php?method=getSpeedDial")
    Object getSpeedDial(@Path("api_path") String apiPath,
                        @Query("token") String token,
                        Continuation<? super Response<SpeedDialClass[]>> continuation);

    /**
     * Batch form of sendSms, taking apiPath first instead of path. Each element of the reply array
     * decodes to one ResultSendSms.
     */
    @POST("/{api_path}/{path}")
    @Headers({"Content-type: application/json", "Accept: */*"})
    Object sendSmsBatch(@Path("api_path") String apiPath,
                        @Path("path") String path,
                        @Body RequestGeneral requestGeneral,
                        Continuation<? super Response<ResultSendSms[]>> continuation);

    /**
     * Builds the same request shape as addPinlessNumber.
     */
    @POST("/{api_path}/mobile_api.php")
    @Headers({"Content-type: application/json", "Accept: */*"})
    Object addPinlessNumberByRequest(@Path("api_path") String apiPath,
                                     @Body RequestGeneral addPinless,
                                     Continuation<? super Response<ResultAddPinlessNumber>> continuation);

    /**
     * ResultCustomMessages is the type CustomMessagesDeserializer builds from a messages array.
     */
    @GET("/{api_path}/{path}?method=getCustomMessages")
    Object getCustomMessages(@Path("api_path") String apiPath,
                             @Path("path") String path,
                             @Query("token") String token,
                             Continuation<? super Response<ResultCustomMessages>> continuation);

    @POST("/{api_path}/{path}")
    @Headers({"Content-type: application/json", "Accept: */*"})
    Object createAccount(@Path("api_path") String apiPath,
                         @Path("path") String path,
                         @Body RequestGeneral createAccount,
                         Continuation<? super Response<ResultCreateAccount>> continuation);

    /**
     * Takes apiPath then path, like the other token calls.
     */
    @POST("/{api_path}/{path}")
    @Headers({"Content-type: application/json", "Accept: */*"})
    Object updateNotificationToken(@Path("api_path") String apiPath,
                                   @Path("path") String path,
                                   @Body RequestGeneral updateNotification,
                                   Continuation<? super Response<ResultNotificationToken>> continuation);

    /**
     * A third method building the same POST to mobile_api.php as addPinlessNumber.
     */
    @POST("/{api_path}/mobile_api.php")
    @Headers({"Content-type: application/json", "Accept: */*"})
    Object addPinlessNumberFromRequest(@Path("api_path") String apiPath,
                                       @Body RequestGeneral addPinluess,
                                       Continuation<? super Response<ResultAddPinlessNumber>> continuation);

    /**
     * The reply body must decode to a single top-level boolean such as true or false.
     */
    @POST("/{api_path}/mobile_api.php")
    @Headers({"Content-type: application/json", "Accept: */*"})
    Object submitBoolean(@Path("api_path") String apiPath,
                         @Body RequestGeneral request,
                         Continuation<? super Response<Boolean>> continuation);

    /**
     * Shares its URL template and AuthenticationInfo reply with authenticate.
     */
    @POST("/{api_path}/{path}")
    @Headers({"Content-type: application/json", "Accept: */*"})
    Object login(@Path("api_path") String apiPath,
                 @Path("path") String path,
                 @Body RequestGeneral login,
                 Continuation<? super Response<AuthenticationInfo>> continuation);

    /**
     * Path comes before apiPath here. The reply type is the one CustomerSubscriptionsDeserializer
     * builds from a subscriptions array.
     */
    @GET("/{api_path}/{path}?method=getCustomerSubscriptions")
    Object getCustomerSubscriptions(@Path("path") String path,
                                    @Path("api_path") String apiPath,
                                    @Query("token") String token,
                                    Continuation<? super Response<ResultCustomerSubscriptions>> continuation);

    /**
     * Any null query value is omitted, so a null language sends only method, store_id and email.
     */
    @GET("/{api_path}/mobile_api.php?method=resetPassword")
    Object resetPassword(@Path("api_path") String apiPath,
                         @Query("store_id") String storeId,
                         @Query("email") String email,
                         @Query("language") String language,
                         Continuation<? super Response<ResultForgotPassword>> continuation);

    /**
     * Same shape as saveNotificationToken and updateNotificationToken.
     */
    @POST("/{api_path}/{path}")
    @Headers({"Content-type: application/json", "Accept: */*"})
    Object registerNotificationToken(@Path("api_path") String apiPath,
                                     @Path("path") String path,
                                     @Body RequestGeneral register,
                                     Continuation<? super Response<ResultNotificationToken>> continuation);

    @POST("/{api_path}/{path}")
    @Headers({"Content-type: application/json", "Accept: */*"})
    Object generateOneTimePassword(@Path("api_path") String apiPath,
                                   @Path("path") String path,
                                   @Body RequestGeneral requestGeneral,
                                   Continuation<? super Response<ResultGenerateOneTimePassword>> continuation);

    /**
     * Path first, then apiPath, like getMorePage and getCustomerSubscriptions.
     */
    @GET("/{api_path}/{path}?method=getProvisioning")
    Object getProvisioning(@Path("path") String path,
                           @Path("api_path") String apiPath,
                           @Query("token") String token,
                           Continuation<? super Response<ProvisioningInfo>> continuation);

    /**
     * The method query names a different endpoint, getOfflineCallingCountriesWithSpeedial, from
     * this Java method's name.
     */
    @GET("/{api_path}/mobile_api.php?method=getOfflineCallingCountriesWithSpeedial")
    Object getOfflineCallingCountries(@Path("api_path") String apiPath,
                                      @Query("token") String token,
                                      Continuation<? super Response<ResultGetOfflineCallingCountries>> continuation);

    /**
     * The only GET here with neither token nor store_id. Its reply type matches what
     * GetAllCountryCodesDeserializer builds.
     */
    @GET("/{api_path}/{path}?method=getAllCountryCodes")
    Object getAllCountryCodes(@Path("api_path") String apiPath,
                              @Path("path") String path,
                              Continuation<? super Response<ResultGetAllCountryCodes>> continuation);

    @GET("/{api_path}/mobile_api.php?method=getCustomerDetails")
    @Headers({"Content-type: application/json", "Accept: */*"})
    Object getCustomerDetails(@Path("api_path") String apiPath,
                              @Query("token") String token,
                              Continuation<? super Response<BillingInfoResult>> continuation);

    @GET("/{api_path}/mobile_api.php?method=getPinlessNumbers")
    Object getPinlessNumbers(@Path("api_path") String apiPath,
                             @Query("token") String token,
                             Continuation<? super Response<ResultGetPinlessNumbers>> continuation);

    /**
     * Both values go into the query after method=getOrderStatus, for example
     * &token=abc&order_id=42.
     */
    @GET("/{api_path}/mobile_api.php?method=getOrderStatus")
    Object getOrderStatus(@Path("api_path") String apiPath,
                          @Query("token") String token,
                          @Query("order_id") String orderId,
                          Continuation<? super Response<ResultGetOrderStatus>> continuation);

    /**
     * Saves the billing contact of the session's account; params are the session token, email,
     * password, msisdn and the SIP country code.
     */
    @POST("/{api_path}/{path}")
    @Headers({"Content-type: application/json", "Accept: */*"})
    Object addBillingInfo(@Path("api_path") String apiPath,
                          @Path("path") String path,
                          @Body RequestGeneral addBillingInfo,
                          Continuation<? super Response<BillingAddMoneyInfo>> continuation);

    /**
     * Like the other fixed endpoints, the method name rides in the query with the token appended.
     */
    @GET("/{api_path}/mobile_api.php?method=getBalance")
    Object getBalance(@Path("api_path") String apiPath,
                      @Query("token") String token,
                      Continuation<? super Response<Balance>> continuation);

    /**
     * Keyed by store_id rather than token; the reply must be a JSON array of CurrencyClass.
     */
    @GET("/{api_path}/mobile_api.php?method=getCurrencies")
    Object getCurrencies(@Path("api_path") String apiPath,
                         @Query("store_id") String storeId,
                         Continuation<? super Response<CurrencyClass[]>> continuation);

    /**
     * The fourth token call sharing this template and reply type.
     */
    @POST("/{api_path}/{path}")
    @Headers({"Content-type: application/json", "Accept: */*"})
    Object unregisterNotificationToken(@Path("api_path") String apiPath,
                                       @Path("path") String path,
                                       @Body RequestGeneral unregisterNotification,
                                       Continuation<? super Response<ResultNotificationToken>> continuation);
}

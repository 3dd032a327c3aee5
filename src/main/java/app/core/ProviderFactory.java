/*
 * Serves every singleton of AppComponent from one Provider class. The id picks a case in get(),
 * and that case builds the object from the component's context, its builder methods and the other
 * providers. AppComponent wraps each instance in DoubleCheck, so a case runs once per component as
 * long as it is reached through those wrappers. Cases reach each other only through the wrappers
 * and in one direction: id 8 needs ids 2 and 0, id 2 needs 0 and 3, id 0 needs 1, id 3 needs 4 and
 * 5, and id 5 needs 6.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melnerio.database.KcDatabase;
import com.melnerio.managers.ManageCurrencies;
import com.melnerio.managers.ManageDates;
import com.melnerio.managers.ManageMoreMenu;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.model.AuthenticationInfo;
import com.melnerio.model.ResultCountryAndStateDeserializer;
import com.melnerio.model.ResultCountryAndStates;
import com.melnerio.model.ResultCustomMessages;
import com.melnerio.model.ResultCustomerSubscriptions;
import com.melnerio.model.ResultGetAllCountryCodes;
import com.melnerio.model.ResultGetRatesForNumbers;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.retrofit.AuthenticateDeserializer;
import com.melnerio.retrofit.CustomMessagesDeserializer;
import com.melnerio.retrofit.CustomerSubscriptionsDeserializer;
import com.melnerio.retrofit.GetAllCountryCodesDeserializer;
import com.melnerio.retrofit.GetRatesForNumberDeserializer;
import com.melnerio.retrofit.InterceptorForHeaders;
import com.melnerio.retrofit.InterfaceAPI;
import com.melnerio.retrofit.ItemTypeAdapterFactory;
import com.melnerio.tools.BaseClass;

import app.data.CallDao;
import app.data.ContactRepository;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import dagger.internal.Preconditions;
import dbmigrations.DatabaseMigrations;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import kotlinsupport.KotlinIntrinsics;

public final class ProviderFactory implements Provider {
    public final AppComponent component;
    public final int id;

    /**
     * Ids 0 to 9 are valid, and AppComponent passes each of them exactly once.
     */
    public ProviderFactory(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    // Builds the dependency that belongs to this provider's id.
    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                {
                    AppComponent owner = component;
                    Context context = owner.module.context;
                    Preconditions.checkNotNull(context);
                    // Because the database comes through id 1, the first repository request also
                    // builds the Room database.
                    KcDatabase database = (KcDatabase) component.databaseProvider.get();
                    KotlinIntrinsics.checkParameterNotNull(database, "database");
                    CallDao dao = database.getDao();
                    Preconditions.checkNotNull(dao);
                    ContactRepository repository = new ContactRepository(context, dao);
                    // Managers go into fields after construction. Each owner call builds fresh,
                    // unshared instances, and appCore builds a whole AppSessionHelper graph.
                    repository.numbersManager = new ManageNumbers();
                    repository.speedDialManager = owner.manageSpeedDials();
                    repository.offlineCallsManager = owner.manageOfflineCalls();
                    repository.contactsManager = owner.manageContacts();
                    repository.datesManager = new ManageDates();
                    repository.writeLog = owner.commonHelper();
                    repository.useful = owner.appCore();
                    return repository;
                }
            case 1:
                {
                    Context context = component.module.context;
                    Preconditions.checkNotNull(context);
                    // Room uses this name for the database file, so renaming it opens a new, empty
                    // database instead of the existing one.
                    RoomDatabase.Builder builder = Room.databaseBuilder(context, KcDatabase.class, "KcDatabase");
                    // Room chains these when the stored schema version is older. No destructive
                    // fallback is set, so opening a database whose version has no path through
                    // them throws.
                    builder.addMigrations(DatabaseMigrations.first, DatabaseMigrations.second, DatabaseMigrations.third, DatabaseMigrations.fourth, DatabaseMigrations.fifth);
                    return (KcDatabase) builder.build();
                }
            case 2:
                {
                    AppComponent owner = component;
                    Context context = owner.module.context;
                    Preconditions.checkNotNull(context);
                    ApiCallsRef ref = new ApiCallsRef(context);
                    ref.baseClass = new BaseClass();
                    ref.gtmUtils = owner.gtmUtils();
                    owner.manageCountries();
                    ref.manageCurrencies = new ManageCurrencies();
                    ref.manageNotifications = owner.manageNotifications();
                    ref.manageOfflineCalls = owner.manageOfflineCalls();
                    ref.appCore = owner.appCore();
                    ref.commonHelper = owner.commonHelper();
                    ref.manageNumbers = new ManageNumbers();
                    // The repository and API come from their shared singletons, so ApiCallsRef
                    // uses the same objects as every other user of ids 0 and 3.
                    ref.contactRepository = (ContactRepository) owner.contactRepositoryProvider.get();
                    ref.api = (InterfaceAPI) owner.apiProvider.get();
                    return ref;
                }
            case 3:
                {
                    Context context = component.module.context;
                    Preconditions.checkNotNull(context);
                    Gson gson = (Gson) component.gsonProvider.get();
                    OkHttpClient client = (OkHttpClient) component.httpClientProvider.get();
                    KotlinIntrinsics.checkParameterNotNull(gson, "gson");
                    KotlinIntrinsics.checkParameterNotNull(client, "client");
                    String baseUrl;
                    // The sandbox flag is read from private preferences, defaulting to false, and
                    // only when this provider first runs. DoubleCheck then keeps the API, so a
                    // later flag change takes effect only with a new component.
                    if (context.getSharedPreferences("api_preferences", 0).getBoolean("sandbox", false)) {
                        baseUrl = "https://sandbox.api.example";
                    } else {
                        baseUrl = "https://mobile.api.example";
                    }
                    // The chosen URL is passed with the context to RetrofitApi.baseUrl, and that
                    // call's result is both logged and used by Retrofit.
                    baseUrl = com.melnerio.retrofit.RetrofitApi.baseUrl(context, baseUrl);
                    Log.d("RETROFIT", "provideRetrofit: API in Retrofit is ".concat(baseUrl));
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl(baseUrl);
                    CoroutineCallAdapterFactory adapterFactory = CoroutineCallAdapterFactory.create();
                    builder.addCallAdapterFactory(adapterFactory);
                    builder.client(client);
                    GsonConverterFactory converter = GsonConverterFactory.create(gson);
                    builder.addConverterFactory(converter);
                    // Retrofit returns a proxy that implements InterfaceAPI, using the coroutine
                    // call adapter, the shared client and the Gson converter set above.
                    Object api = builder.build().create(InterfaceAPI.class);
                    KotlinIntrinsics.checkExpressionNotNull(api, "create(...)");
                    return (InterfaceAPI) api;
                }
            case 4:
                {
                    GsonBuilder builder = new GsonBuilder();
                    // Each listed result type is parsed by its own deserializer; the
                    // ItemTypeAdapterFactory is registered after them for the types it handles.
                    builder.registerTypeAdapter(AuthenticationInfo.class, new AuthenticateDeserializer());
                    builder.registerTypeAdapter(ResultCustomMessages.class, new CustomMessagesDeserializer());
                    builder.registerTypeAdapter(ResultCustomerSubscriptions.class, new CustomerSubscriptionsDeserializer());
                    builder.registerTypeAdapter(ResultGetAllCountryCodes.class, new GetAllCountryCodesDeserializer());
                    builder.registerTypeAdapter(ResultGetRatesForNumbers.class, new GetRatesForNumberDeserializer());
                    builder.registerTypeAdapter(ResultCountryAndStates.class, new ResultCountryAndStateDeserializer());
                    ItemTypeAdapterFactory factory = new ItemTypeAdapterFactory();
                    builder.registerTypeAdapterFactory(factory);
                    return builder.create();
                }
            case 5:
                {
                    Context context = component.module.context;
                    Preconditions.checkNotNull(context);
                    // The timeout comes from id 6, so 12000 ms applies to connect, write and read
                    // alike, and each phase may take up to 12 seconds.
                    int intValue = (Integer) component.timeoutProvider.get();
                    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                    // BASIC logs only the request and response lines, not headers or bodies.
                    logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    long timeout = intValue;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    KotlinIntrinsics.checkParameterNotNull(unit, "unit");
                    builder.connectTimeout(timeout, unit);
                    builder.writeTimeout(timeout, unit);
                    builder.readTimeout(timeout, unit);
                    // Application interceptors run in the order added, so the logger sees each
                    // request before InterceptorForHeaders handles it.
                    builder.addInterceptor(logging);
                    InterceptorForHeaders headers = new InterceptorForHeaders(context);
                    builder.addInterceptor(headers);
                    builder.retryOnConnectionFailure(true);
                    return builder.build();
                }
            case 6:
                // This must stay an Integer, because case 5 casts the provided value to Integer
                // and would throw ClassCastException otherwise.
                return 12000;
            case 7:
                {
                    Context context = component.module.context;
                    Preconditions.checkNotNull(context);
                    return new ManageMoreMenu(context);
                }
            // Id 8 builds BillingClientWrapper. It shares the ApiCallsRef and repository singletons with
            // the others.
            case 8:
                {
                    AppComponent owner = component;
                    Context context = owner.module.context;
                    Preconditions.checkNotNull(context);
                    BillingClientWrapper helper = new BillingClientWrapper(context);
                    helper.writeLog = owner.commonHelper();
                    helper.apiCalls = (ApiCallsRef) owner.apiCallsRefProvider.get();
                    helper.useful = owner.appCore();
                    helper.repository = (ContactRepository) owner.contactRepositoryProvider.get();
                    return helper;
                }
            case 9:
                {
                    Context context = component.module.context;
                    Preconditions.checkNotNull(context);
                    return new NetworkMonitor(context);
                }
            default:
                // Any id outside 0 to 9 fails here, with the id as the message.
                throw new AssertionError(this.id);
        }
    }
}

/*
 * Base activity for login screens. It wires the social sign-in buttons, turns a Google sign-in
 * result into a LoginViewModel.authenticate call, launches password authentication in a coroutine,
 * and opens account creation prefilled from a shared SocialAccountInfo. Subclasses supply the
 * logger, analytics, current activity, UI manager and content view. injectBase must run before the
 * service getters, which otherwise throw. onCreate creates the Facebook callback manager that
 * onActivityResult forwards to and subscribes to the view model's result LiveData through
 * ObserverAdapter. The Google path runs from onActivityResult into handleGoogleSignInTask, which
 * fills the static account info before authenticating.
 */
package app.auth.ui;

import runtime.KotlinIntrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.facebook.internal.CallbackManagerImpl;
import com.google.android.material.button.MaterialButton;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.SocialAccountInfo;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.retrofit.InterfaceAPI;
import com.melnerio.tools.BaseClass;
import com.melnerio.ui.CreateAccount;
import com.melnerio.ui.Login;
import com.melnerio.ui.WebPageView;
import com.melnerio.ui.viewmodels.LoginViewModel;

import app.billing.PurchaseHandler;
import app.clicks.ClickHandler;
import app.core.AppSessionHelper;
import app.core.NetworkUtils;
import app.analytics2.GtmUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import logging.WriteLog;

import java.util.Locale;

public abstract class SocialLoginActivity extends InjectableActivity {
    /**
     * Service fields are public and start null. injectBase fills all of them except
     * callbackManager, which onCreate creates; the getters below throw until then.
     */
    public NetworkUtils connectivity;
    public AppSessionHelper usefulHelper;
    public BaseClass baseClass;
    public InterfaceAPI interfaceApi;
    public ApiCallsRef apiCalls;
    public CallbackManagerImpl callbackManager;

    public MaterialButton appleButton;
    public MaterialButton googleButton;
    /**
     * Set only by openCreateAccount in this class, marking that the create-account screen was
     * launched.
     */
    public boolean accountCreationStarted;
    /**
     * Set true on every loginWithPassword call; nothing in this class reads it.
     */
    public boolean googleButtonSetUp;
    /**
     * Lazy holder: the LoginViewModel is created on the first getLoginViewModel call, not in the
     * constructor.
     */
    public final ViewModelLazy loginViewModelDelegate;
    /**
     * Starts empty; loginWithPassword overwrites it with one of two values derived from the
     * sandbox preference.
     */
    public String apiPreference = "";
    /**
     * Static, so every instance and every later Google sign-in shares and overwrites the same
     * object. handleGoogleSignInTask writes all five of its fields before passing it on.
     */
    public static final SocialAccountInfo socialAccountInfo = new SocialAccountInfo();

    /**
     * Passes ViewModelLazy three providers that capture this activity: the store producer (kind
     * 3), the factory producer (kind 2) and the creation-extras producer. Nothing is resolved
     * here, which matters because an activity's view model store cannot be used before the
     * activity is attached.
     */
    public SocialLoginActivity() {
        super(1);
        StoreProviderLambda factoryProducer = new StoreProviderLambda(this, 2);
        loginViewModelDelegate =
                new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class),
                        new StoreProviderLambda(this, 3), factoryProducer,
                        new ActivityLambdaProvider(this, 1));
    }

    /** Hilt's field injection of this base's services (BaseActivity.injectMembers). */
    public final void injectBase(app.core.AppComponent app) {
        // Each service comes from the application component, except baseClass, which is a new
        // instance per activity.
        connectivity = app.getNetworkUtils();
        usefulHelper = app.getFileReader();
        baseClass = new BaseClass();
        apiCalls = app.apiCallsRefProvider.get();
        // The provider's value is cast, so a binding of another type fails here with
        // ClassCastException.
        interfaceApi = (InterfaceAPI) app.apiProvider.get();
    }

    /**
     * Subclass hooks. The Google and Apple paths log and report errors through these, so they must
     * work by the time those paths run.
     */
    public abstract WriteLog getLogger();

    public abstract GtmUtils getAnalytics();

    public abstract Activity getCurrentActivity();

    public abstract ManageUI getManageUI();

    /**
     * Called once from onCreate; the returned view becomes the activity's content.
     */
    public abstract View createContentView();

    /**
     * Static, so it keeps the waiting dialog from the latest Google sign-in across activity
     * instances.
     */
    public static AlertDialog googleSignInDialog;

    /**
     * Reset to false in every onCreate.
     */
    public static boolean firstRun = false;

    /**
     * The first call creates or retrieves the view model from the activity's store; later calls
     * return the same instance.
     */
    public final LoginViewModel getLoginViewModel() {
        return (LoginViewModel) loginViewModelDelegate.getValue();
    }

    public final void handleGoogleSignInTask(Task task) {
        GoogleSignInAccount cachedAccount = GoogleSignIn.getLastSignedInAccount(getApplicationContext());
        // A cached account reaches the sign-in client, which is never initialized here
        if (cachedAccount != null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("mGoogleSignClient");
            throw null;
        }

        getLogger().log(this, getClass(), "GoogleApiClient is not connected yet");

        // onActivityResult only passes successful tasks, so this cancel branch matters only for
        // other callers. The cancel message is reported with 1 as the third argument, while the
        // error branch below passes 0.
        if (!task.isSuccessful()) {
            ManageUI mUi = getManageUI();
            String string =
                    getString(com.globotel123.ui.R.string.social_login_cancel);
            KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(...)");
            mUi.showLoginError(string, "google login canceled", 1, this);
            return;
        }

        GoogleSignInAccount gac = (GoogleSignInAccount) task.getResult();

        // An account without an ID token is rejected here; otherwise socialAccountInfo.token would
        // be set to null.
        if (gac == null || gac.getIdToken() == null) {
            ManageUI mUi = getManageUI();
            String string =
                    getString(com.globotel123.ui.R.string.social_login_error);
            KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(...)");
            mUi.showLoginError(string,
                    "google login error: can't get (info from) GoogleSignInAccount",
                    0, this);
            return;
        }

        socialAccountInfo.firstName = gac.getGivenName();
        socialAccountInfo.lastName = gac.getFamilyName();
        socialAccountInfo.email = gac.getEmail();
        socialAccountInfo.token = gac.getIdToken();
        socialAccountInfo.type = "google";

        // The dialog goes into the static field before authenticate starts. authenticate gets the
        // action "auth_google", empty strings for the other text arguments, and the freshly filled
        // shared account info.
        googleSignInDialog =
                ManageUI.showCustomDialog(getManageUI(),
                        this,
                        getString(com.globotel123.ui.R.string.please_wait_while_connecting),
                        null,
                        com.globotel123.ui.R.drawable.social_google_big,
                        true, true, null, false, new LoginResultHandler(this, 0), 15466);

        getLoginViewModel().authenticate(this, "", "", "auth_google",
                socialAccountInfo, "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Copied to a local, and an exception is thrown if onCreate has not created the manager
        // yet.
        CallbackManagerImpl callbackManager = this.callbackManager;
        if (callbackManager == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("callbackManager");
            throw null;
        }
        // Instance callbacks take priority; the static registry is consulted only when this
        // activity has none for the code.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // Only request code 9001 with RESULT_OK (-1) goes through Google handling; any other
        // combination skips straight to super.
        if (requestCode == 9001 && resultCode == -1) {
            Status fallbackStatus = Status.RESULT_INTERNAL_ERROR;
            // Builds the sign-in result from the extras of the returned intent
            GoogleSignInResult signInResult;
            // A null intent gives an internal-error status with no account. An intent without an
            // account keeps its "googleSignInStatus" extra, or the internal error when that extra
            // is absent. Any account present counts as success regardless of the stored status.
            if (data == null) {
                signInResult = new GoogleSignInResult(null, fallbackStatus);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (account == null) {
                    signInResult = new GoogleSignInResult(null, status != null ? status : fallbackStatus);
                } else {
                    signInResult = new GoogleSignInResult(account, Status.RESULT_SUCCESS);
                }
            }
            Status resultStatus = signInResult.getStatus();
            Task taskGetGoogleSignedInAccountFromIntent;
            GoogleSignInAccount signedInAccount;
            // A non-positive status code with an account becomes a completed task holding that
            // account; for example, the success path above has code 0. Otherwise the task carries
            // a ResolvableApiException when the status has a resolution, else an ApiException.
            if (resultStatus.getStatusCode() <= 0 && (signedInAccount = signInResult.getSignInAccount()) != null) {
                taskGetGoogleSignedInAccountFromIntent = Tasks.forResult(signedInAccount);
            } else {
                taskGetGoogleSignedInAccountFromIntent = Tasks.forException(
                        resultStatus.hasResolution() ? new ResolvableApiException(resultStatus) : new ApiException(resultStatus));
            }
            if (taskGetGoogleSignedInAccountFromIntent.isSuccessful()) {
                handleGoogleSignInTask(taskGetGoogleSignedInAccountFromIntent);
            } else {
                // The detail string and the log line both include the task's exception; the log
                // line is tagged with Login.class rather than the running class.
                String str = "google login error: " + taskGetGoogleSignedInAccountFromIntent.getException();
                ManageUI mUi = getManageUI();
                String string =
                        getString(com.globotel123.ui.R.string.social_login_error);
                KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(...)");
                mUi.showLoginError(string, str, 0, this);
                getLogger().log(this, Login.class, "Google login error " + taskGetGoogleSignedInAccountFromIntent.getException());
            }
        }
        // super runs last, after both the Facebook and Google handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any result can arrive, since onActivityResult throws while it is still
        // null.
        callbackManager = new CallbackManagerImpl();
        // Activity result registration must happen before the activity reaches STARTED, which is
        // why it sits in onCreate.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PurchaseHandler(12));
        View contentView = createContentView();
        setContentView(contentView);
        firstRun = false;
        // With this activity as lifecycle owner, results are delivered only while it is at least
        // started, and the observer is removed on destroy. The adapter wraps LoginResultHandler
        // kind 1.
        getLoginViewModel().resultLiveData.observe(this, new ObserverAdapter(0, new LoginResultHandler(this, 1)));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Empty here; subclasses override it, as they do refreshLoginState, handleLoginMessage and
     * onLoadingChanged.
     */
    public void onSocialSetupDone() {  }

    public void refreshLoginState() {
    }

    public void handleLoginMessage(String message) {
    }

    /**
     * The view must contain the Facebook and Apple buttons, each checked for null after lookup.
     * The Google button is looked up, made visible and wired only when Play services are available
     * on the current activity; otherwise googleButton stays null and keeps its layout visibility.
     */
    public final void addActionOnSocialButtons(View view) {
        MaterialButton findViewById = view.findViewById(com.globotel123.ui.R.id.fb_button);
        KotlinIntrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        findViewById.setOnClickListener(new SocialLoginClickListener(this, 0));
        if (getUsefulHelper().isPlayServicesAvailable(getCurrentActivity())) {
            View findViewById2 = view.findViewById(com.globotel123.ui.R.id.google_button);
            KotlinIntrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            googleButton = (MaterialButton) findViewById2;
            googleButton.setVisibility(0);
            googleButton.setOnClickListener(new SocialLoginClickListener(this, 1));
        }
        View findViewById3 = view.findViewById(com.globotel123.ui.R.id.apple_button);
        KotlinIntrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        // Stored through the setter so getAppleButton works from here on.
        setAppleButton((MaterialButton) findViewById3);
        getAppleButton().setOnClickListener(new ClickHandler(this, 8));
    }

    /**
     * Throws until setAppleButton or addActionOnSocialButtons has stored a button.
     */
    public MaterialButton getAppleButton() {
        MaterialButton materialButton = appleButton;
        if (materialButton != null) {
            return materialButton;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("appleBtn");
        throw null;
    }

    /**
     * Like the other service getters: reads the field, throws if injectBase has not set it, and
     * otherwise returns it.
     */
    public BaseClass getBaseClass() {
        BaseClass baseClass = this.baseClass;
        if (baseClass == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("baseClass");
            throw null;
        }
        return baseClass;
    }

    public NetworkUtils getConnectivity() {
        NetworkUtils connectivity = this.connectivity;
        if (connectivity == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("connectivity");
            throw null;
        }
        return connectivity;
    }

    public AppSessionHelper getUsefulHelper() {
        AppSessionHelper usefulHelper = this.usefulHelper;
        if (usefulHelper == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("useful");
            throw null;
        }
        return usefulHelper;
    }

    /**
     * Opens WebPageView for Apple sign-in and picks the login URL from the def_store_name string.
     * Only four store names have a URL, so any other name starts the page without a "url" extra.
     * The login_attempt analytics event, with create_account "false", is sent before the page
     * starts.
     */
    public void startAppleLogin() {
        getLogger().log(this, getClass(), "Apple login button pressed.");
        Intent intent = new Intent(this, WebPageView.class);
        intent.putExtra("login_type", "apple");
        String string = getString(com.globotel123.ui.R.string.def_store_name);

        switch (string) {
            case "CallIndia":
                intent.putExtra("url", "https://brand-two.example/account/process_login?login_action=login&login_type=apple&app_login=true");
                break;
            case "PhoneClub":
                intent.putExtra("url", "https://brand-three.example/account/process_login?login_action=login&login_type=apple&app_login=true");
                break;
            case "Tello":
                intent.putExtra("url", "https://brand-one.example/account/process_login?login_action=login&login_type=apple&app_login=true");
                break;
            case "MelneRio":
                intent.putExtra("url", "https://brand-four.example/account/process_login?login_action=login&login_type=apple&app_login=true");
                break;
        }

        Bundle bundle = new Bundle();
        bundle.putString("login_type", "apple");
        bundle.putString("create_account", "false");
        getAnalytics().logEvent(this, bundle, "login_attempt");
        startActivity(intent);
    }

    /**
     * Stores apiPreference from the "sandbox" flag in the private "api_preferences" preferences:
     * true gives "mobile_api_sandbox", false or absent gives "mobile_api". The coroutine, however,
     * receives the _apiPreference and inSandbox arguments. Each call builds a new main-thread
     * scope and does not keep the Job, so nothing here cancels it.
     */
    public final void loginWithPassword(
            String username,
            String password,
            SocialAccountInfo socialAccountInfo,
            String _apiPreference,
            boolean inSandbox
    ) {
        SharedPreferences prefs = getSharedPreferences("api_preferences", Context.MODE_PRIVATE);
        setApiPreference(prefs.getBoolean("sandbox", false) ? "mobile_api_sandbox" : "mobile_api");
        googleButtonSetUp = true;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, AuthenticateWithPassBlockKt.AuthenticateWithPassBlock(
                _apiPreference,
                inSandbox,
                username,
                password,
                this,
                socialAccountInfo,
                "authenticateWithPass",
                null));
    }

    /**
     * Sets accountCreationStarted, then starts CreateAccount with FLAG_ACTIVITY_CLEAR_TOP and the
     * five account fields as extras. "fromScreen" is the current activity's simple class name
     * lowercased with the default locale; for example, a class named Login gives "login".
     */
    public final void openCreateAccount(SocialAccountInfo socialAccountInfo) {
        accountCreationStarted = true;
        Intent intent = new Intent(getCurrentActivity(), CreateAccount.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("firstName", socialAccountInfo.firstName);
        intent.putExtra("lastName", socialAccountInfo.lastName);
        intent.putExtra("email", socialAccountInfo.email);
        intent.putExtra("type", socialAccountInfo.type);
        intent.putExtra("token", socialAccountInfo.token);
        String simpleName = getCurrentActivity().getClass().getSimpleName();
        Locale locale = Locale.getDefault();
        KotlinIntrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String fromScreen = simpleName.toLowerCase(locale);
        KotlinIntrinsics.checkNotNullExpressionValue(fromScreen, "toLowerCase(...)");
        intent.putExtra("fromScreen", fromScreen);
        startActivity(intent);
    }

    /**
     * Shows a dialog with the failed string as title and unable_to_log_in as message. The
     * remaining arguments go to ManageUI.showCustomDialog unchanged.
     */
    public final void showLoginError() {
        ManageUI mUi = getManageUI();
        String mTitle = getString(com.globotel123.ui.R.string.failed);
        ManageUI.showCustomDialog(mUi, this, mTitle, getString(com.globotel123.ui.R.string.unable_to_log_in), null, false, false, null, true, null, 30706);
    }

    @NonNull
    public String getApiPreference() {
        return this.apiPreference;
    }

    public void onLoadingChanged(boolean z) {
    }

    /**
     * Overwritten on each loginWithPassword call; no check is made on the value.
     */
    public void setApiPreference(@NonNull String _apiPreference) {
        this.apiPreference = _apiPreference;
    }

    public void setAppleButton(@NonNull MaterialButton button) {
        appleButton = button;
    }

}

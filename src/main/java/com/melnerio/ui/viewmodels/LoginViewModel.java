/*
 * Drives sign-in. authenticate picks the API name from a stored sandbox flag, then runs the
 * authentication coroutine on an IO scope, passing it this view model, the credentials, the login
 * type, the social account info and an empty result holder. saveAuthenticationInfo writes the
 * session the server returned into the settings preferences. login and getAnalytics only forward
 * to existing members.
 */
package com.melnerio.ui.viewmodels;

import we.k0_2;
import app.analytics2.GtmUtils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnerio.managers.ManageUI;
import com.melnerio.model.AuthenticationInfo;
import com.melnerio.model.SocialAccountInfo;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.tools.BaseClass;

import app.core.AppSessionHelper;
import app.core.DeviceUtils;

import logging.WriteLog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import app.tasks.AuthenticateCoroutineKt;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class LoginViewModel extends ViewModel {
   public final ApiCallsRef apiCalls;
   public final AppSessionHelper appSessionHelper;
   public final BaseClass baseClass;
   public final GtmUtils gtmUtils;
   public final WriteLog logger;
   public final ManageUI manageUI;
   public final MutableLiveData resultLiveData;
   public final MutableLiveData<String> loginStatus = new MutableLiveData<>();
   /** Version name, device id and account id encoding for the authenticate request. */
   public final DeviceUtils deviceUtils = new DeviceUtils();
   /** resultLiveData under the name the login result jobs post to. */
   public final MutableLiveData loginResult;

   public LoginViewModel(Application application, ApiCallsRef apiCalls, AppSessionHelper appSessionHelper, ManageUI manageUI, GtmUtils gtmUtils, BaseClass baseClass, WriteLog logger) {
      super();
      k0_2.i(apiCalls, "apiCalls");
      this.apiCalls = apiCalls;
      this.appSessionHelper = appSessionHelper;
      this.manageUI = manageUI;
      this.gtmUtils = gtmUtils;
      this.baseClass = baseClass;
      this.logger = logger;
      this.resultLiveData = new MutableLiveData();
      this.loginResult = this.resultLiveData;
   }

   /**
    * Writes four strings in one editor, then has_pin only when info.enabled is non-null, and
    * pending_order only when that flag is false. For example, enabled=null writes just the four
    * strings and leaves any earlier has_pin and pending_order untouched.
    */
   public final void saveAuthenticationInfo(Context context, AuthenticationInfo info) {
      SharedPreferences.Editor editor = context.getSharedPreferences("settings", 0).edit();
      editor.putString("store_name", info.getStoreName());
      editor.putString("session_token", info.getSessionToken());
      editor.putString("customer_id", info.getCustomerId());
      editor.putString("store_id", info.getStoreId());
      StringBuilder message = new StringBuilder("saveAuthenticationInfo: CUSTOMER ID saved - ");
      message.append(info.getCustomerId());
      message.append(" and StoreId - ");
      message.append(info.getStoreId());
      Log.d("LoginViewModel", message.toString());
      Boolean hasPin = info.enabled;
      if (hasPin != null) {
         boolean hasPinValue = hasPin;
         editor.putBoolean("has_pin", hasPinValue);
         if (!hasPinValue) {
            editor.putString("pending_order", info.getPendingOrder());
         }
      }

      // apply updates the in-memory preferences at once and writes to disk in the background,
      // without reporting success.
      editor.apply();
   }

   /**
    * accountInfo and sessionToken must be non-null; username, password and loginType are not
    * checked here.
    */
   public final void authenticate(Context context, String username, String password, String loginType, SocialAccountInfo accountInfo, String sessionToken) {
      k0_2.i(context, "context");
      k0_2.i(accountInfo, "accountInfo");
      k0_2.i(sessionToken, "sessionToken");
      SharedPreferences preferences = context.getSharedPreferences("api_preferences", 0);
      String apiName;
      // The sandbox flag defaults to false, so unless it has been stored as true, mobile_api is
      // used.
      if (preferences.getBoolean("sandbox", false)) {
         apiName = "mobile_api_sandbox";
      } else {
         apiName = "mobile_api";
      }

      StringBuilder message = new StringBuilder("authenticate: ACTUAL API = ");
      message.append(apiName);
      Log.d("LoginViewModel", message.toString());
      // Starts with a null element; only the coroutine receives it, and nothing in this method
      // reads it afterwards.
      Ref.ObjectRef resultRef = new Ref.ObjectRef();
      // The IO scope is created per call and not kept, so the request keeps running after this
      // view model is cleared, and repeated calls run side by side.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> AuthenticateCoroutineKt.authenticateCoroutine(resultRef, loginType, accountInfo, this, context, username, password, apiName, sessionToken, (Continuation) continuation));
   }

   /** The screens' name for authenticate. */
   public final void login(Context context, String username, String password, String loginType, SocialAccountInfo accountInfo, String sessionToken) {
      authenticate(context, username, password, loginType, accountInfo, sessionToken);
   }

   // Names that the tasks use for the members above.
   public final GtmUtils getAnalytics() {
      return gtmUtils;
   }
}

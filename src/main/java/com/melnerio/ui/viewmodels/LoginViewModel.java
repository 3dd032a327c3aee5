package com.melnerio.ui.viewmodels;

import analytics.GtmUtils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.a_2;
import androidx.lifecycle.p0_2;

import com.melnerio.managers.ManageUI;
import com.melnerio.model.AuthenticationInfo;
import com.melnerio.model.SocialAccountInfo;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.tools.BaseClass;

import app.core.AppSessionHelper;

import p2.a0_2;

import pg.q_2;

import app.tasks.AuthenticateCoroutine;

import we.k0_2;

import yg.i0_2;

/**
 * Handles login: picks the API endpoint, runs authentication in the background and reports through
 * resultLiveData.
 */
public final class LoginViewModel extends a_2 {
   public final ApiCallsRef apiCalls;
   public final AppSessionHelper appSessionHelper;
   public final BaseClass baseClass;
   public final GtmUtils gtmUtils;
   public final a0_2 logger;
   public final ManageUI manageUI;
   public final p0_2 resultLiveData;

   public LoginViewModel(Application application, ApiCallsRef apiCalls, AppSessionHelper appSessionHelper, ManageUI manageUI, GtmUtils gtmUtils, BaseClass baseClass, a0_2 logger) {
      super();
      k0_2.i(apiCalls, "apiCalls");
      this.apiCalls = apiCalls;
      this.appSessionHelper = appSessionHelper;
      this.manageUI = manageUI;
      this.gtmUtils = gtmUtils;
      this.baseClass = baseClass;
      this.logger = logger;
      this.resultLiveData = new p0_2();
   }

   /**
    * Writes the session and store ids to the "settings" preferences in a single apply.
    */
   public static final void saveAuthenticationInfo(LoginViewModel model, Context context, AuthenticationInfo info) {
      // Used only as a null check on model.
      model.getClass();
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
      // With no pin flag, neither has_pin nor pending_order is written, so any old values stay.
      if (hasPin != null) {
         boolean hasPinValue = hasPin;
         editor.putBoolean("has_pin", hasPinValue);
         // A pending order is stored only for accounts without a pin.
         if (!hasPinValue) {
            editor.putString("pending_order", info.getPendingOrder());
         }
      }

      editor.apply();
   }

   /**
    * accountInfo and sessionToken are required even for logins that are not social.
    */
   public final void authenticate(Context context, String username, String password, String loginType, SocialAccountInfo accountInfo, String sessionToken) {
      k0_2.i(context, "context");
      k0_2.i(accountInfo, "accountInfo");
      k0_2.i(sessionToken, "sessionToken");
      SharedPreferences preferences = context.getSharedPreferences("api_preferences", 0);
      String apiName;
      // The sandbox preference picks the endpoint; when it is missing, the live API is used.
      if (preferences.getBoolean("sandbox", false)) {
         apiName = "mobile_api_sandbox";
      } else {
         apiName = "mobile_api";
      }

      StringBuilder message = new StringBuilder("authenticate: ACTUAL API = ");
      message.append(apiName);
      Log.d("LoginViewModel", message.toString());
      // Shared holder passed to the coroutine so that it can record its result.
      q_2 resultRef = new q_2();
      we.a_2.u(k0_2.a(i0_2.b), null, new AuthenticateCoroutine(resultRef, loginType, this, context, username, password, apiName, accountInfo, sessionToken, null), 3);
   }
}

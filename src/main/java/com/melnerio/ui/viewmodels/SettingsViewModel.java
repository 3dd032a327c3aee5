package com.melnerio.ui.viewmodels;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.a_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.p0_2;

import com.melnerio.managers.ManageNotifications;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.ui.Settings;

import app.data.ContactRepository;

import p2.a0_2;

import app.tasks.SaveDialPadSoundTask;
import app.tasks.SettingsSubmitRequest;
import app.tasks.ShowProgressTask;

import we.k0_2;

import yg.i0_2;

/**
 * Settings actions run in the background; progress, status and errors are reported through
 * separate LiveData.
 */
public final class SettingsViewModel extends a_2 {
   public final ApiCallsRef apiCalls;
   public final p0_2 errorLiveData;
   public final a0_2 logger;
   public final ManageNotifications notifications;
   public final p0_2 progressLiveData;
   public final ContactRepository repository;
   public final p0_2 statusLiveData;

   public SettingsViewModel(Application application, ContactRepository repository, ManageNotifications notifications, ApiCallsRef apiCalls, a0_2 logger) {
      super();
      k0_2.i(repository, "repository");
      k0_2.i(apiCalls, "apiCalls");
      this.repository = repository;
      this.notifications = notifications;
      this.apiCalls = apiCalls;
      this.logger = logger;
      this.progressLiveData = new p0_2();
      this.statusLiveData = new p0_2();
      this.errorLiveData = new p0_2();
   }

   /**
    * Saves the dial pad sound choice in the background; only the new value is logged.
    */
   public final void setDialPadSound(Settings settings, boolean enabled) {
      StringBuilder message = new StringBuilder("setDialPadSound:");
      message.append(enabled);
      Log.d("DEBUG_LOG", message.toString());
      we.a_2.u(k0_2.a(i0_2.b), null, new SaveDialPadSoundTask(settings, this, null, enabled), 3);
   }

   public final void unsubscribeNotifications(Context context, boolean logout) {
      k0_2.i(context, "context");
      // The progress task runs in the view model scope and the request runs separately, so the two
      // are not ordered.
      we.a_2.u(f1_2.g(this), null, new ShowProgressTask(this, null), 3);
      // The logout flag is passed on so that the request can follow up with a logout after
      // unsubscribing.
      we.a_2.u(k0_2.a(i0_2.b), null, new SettingsSubmitRequest(context, this, "unsubscribeNotificationToken", null, logout), 3);
   }
}

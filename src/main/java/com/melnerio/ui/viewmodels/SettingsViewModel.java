/*
 * Runs settings actions off the calling thread. A notification change first launches a progress
 * task, then sends a settings request on a new IO scope, with the action name chosen by the
 * caller. The dial pad sound choice is saved by its own task, and getDialPadClickSound reads the
 * stored choice synchronously. The tasks receive this view model and reach the API client through
 * getApiCallsRef.
 */
package com.melnerio.ui.viewmodels;

import we.k0_2;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.MutableLiveData;

import com.melnerio.managers.ManageNotifications;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.ui.Settings;
import app.cache.keys.CoreHelper;

import app.data.ContactRepository;

import logging.WriteLog;

import app.tasks.SettingsSubmitRequestKt;
import app.tasks.SaveDialPadSoundTask;
import app.tasks.ShowProgressTask;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import yg.i0_2;


/**
 * Settings actions run in the background; the progress, the notification state and the dial pad
 * sound setting are reported through separate LiveData.
 */
public final class SettingsViewModel extends ViewModel {
   public final ApiCallsRef apiCalls;
   public final MutableLiveData settingsLiveData;
   public final WriteLog logger;
   public final ManageNotifications notifications;
   public final MutableLiveData loadingLiveData;
   public final ContactRepository repository;
   public final MutableLiveData settingsFlagLiveData;

   /**
    * Only repository and apiCalls are null-checked; notifications and logger may be stored as
    * null.
    */
   public SettingsViewModel(Application application, ContactRepository repository, ManageNotifications notifications, ApiCallsRef apiCalls, WriteLog logger) {
      super();
      k0_2.i(repository, "repository");
      k0_2.i(apiCalls, "apiCalls");
      this.repository = repository;
      this.notifications = notifications;
      this.apiCalls = apiCalls;
      this.logger = logger;
      this.loadingLiveData = new MutableLiveData();
      this.settingsFlagLiveData = new MutableLiveData();
      this.settingsLiveData = new MutableLiveData();
   }

   public final void setDialPadSound(Settings settings, boolean enabled) {
      StringBuilder message = new StringBuilder("setDialPadSound:");
      message.append(enabled);
      Log.d("DEBUG_LOG", message.toString());
      // The debug line is logged before the save task is handed the settings screen, this view
      // model and the flag, so every request is logged whatever the save's outcome.
      we.a_2.u(k0_2.a(i0_2.b), null, new SaveDialPadSoundTask(settings, this, null, enabled), 3);
   }

   /** The settings screen's name for saving the dial pad sound choice. */
   public final void setDialPadSoundEnabled(Settings settings, boolean enabled) {
      setDialPadSound(settings, enabled);
   }

   /**
    * Subscribes (or unsubscribes) the notification token, the way unsubscribeNotifications does;
    * the answer stores the "notifications_enabled" setting.
    */
   public final void setNotificationsEnabled(Settings settings, boolean enabled) {
      Intrinsics.checkNotNullParameter(settings, "settings");
      // The progress task is launched first; the request that follows runs in its own IO scope
      // that is not kept, so it continues even after this view model is cleared.
      we.a_2.u(f1_2.g(this), null, new ShowProgressTask(this, null), 3);
      // true sends registerNotificationToken and false sends unregisterNotificationToken; the flag
      // itself is passed along too.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> SettingsSubmitRequestKt.settingsSubmitRequest(settings, this, enabled ? "registerNotificationToken" : "unregisterNotificationToken", enabled, (Continuation) continuation));
   }

   public final void unsubscribeNotifications(Context context, boolean logout) {
      k0_2.i(context, "context");
      we.a_2.u(f1_2.g(this), null, new ShowProgressTask(this, null), 3);
      // Always sends unsubscribeNotificationToken; logout fills the slot that
      // setNotificationsEnabled fills with enabled, and the context takes the place of the
      // settings screen.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> SettingsSubmitRequestKt.settingsSubmitRequest(context, this, "unsubscribeNotificationToken", logout, (Continuation) continuation));
   }

   /**
    * The dial pad click-sound setting (on unless switched off), read the way the dial pad reads it.
    */
   public final boolean getDialPadClickSound(Context context) {
      // When no value is stored, the default true is returned, so the sound counts as on; a null
      // result would throw when unboxed.
      return (Boolean) CoreHelper.readPreference(context, "settings", "dial_pad_sound", 3, true);
   }

   // Names that the tasks use for the members above.
   public final ApiCallsRef getApiCallsRef() {
      return apiCalls;
   }
}

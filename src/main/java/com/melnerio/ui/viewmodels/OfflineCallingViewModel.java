package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.p0_2;

import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.retrofit.ApiCallsRef;

import app.data.ContactRepository;

import p2.a0_2;

import we.k0_2;

/**
 * Holds the status of offline calling; repository and apiCalls must not be null.
 */
public final class OfflineCallingViewModel extends a_2 {
   public final ApiCallsRef apiCalls;
   public final a0_2 logger;
   public final ManageNumbers numbers;
   public final ManageOfflineCalls offlineCalls;
   public final ContactRepository repository;
   public final p0_2 statusLiveData;

   public OfflineCallingViewModel(Application application, ManageOfflineCalls offlineCalls, ContactRepository repository, a0_2 logger, ApiCallsRef apiCalls, ManageNumbers numbers) {
      super();
      k0_2.i(repository, "repository");
      k0_2.i(apiCalls, "apiCalls");
      this.offlineCalls = offlineCalls;
      this.repository = repository;
      this.logger = logger;
      this.apiCalls = apiCalls;
      this.numbers = numbers;
      // This LiveData object is created without being kept in a field.
      new p0_2();
      this.statusLiveData = new p0_2();
   }
}

package com.melnerio.ui.viewmodels;

import we.k0_2;
import app.analytics2.GtmUtils;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageUI;
import com.melnerio.retrofit.ApiCallsRef;

import app.data.ContactRepository;

import app.core.AppSessionHelper;
import app.core.NetworkUtils;

import logging.WriteLog;


/**
 * State for adding a pinless number; each outcome goes through its own LiveData so observers can
 * tell results, errors, loading, messages and status apart.
 */
public final class AddNewPinlessViewModel extends ViewModel {
   public final ApiCallsRef apiCalls;
   public final GtmUtils gtmUtils;
   public final MutableLiveData loadingLiveData;
   public final ManageUI manageUI;
   public final ManageNumbers numbers;
   public final ManageOfflineCalls offlineCalls;
   public final NetworkUtils networkUtils;
   public final MutableLiveData resultLiveData;
   public final WriteLog logger;
   public final MutableLiveData messageLiveData;
   public final MutableLiveData statusLiveData;
   public final ContactRepository repository;
   public final MutableLiveData errorLiveData;
   // Country found for the typed number: posted by the lookup on each text change, read when
   // the number is sent and observed by the screen; one stream under the names its users give it.
   public final MutableLiveData countryData = new MutableLiveData();
   public final MutableLiveData lookupResult = countryData;
   public final MutableLiveData countryFlow = countryData;
   // Whether the typed text is a valid phone number.
   public final MutableLiveData phoneLiveData = new MutableLiveData();
   // True while an add request is in flight.
   public final MutableLiveData progressLiveData = new MutableLiveData();
   // The typed number in international form (NormalizePinlessNumber); AddNewPinless puts it into the number field.
   public final MutableLiveData addPinlessResult = new MutableLiveData();

   /**
    * Only apiCalls and repository are checked here; the other arguments are stored as given.
    */
   public AddNewPinlessViewModel(Application application, ApiCallsRef apiCalls, ContactRepository repository, ManageNumbers numbers, NetworkUtils networkUtils, ManageOfflineCalls offlineCalls, GtmUtils gtmUtils, AppSessionHelper appSessionHelper, ManageUI manageUI, WriteLog logger) {
      super();
      k0_2.i(apiCalls, "apiCalls");
      k0_2.i(repository, "repository");
      this.apiCalls = apiCalls;
      this.repository = repository;
      this.numbers = numbers;
      this.networkUtils = networkUtils;
      this.offlineCalls = offlineCalls;
      this.gtmUtils = gtmUtils;
      this.manageUI = manageUI;
      this.logger = logger;
      this.resultLiveData = new MutableLiveData();
      this.errorLiveData = new MutableLiveData();
      this.loadingLiveData = new MutableLiveData();
      this.messageLiveData = new MutableLiveData();
      this.statusLiveData = new MutableLiveData();
   }

   // Names that the tasks use for the members above.
   public final ApiCallsRef getApiCallsRef() {
      return apiCalls;
   }

   /** The analytics helper as the error handler names it. */
   public final GtmUtils getGtm() {
      return gtmUtils;
   }
}

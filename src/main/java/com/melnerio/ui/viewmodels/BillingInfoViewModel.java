package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.melnerio.managers.ManageCountries;

import app.data.ContactRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds countries and a status for billing info; the repository argument is required.
 */
public final class BillingInfoViewModel extends ViewModel {
   public final MutableLiveData countriesLiveData;
   public final ContactRepository repository;
   public final MutableLiveData statusLiveData;

   public BillingInfoViewModel(Application application, ContactRepository repo, ManageCountries countries) {
      super();
      Intrinsics.checkNotNullParameter(repo, "repo");
      this.repository = repo;
      this.countriesLiveData = new MutableLiveData();
      // These two LiveData objects are created without being kept in a field.
      new MutableLiveData();
      this.statusLiveData = new MutableLiveData();
      new MutableLiveData();
   }
}

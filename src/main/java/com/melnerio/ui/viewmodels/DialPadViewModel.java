package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.melnerio.managers.ManageCountries;

import app.data.ContactRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the selected country for the dial pad; repo must not be null.
 */
public final class DialPadViewModel extends ViewModel {
   public final ManageCountries countries;
   public final MutableLiveData countryLiveData;
   public final ContactRepository repository;

   public DialPadViewModel(Application application, ContactRepository repo, ManageCountries countries) {
      super();
      Intrinsics.checkNotNullParameter(repo, "repo");
      this.repository = repo;
      this.countries = countries;
      this.countryLiveData = new MutableLiveData();
   }
}

package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.p0_2;

import com.melnerio.managers.ManageCountries;

import app.data.ContactRepository;

import we.k0_2;

/**
 * Holds countries and a status for billing info; the repository argument is required.
 */
public final class BillingInfoViewModel extends a_2 {
   public final p0_2 countriesLiveData;
   public final ContactRepository repository;
   public final p0_2 statusLiveData;

   public BillingInfoViewModel(Application application, ContactRepository repo, ManageCountries countries) {
      super();
      k0_2.i(repo, "repo");
      this.repository = repo;
      this.countriesLiveData = new p0_2();
      // These two LiveData objects are created without being kept in a field.
      new p0_2();
      this.statusLiveData = new p0_2();
      new p0_2();
   }
}

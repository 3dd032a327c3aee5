package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.p0_2;

import com.melnerio.managers.ManageCountries;

import app.data.ContactRepository;

import we.k0_2;

/**
 * Holds the selected country for the dial pad; repo must not be null.
 */
public final class DialPadViewModel extends a_2 {
   public final ManageCountries countries;
   public final p0_2 countryLiveData;
   public final ContactRepository repository;

   public DialPadViewModel(Application application, ContactRepository repo, ManageCountries countries) {
      super();
      k0_2.i(repo, "repo");
      this.repository = repo;
      this.countries = countries;
      this.countryLiveData = new p0_2();
   }
}

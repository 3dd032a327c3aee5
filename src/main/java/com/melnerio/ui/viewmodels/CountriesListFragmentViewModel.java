package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.p0_2;

import app.data.ContactRepository;

import we.k0_2;

/**
 * Holds the list of countries shown by the countries list screen; repository must not be null.
 */
public final class CountriesListFragmentViewModel extends a_2 {
   public final p0_2 countriesLiveData;
   public final ContactRepository repository;

   public CountriesListFragmentViewModel(Application application, ContactRepository repository) {
      super();
      k0_2.i(repository, "repository");
      this.repository = repository;
      this.countriesLiveData = new p0_2();
   }
}

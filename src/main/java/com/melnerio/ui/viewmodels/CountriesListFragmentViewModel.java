/*
 * Holds the repository, checked non-null, and an initially empty countries stream that the
 * countries list screen uses.
 */
package com.melnerio.ui.viewmodels;

import we.k0_2;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.ContactRepository;


public final class CountriesListFragmentViewModel extends ViewModel {
   public final MutableLiveData countriesLiveData;
   public final ContactRepository repository;

   public CountriesListFragmentViewModel(Application application, ContactRepository repository) {
      super();
      k0_2.i(repository, "repository");
      this.repository = repository;
      this.countriesLiveData = new MutableLiveData();
   }
}

package com.melnerio.ui.viewmodels;

import we.k0_2;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.ContactRepository;


/**
 * Holds offline calling suggestion state; repository must not be null.
 */
public final class SuggestOfflineCallingViewModel extends ViewModel {
   public final MutableLiveData offlineCallingLiveData;
   public final ContactRepository repository;

   public SuggestOfflineCallingViewModel(Application application, ContactRepository repository) {
      super();
      k0_2.i(repository, "repository");
      this.repository = repository;
      this.offlineCallingLiveData = new MutableLiveData();
   }

   // Names that the tasks use for the members above.
   public final ContactRepository getContactRepository() {
      return repository;
   }
}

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
   // The screen observes the looked-up contact under this name; it is offlineCallingLiveData itself.
   public final MutableLiveData contactInfo;

   public SuggestOfflineCallingViewModel(Application application, ContactRepository repository) {
      super();
      k0_2.i(repository, "repository");
      this.repository = repository;
      this.offlineCallingLiveData = new MutableLiveData();
      this.contactInfo = this.offlineCallingLiveData;
   }

   // Names that the tasks use for the members above.
   public final ContactRepository getContactRepository() {
      return repository;
   }
}

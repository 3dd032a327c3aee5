package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.p0_2;

import app.data.ContactRepository;

import we.k0_2;

/**
 * Holds offline calling suggestion state; repository must not be null.
 */
public final class SuggestOfflineCallingViewModel extends a_2 {
   public final p0_2 offlineCallingLiveData;
   public final ContactRepository repository;

   public SuggestOfflineCallingViewModel(Application application, ContactRepository repository) {
      super();
      k0_2.i(repository, "repository");
      this.repository = repository;
      this.offlineCallingLiveData = new p0_2();
   }
}

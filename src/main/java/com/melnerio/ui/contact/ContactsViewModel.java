/*
 * Holds the contact list and the permission state as two LiveData streams, both empty until
 * something posts to them. It keeps the application and the repository, fails on a null
 * repository, and accepts a ManageNumbers argument without storing it.
 */
package com.melnerio.ui.contact;

import we.k0_2;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.melnerio.managers.ManageNumbers;

import app.data.ContactRepository;


public final class ContactsViewModel extends ViewModel {
   public final Application application;
   public final MutableLiveData contacts;
   public final ContactRepository repository;
   public final MutableLiveData permissionState;

   public ContactsViewModel(Application application, ContactRepository repository, ManageNumbers numbers) {
      super();
      k0_2.i(repository, "repository");
      this.application = application;
      this.repository = repository;
      this.contacts = new MutableLiveData();
      this.permissionState = new MutableLiveData();
   }
}

package com.melnerio.ui.contact;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.p0_2;

import com.melnerio.managers.ManageNumbers;

import app.data.ContactRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the contacts and permission state for the picker; both start with no value.
 */
public final class ContactsViewModel extends a_2 {
   public final Application application;
   public final p0_2 contacts;
   public final ContactRepository repository;
   public final p0_2 permissionState;

   public ContactsViewModel(Application application, ContactRepository repository, ManageNumbers numbers) {
      super();
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.application = application;
      this.repository = repository;
      this.contacts = new p0_2();
      this.permissionState = new p0_2();
   }
}

package com.melnerio.ui.viewmodels;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.model.CountryCodeClass;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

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

   /** The dial pad's current text; the country label and the number formatting follow it. */
   public final MutableLiveData<String> dialedString = new MutableLiveData<>("");

   // The countries table, kept in memory so that countryFor can answer on the main thread.
   private volatile List<CountryCodeClass> countryTable = Collections.emptyList();
   private final AtomicBoolean loadingCountries = new AtomicBoolean();

   /**
    * The country whose platform prefix is the longest one that starts the number, as the DAO's
    * lookup by platform prefix finds it; null for no match. Until the countries are read (in the
    * background), null, and the dialed string is set again on the main thread once they are.
    */
   public final CountryCodeClass countryFor(String number) {
      List<CountryCodeClass> countries = countryTable;
      if (countries.isEmpty()) {
         loadCountries();
         return null;
      }
      String normalized = ManageNumbers.normalizeNumber(number);
      CountryCodeClass found = null;
      for (CountryCodeClass country : countries) {
         String prefix = country.getPlatformPrefix();
         if (prefix != null && normalized.startsWith(prefix)
               && (found == null || prefix.length() > found.getPlatformPrefix().length())) {
            found = country;
         }
      }
      return found;
   }

   private void loadCountries() {
      if (!loadingCountries.compareAndSet(false, true)) {
         return;
      }
      repository.getQueryExecutor().execute(() -> {
         List<CountryCodeClass> countries = repository.getDao().getAllCountries();
         if (!countries.isEmpty()) {
            countryTable = countries;
            // Read on the main thread when it runs, so digits typed meanwhile are kept.
            new Handler(Looper.getMainLooper()).post(() -> dialedString.setValue(dialedString.getValue()));
         }
         loadingCountries.set(false);
      });
   }
}

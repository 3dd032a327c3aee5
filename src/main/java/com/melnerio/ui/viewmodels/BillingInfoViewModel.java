package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import android.content.Context;
import android.content.SharedPreferences;

import com.melnerio.model.Balance;
import com.melnerio.model.BillingAddMoneyInfo;
import com.melnerio.model.Country;
import com.melnerio.retrofit.ApiCallsRef;

import app.tasks.BillingInfoRequestsKt;

import java.util.ArrayList;
import java.util.List;

import com.melnerio.managers.ManageCountries;

import app.data.ContactRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds countries and a status for billing info; the repository argument is required.
 */
public final class BillingInfoViewModel extends ViewModel {
   public final MutableLiveData countriesLiveData;
   public final ContactRepository repository;
   public final MutableLiveData statusLiveData;

   public BillingInfoViewModel(Application application, ContactRepository repo, ManageCountries countries) {
      super();
      Intrinsics.checkNotNullParameter(repo, "repo");
      this.repository = repo;
      this.countriesLiveData = new MutableLiveData();
      // These two LiveData objects are created without being kept in a field.
      new MutableLiveData();
      this.statusLiveData = new MutableLiveData();
      new MutableLiveData();
   }

   /** The answer of the billing info submit (status "success", else error_message). */
   public final MutableLiveData<BillingAddMoneyInfo> billingInfoData = new MutableLiveData<>();
   /** The account's balance, posted after a successful submit. */
   public final MutableLiveData<Balance> balance = new MutableLiveData<>();
   /** The API client, member-injected by the view-model provider. */
   public ApiCallsRef apiCalls;
   /** Where the screen goes once the billing info is stored; the screen sets it. */
   public Navigator navigator;
   private LiveData<List<String>> countryNames;
   private Preferences sharedPreference;

   /** The billing countries of the database, by name. */
   public final LiveData<List<Country>> getCountries() {
      return repository.getCountriesData();
   }

   /** The names of getCountries, in the same order. */
   public final LiveData<List<String>> getCountryNames() {
      if (countryNames == null) {
         countryNames = Transformations.map(getCountries(), (kotlin.jvm.functions.Function1<List<Country>, List<String>>) countries -> {
            List<String> names = new ArrayList<>(countries.size());
            for (Country country : countries) {
               names.add(country.countryName);
            }
            return names;
         });
      }
      return countryNames;
   }

   /** The values this form keeps between sessions (countryId, CountryCode, balance, billing_info). */
   public final Preferences getSharedPreference() {
      if (sharedPreference == null) {
         sharedPreference = new Preferences(repository.getContext());
      }
      return sharedPreference;
   }

   /** Requests the balance; the answer is posted on balance. */
   public final void getBalance() {
      BillingInfoRequestsKt.loadBalance(this);
   }

   /** Sends the billing contact; the answer is posted on billingInfoData. */
   public final void add_Billing_Info(String email, String password, String msisdn, String sipCountry) {
      BillingInfoRequestsKt.submitBillingInfo(this, email, password, msisdn, sipCountry);
   }

   public interface Navigator {
      void getNumbers();
   }

   /** The "billing" preferences file, written at once (apply). */
   public static final class Preferences {
      private final SharedPreferences preferences;

      public Preferences(Context context) {
         this.preferences = context.getSharedPreferences("billing", 0);
      }

      public void putString(String key, String value) {
         preferences.edit().putString(key, value).apply();
      }

      public void putBoolean(String key, boolean value) {
         preferences.edit().putBoolean(key, value).apply();
      }

      public String getString(String key, String defaultValue) {
         return preferences.getString(key, defaultValue);
      }
   }
}

/*
 * Hosts the contacts list in picker mode. onCreate reads the caller's multipleChoice extra into a
 * static flag, then passes that flag and is_picker as arguments to a new ContactsList placed in
 * fragment_container. The options menu shows a single add item. A permission result with request
 * code 1 hands the grant results, the contacts view model and this activity to
 * PermissionsResultTask on an IO coroutine. Start and stop keep the counter shared with
 * MainActivity balanced, and resume reports a screen view.
 */
package com.melnerio.ui.contact;

import we.k0_2;
import app.analytics2.GtmUtils;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.o1_2;

import app.auth.ui.ActivityLambdaProvider;
import app.auth.ui.InjectableActivity;

import com.globotel123.ui.R;
import com.melnerio.ui.MainActivity;

import androidx.appcompat.app.ActionBar;

import androidx.fragment.app.FragmentManager;

import permissions.PermissionsResultTask;

import kotlin.jvm.internal.Reflection;

import app.auth.ui.StoreProviderLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ContactsPicker extends InjectableActivity {
   /**
    * Static, so it outlives this instance: an intent with no extras leaves the value from the
    * previous picker in place.
    */
   public static boolean multipleChoice;
   public GtmUtils gtmUtils;
   public final o1_2 viewModel;

   public ContactsPicker() {
      super(25);
      StoreProviderLambda factoryProducer = new StoreProviderLambda(this, 22);
      StoreProviderLambda storeProducer = new StoreProviderLambda(this, 23);
      ActivityLambdaProvider extrasProducer = new ActivityLambdaProvider(this, 26);
      // Read through getValue in onRequestPermissionsResult, where the result is cast to
      // ContactsViewModel.
      this.viewModel = new o1_2(Reflection.getOrCreateKotlinClass(ContactsViewModel.class), storeProducer, factoryProducer, extrasProducer);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.fragment_parent);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
         actionBar.setTitle(R.string.contacts);
      }

      // With extras present but no multipleChoice key, getBoolean returns false, so the flag is
      // reset; with no extras at all the old value stays.
      if (this.getIntent().getExtras() != null) {
         Bundle extras = this.getIntent().getExtras();
         Intrinsics.checkNotNull(extras);
         multipleChoice = extras.getBoolean("multipleChoice");
      }

      FragmentManager fragmentManager = getSupportFragmentManager();
      l1.a_2 transaction = new l1.a_2(fragmentManager);
      Handler handler = ContactsList.handler;
      Bundle arguments = new Bundle();
      // is_picker is always true here, and multiple_choice copies the static flag as it stands
      // after the extras check above.
      arguments.putBoolean("is_picker", true);
      arguments.putBoolean("multiple_choice", multipleChoice);
      ContactsList contactsList = new ContactsList();
      contactsList.setArguments(arguments);
      transaction.e(R.id.fragment_container, contactsList, null, 2);
      transaction.d(false);
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      MenuInflater menuInflater = this.getMenuInflater();
      k0_2.h(menuInflater, "getMenuInflater(...)");
      // The inflated menu's menu_item is retitled to the add label, and returning true lets the
      // menu be shown.
      menuInflater.inflate(R.menu.menu_action, menu);
      MenuItem menuItem = menu.findItem(R.id.menu_item);
      String title = this.getString(R.string.btn_add);
      menuItem.setTitle(title);
      return true;
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      k0_2.i(permissions, "permissions");
      k0_2.i(grantResults, "grantResults");
      ContactsViewModel contactsViewModel = (ContactsViewModel)this.viewModel.getValue();
      // Only request code 1 is acted on, yet the view model is fetched on every result. The task
      // runs in a new IO scope that this activity does not keep, so it is not cancelled when the
      // activity finishes.
      if (requestCode == 1) {
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PermissionsResultTask(grantResults, contactsViewModel, this, null));
      }

   }

   @Override
   public final void onStart() {
      super.onStart();
      // Counter shared with MainActivity; each start adds one and each stop removes one, so the
      // two must stay paired.
      MainActivity.startedCount++;
   }

   @Override
   public final void onResume() {
      super.onResume();
      // gtmUtils is set after construction; if it is still null here, a Kotlin
      // uninitialized-property exception is thrown and no screen view is sent.
      GtmUtils utils = this.gtmUtils;
      if (utils != null) {
         GtmUtils.sendScreenView(this, "contacts_picker_list", false);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("gtmUtils");
         throw null;
      }
   }

   @Override
   public final void onStop() {
      super.onStop();
      MainActivity.startedCount--;
   }
}

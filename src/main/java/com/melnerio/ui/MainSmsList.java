/*
 * Shows the list of SMS threads. onCreate binds the layout, gives the new-message button and the
 * empty card SmsClickListener instances, builds the adapter over the shared threads list, and
 * observes a Room query on sms_threads ordered by last_date newest first, sending each result to
 * CallbackDispatcher. onResume raises MainActivity.activeScreenCount, launches UpdateSmsThreads
 * with the view model and the threads list, and logs the screen; onStop lowers the counter.
 * onCreate must run first, because onResume ends in a throw if viewModel is unset.
 */
package com.melnerio.ui;

import we.k0_2;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.s1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.ui.InjectableActivity;
import app.auth.ui.ObserverAdapter;

import app.callbacks.CallbackDispatcher;

import c2.i0_2;
import androidx.room.RoomSQLiteQuery;

import app.calls.ui.CountryListAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnerio.ui.viewmodels.SmsViewModel;

import app.data.QueryTask;
import app.data.CallDao;

import androidx.appcompat.app.ActionBar;

import app.ui.SmsClickListener;

import java.util.ArrayList;

import app.tasks.UpdateSmsThreads;


import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import app.analytics2.GtmUtils;
import com.globotel123.ui.databinding.MainSmsListBinding;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MainSmsList extends InjectableActivity {
    public static final int stable;

    public GtmUtils gtmUtils;

    /**
     * These view fields are copied from the binding in onCreate; reading one before then ends in a
     * throw.
     */
    public FloatingActionButton newSmsButton;

    public CardView emptyCard;

    public SmsViewModel viewModel;
    public RecyclerView messageList;

    public MainSmsListBinding binding;

    /**
     * onCreate replaces this with a new list, and both the adapter and each onResume job receive
     * that instance.
     */
    public ArrayList threads = new ArrayList<>();

    public CountryListAdapter messagesAdapter;

    static {
        stable = 0;
    }

    public MainSmsList() {
        super(11);
    }

    /**
     * Only passes its argument to k0_2.i; the view is not kept in any field.
     */
    public final void setEmpty(View view) {
        k0_2.i(view, "<set-?>");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // missingId is advanced before each findChildViewById call, so the exception at the end
        // names the first absent view; for example, if only the button is missing, it names
        // new_sms.
        View view = getLayoutInflater().inflate(com.globotel123.ui.R.layout.main_sms_list, null, false);
        int missingId = com.globotel123.ui.R.id.empty_messages;
        TextView emptyMessages = (TextView) ViewBindings.findChildViewById(view, com.globotel123.ui.R.id.empty_messages);
        if (emptyMessages != null) {
            missingId = com.globotel123.ui.R.id.empty_messages_card;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, com.globotel123.ui.R.id.empty_messages_card);
            if (cardView != null) {
                missingId = com.globotel123.ui.R.id.envelope_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.globotel123.ui.R.id.envelope_image);
                if (imageView != null) {
                    missingId = com.globotel123.ui.R.id.main_sms_list;
                    RecyclerView mainSmsList = (RecyclerView) ViewBindings.findChildViewById(view, com.globotel123.ui.R.id.main_sms_list);
                    if (mainSmsList != null) {
                        missingId = com.globotel123.ui.R.id.new_sms;
                        FloatingActionButton newSms = (FloatingActionButton) ViewBindings.findChildViewById(view, com.globotel123.ui.R.id.new_sms);
                        if (newSms != null) {
                            // The layout's root must be a CoordinatorLayout for this cast to
                            // succeed.
                            CoordinatorLayout root = (CoordinatorLayout) view;
                            binding = new MainSmsListBinding(root, emptyMessages, cardView, imageView, mainSmsList, newSms);
                            setContentView(root);

                            MainSmsListBinding listBinding = this.binding;
                            k0_2.f(listBinding);
                            // The bound views are copied into fields so that later code reads them
                            // without going through the binding.
                            messageList = (RecyclerView) listBinding.mainSmsList;
                            MainSmsListBinding buttonBinding = this.binding;
                            k0_2.f(buttonBinding);
                            newSmsButton = (FloatingActionButton) buttonBinding.newSms;
                            MainSmsListBinding textBinding = this.binding;
                            k0_2.f(textBinding);
                            setEmpty((TextView) textBinding.emptyMessages);
                            MainSmsListBinding cardBinding = this.binding;
                            k0_2.f(cardBinding);
                            emptyCard = (CardView) cardBinding.emptyMessagesCard;

                            // Each field read is null-checked on its own; a null field makes
                            // Intrinsics throw UninitializedPropertyAccessException naming the
                            // property.
                            View newSmsView = newSmsButton;
                            if (newSmsView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("new_sms");
                                throw null;
                            }
                            // Both listeners use SmsClickListener and differ only in the int they
                            // receive: 0 for the button and 1 for the empty card.
                            newSmsView.setOnClickListener(new SmsClickListener(this, 0));
                            View emptyCardView = emptyCard;
                            if (emptyCardView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("emptyCard");
                                throw null;
                            }
                            emptyCardView.setOnClickListener(new SmsClickListener(this, 1));

                            // getSupportActionBar returns null when the window has no action bar,
                            // so the up arrow and title are set only when it exists.
                            ActionBar actionBar = getSupportActionBar();
                            if (actionBar != null) {
                                actionBar.setDisplayHomeAsUpEnabled(true);
                                actionBar.setTitle(getString(com.globotel123.ui.R.string.sms));
                            }
                            // The view model must be set before the adapter is built, since the
                            // adapter takes it as an argument.
                            this.viewModel = (SmsViewModel) new s1_2(this).a(Reflection.getOrCreateKotlinClass(SmsViewModel.class));

                            // The new list is stored in threads and also passed to the adapter, so
                            // the adapter and the job started in onResume share one instance.
                            ArrayList list = threads = new ArrayList<>();
                            SmsViewModel vm = this.viewModel;
                            if (vm == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            messagesAdapter = new CountryListAdapter(list, this, vm, 1);

                            RecyclerView msgList = messageList;
                            if (msgList == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mainSmsLV");
                                throw null;
                            }
                            msgList.setHasFixedSize(true);
                            msgList = messageList;
                            if (msgList == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mainSmsLV");
                                throw null;
                            }
                            // Orientation 1 is vertical, not reversed.
                            msgList.setLayoutManager(new LinearLayoutManager(this, 1, false));
                            msgList = messageList;
                            if (msgList == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mainSmsLV");
                                throw null;
                            }
                            CountryListAdapter adapter = messagesAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mainSmsListAdapter");
                                throw null;
                            }
                            msgList.setAdapter(adapter);

                            SmsViewModel threadsVm = this.viewModel;
                            if (threadsVm == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            CallDao dao = threadsVm.getRepository().getDao();
                            // The query has no bound arguments and returns threads with the latest
                            // last_date first.
                            RoomSQLiteQuery query = i0_2.a(0, "SELECT *  FROM sms_threads ORDER BY last_date DESC");
                            // Room's invalidation tracker reruns QueryTask whenever sms_threads
                            // changes; false means the query is not wrapped in a transaction.
                            androidx.lifecycle.LiveData data = dao.database.getInvalidationTracker().createLiveData(new String[]{"sms_threads"}, false,
                                    new QueryTask(dao, query, 9));

                            CallbackDispatcher consumer = new CallbackDispatcher(this, 9);

                            // This activity is the lifecycle owner, so results reach
                            // CallbackDispatcher only while the screen is at least STARTED, and
                            // the observer is removed on destroy.
                            data.observe(this, new ObserverAdapter(14, consumer));
                            return;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        k0_2.i(menuItem, "item");

        // Only the home (up) item finishes the screen, yet every item returns true and so counts
        // as handled.
        if (menuItem.getItemId() == android.R.id.home) {
            this.finish();
        }

        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Counted from resume until stop.
        MainActivity.activeScreenCount++;
        SmsViewModel vm = this.viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }

        ArrayList threads = this.threads;
        // Launched on every resume with the same threads instance the adapter holds.
        BuildersKt.launch(f1_2.g(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateSmsThreads(threads, vm, this, null));

        if (this.gtmUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gtmUtils");
            throw null;
        }

        // Logged on every resume, so returning to this screen logs it again.
        GtmUtils.logScreen(this, "main_sms_list", false);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Lowers the shared counter that onResume raised.
        MainActivity.activeScreenCount--;
    }
}

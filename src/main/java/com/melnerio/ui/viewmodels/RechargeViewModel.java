package com.melnerio.ui.viewmodels;

import we.k0_2;
import android.app.Application;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.EmptyCoroutineContext;

import app.core.NetworkMonitor;


/**
 * Publishes the network connection state, built from the repository's connection flow.
 */
public final class RechargeViewModel extends ViewModel {
   public final LiveData state;

   public RechargeViewModel(Application application, NetworkMonitor repository) {
      super();
      k0_2.i(repository, "repository");
      StateFlow connectionState = repository.getConnectionState();
      k0_2.i(connectionState, "<this>");
      // 5000 ms is the timeout that keeps the flow collected after the last observer leaves; the
      // current state is set right away, before the flow emits.
      this.state = FlowLiveDataConversions.asLiveData(connectionState, EmptyCoroutineContext.INSTANCE, 5000L);
   }
}

package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.p_2;

import bh.d0_2;

import gg.m_2;

import app.core.NetworkMonitor;

import md.h_2;

import o.b_2;

import we.k0_2;

/**
 * Publishes the network connection state, built from the repository's connection flow.
 */
public final class RechargeViewModel extends a_2 {
   public final j_2 state;

   public RechargeViewModel(Application application, NetworkMonitor repository) {
      super();
      k0_2.i(repository, "repository");
      m_2 context = m_2.t;
      d0_2 connectionState = repository.connectionState;
      k0_2.i(connectionState, "<this>");
      // 5000 ms is the timeout argument passed to h_2.t along with the connection state.
      j_2 liveData = h_2.t(context, 5000L, new p_2(connectionState, null));
      // Sets the current state right away, using j on one thread check result and h on the other,
      // so the value is there before the flow emits.
      if (b_2.q().e.r()) {
         liveData.j(connectionState.c());
      } else {
         liveData.h(connectionState.c());
      }

      this.state = liveData;
   }
}

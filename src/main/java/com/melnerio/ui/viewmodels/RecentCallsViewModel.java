package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.a_2;

import c2.i0_2;
import c2.k0_2;

import app.data.CallDao;
import app.data.ContactRepository;
import app.data.QueryTask;

/**
 * Exposes the recent calls, newest first, as a query result that tracks the recent_calls table.
 */
public final class RecentCallsViewModel extends a_2 {
   public final k0_2 recentCalls;

   public RecentCallsViewModel(Application application, ContactRepository mRepository) {
      super();
      we.k0_2.i(mRepository, "mRepository");
      CallDao callDao = mRepository.database;
      i0_2 query = i0_2.a(0, "SELECT * FROM recent_calls");
      // The result of this first query is discarded; only the sorted query below is kept.
      callDao.database.e.b(new String[]{"call_logs", "recent_calls"}, true, new QueryTask(callDao, query, 7));
      query = i0_2.a(0, "SELECT * FROM recent_calls ORDER BY start_date DESC");
      this.recentCalls = callDao.database.e.b(new String[]{"recent_calls"}, false, new QueryTask(callDao, query, 3));
   }
}

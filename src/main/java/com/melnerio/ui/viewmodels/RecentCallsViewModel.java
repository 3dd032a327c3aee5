/*
 * Exposes the recent_calls table as LiveData, newest first by start_date. Room re-runs the query
 * through QueryTask on the repository's DAO whenever recent_calls is invalidated.
 */
package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import app.data.CallDao;
import app.data.ContactRepository;
import app.data.QueryTask;

public final class RecentCallsViewModel extends ViewModel {
   public final LiveData recentCalls;

   public RecentCallsViewModel(Application application, ContactRepository mRepository) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mRepository, "mRepository");
      CallDao callDao = mRepository.getDao();
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recent_calls", 0);
      callDao.database.getInvalidationTracker().createLiveData(new String[]{"call_logs", "recent_calls"}, true, new QueryTask(callDao, query, 7));
      query = RoomSQLiteQuery.acquire("SELECT * FROM recent_calls ORDER BY start_date DESC", 0);
      // false means the query is not run inside a transaction; only changes to recent_calls, not
      // call_logs, trigger a re-query.
      this.recentCalls = callDao.database.getInvalidationTracker().createLiveData(new String[]{"recent_calls"}, false, new QueryTask(callDao, query, 3));
   }
}

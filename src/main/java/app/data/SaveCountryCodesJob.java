/*
 * Writes country rows one of two ways, picked by count, as a coroutine body that invoke runs at
 * once on a fresh instance made by create. Only one of the two lists is used in any run. The
 * countries list goes to CallDao.replaceCountryCodes inside a transaction, and the countryCodes
 * list goes to insertCountryCode item by item.
 */
package app.data;

import androidx.room.RoomDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.melnerio.model.CountryCodeClass;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stores country codes: in one transaction through replaceCountryCodes when count is positive,
 * otherwise one by one.
 */
public final class SaveCountryCodesJob extends SuspendLambda
    implements Function2<Object, Object, Object> {
  public final ContactRepository dao;
  public final ArrayList countries;
  public final int count;
  public final ArrayList countryCodes;

  /**
   * The int argument becomes count, the first list becomes countries and the second list becomes
   * countryCodes.
   */
  public SaveCountryCodesJob(int i, ContactRepository dao,
      ArrayList arrayList, ArrayList arrayList2, Continuation continuation) {
    super(2, continuation);
    this.count = i;
    this.dao = dao;
    this.countries = arrayList;
    this.countryCodes = arrayList2;
  }

  @Override
  public final Continuation create(Object scope, Continuation attachedContinuation) {
    return new SaveCountryCodesJob(count, dao, countries, countryCodes, attachedContinuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((SaveCountryCodesJob) create((CoroutineScope) obj,
        (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    int count = this.count;
    ContactRepository dao = this.dao;
    CallDao dao2 = dao.getDao();
    // Example: a count of 3 uses only countries; a count of 0 or -1 uses only countryCodes.
    if (count > 0) {
      ArrayList countries = this.countries;
      RoomDatabase database = dao2.database;
      database.beginTransaction();
      try {
        CallDao.replaceCountryCodes(dao2, countries);
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } else {
      // Each insert is a separate DAO call with getDao() fetched again per item; no transaction is
      // opened here around the loop.
      Iterator it = countryCodes.iterator();
      while (it.hasNext()) {
        CountryCodeClass countryCodeClass = (CountryCodeClass) it.next();
        countryCodeClass.setCode(countryCodeClass.getCode());
        dao.getDao().insertCountryCode(countryCodeClass);
      }
    }
    return Unit.INSTANCE;
  }
}

package app.data;

import com.melnerio.model.CountryCodeClass;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stores country codes: in one transaction through replaceCountryCodes when count is positive,
 * otherwise one by one.
 */
public final class SaveCountryCodesJob extends ig.i_2
    implements og.p_2 {
  public final ContactRepository dao;
  public final ArrayList countries;
  public final int count;
  public final ArrayList countryCodes;

  public SaveCountryCodesJob(int i, ContactRepository dao,
      ArrayList arrayList, ArrayList arrayList2, gg.g_2 continuation) {
    // The arity of 2 matches the two-argument invoke in h.
    super(2, continuation);
    this.count = i;
    this.dao = dao;
    this.countries = arrayList;
    this.countryCodes = arrayList2;
  }

  @Override
  public final gg.g_2 a(Object scope, gg.g_2 attachedContinuation) {
    return new SaveCountryCodesJob(count, dao, countries, countryCodes, attachedContinuation);
  }

  @Override
  public final Object h(Object obj, Object obj2) {
    // The scope argument is never read; a fresh copy bound to the caller's continuation runs the
    // body at once.
    return ((SaveCountryCodesJob) a((yg.y_2) obj,
        (gg.g_2) obj2)).o(cg.k_2.a);
  }

  @Override
  public final Object o(Object result) {
    z6.a_2.M(result);
    int count = this.count;
    ContactRepository dao = this.dao;
    CallDao dao2 = dao.database;
    // A positive count takes the bulk path, where all rows are written or none are, because the
    // transaction is only marked successful after replaceCountryCodes returns.
    if (count > 0) {
      ArrayList countries = this.countries;
      c2.e0_2 database = dao2.database;
      database.c();
      try {
        CallDao.replaceCountryCodes(dao2, countries);
        database.o();
      } finally {
        // This always ends the transaction, so an exception inside replaceCountryCodes rolls the
        // whole batch back.
        database.j();
      }
    } else {
      // With zero or a negative count each code is inserted on its own, so a failure leaves the
      // earlier rows already stored.
      Iterator it = countryCodes.iterator();
      while (it.hasNext()) {
        CountryCodeClass countryCodeClass = (CountryCodeClass) it.next();
        countryCodeClass.setCode(countryCodeClass.getCode());
        dao.database.insertCountryCode(countryCodeClass);
      }
    }
    return cg.k_2.a;
  }
}

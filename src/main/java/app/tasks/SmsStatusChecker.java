/*
 * Applies a batch of SMS status results to the local database for SmsViewModel. a and h build a
 * fresh instance holding the ResultSendSms array, and o walks it. Each entry whose lower-cased
 * status is not pending is written back by SMS id and sent time through the repository DAO's
 * update statement, and hasPendingSms is cleared. A log line is written after the loop whether or
 * not anything changed.
 */
package app.tasks;

import android.app.Activity;

import com.melnerio.model.ResultSendSms;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.ui.viewmodels.SmsViewModel;

import data.SmsDaoImpl;
import data.SmsRepository;

import java.util.Locale;

public final class SmsStatusChecker extends ig.i_2 implements og.p_2 {
    public final Activity $activity;
    public Object result;
    public final SmsViewModel this$0;

    public SmsStatusChecker(SmsViewModel smsViewModel, Activity activity, gg.g_2 continuation) {
        super(2, continuation);
        this.this$0 = smsViewModel;
        this.$activity = activity;
    }

    @Override
    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        SmsStatusChecker smsStatusChecker = new SmsStatusChecker(this.this$0, this.$activity, continuation);
        smsStatusChecker.result = obj;
        return smsStatusChecker;
    }

    @Override
    public final Object h(Object obj, Object continuation) {
        // The first argument must be a ResultSendSms array. The body runs at once, and invoke
        // returns cg.k_2.a.
        SmsStatusChecker smsStatusChecker = (SmsStatusChecker) a((ResultSendSms[]) obj, (gg.g_2) continuation);
        cg.k_2 unit = cg.k_2.a;
        smsStatusChecker.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        z6.a_2.M(obj);
        ResultSendSms[] resultSendSmsArr = (ResultSendSms[]) this.result;
        // A null array throws NullPointerException here, and an empty one goes straight to the log
        // line.
        for (ResultSendSms smsData : resultSendSmsArr) {
            String status = smsData.getStatus();
            we.k0_2.f(status);
            Locale locale = Locale.getDefault();
            we.k0_2.h(locale, "getDefault(...)");
            // Lower-casing with the default locale decides both the check and the stored text; for
            // example, Delivered is stored as delivered and Pending is skipped.
            String lowerCase = status.toLowerCase(locale);
            we.k0_2.h(lowerCase, "toLowerCase(...)");
            if (!we.k0_2.b(lowerCase, "pending")) {
                SmsRepository smsRepository = this.this$0.smsRepository;
                String smsId = smsData.getSmsId();
                long sentTime = smsData.getSentTime();
                smsRepository.getClass();
                we.k0_2.f(smsId);
                SmsDaoImpl smsDao = smsRepository.dao;
                c2.e0_2 database = smsDao.database;
                database.b();
                m.d_2 updateStatement = smsDao.updateStatusStatement;
                g2.h_2 statement = updateStatement.c();
                // Positions 1, 2 and 3 receive status, SMS id and sent time, and they must match
                // the placeholder order of updateStatusStatement.
                statement.s(1, lowerCase);
                statement.s(2, smsId);
                statement.U(3, sentTime);
                try {
                    // database.o runs only if statement.u did not throw, while database.j runs in
                    // either case. The statement goes back through updateStatement.n even when the
                    // update fails.
                    database.c();
                    try {
                        statement.u();
                        database.o();
                    } finally {
                        database.j();
                    }
                } finally {
                    updateStatement.n(statement);
                }
                // Cleared for each non-pending entry. A batch where every entry is still pending
                // leaves the flag as it was.
                this.this$0.hasPendingSms = false;
            }
        }
        this.this$0.writeLog.getClass();
        logging.Logger2.log(this.$activity, ApiCallsRef.class, "Api method called checkSmsStatus");
        return cg.k_2.a;
    }
}

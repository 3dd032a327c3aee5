/*
 * Runs as a coroutine body behind the multiple-lines selection screen. With a line chosen, it
 * shows the spinner and logs in for that line; otherwise it shakes the list as feedback. The
 * choice comes from MultipleLinesScreen's static selectedLineIndex and lastSelectedLine, and the
 * login goes through the screen's SocialLoginActivity.loginWithPassword. Which arguments it passes
 * depends on whether the screen holds a password and on its loginType.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melnerio.managers.ManageUI;
import com.melnerio.model.SocialAccountInfo;
import com.melnerio.ui.MultipleLinesScreen;

import app.auth.ui.SocialLoginActivity;
import logging.WriteLog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class MultipleLinesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope given to create. invokeSuspend reads it for the log tag, so an
     * instance must come from create, as invoke arranges, before its body runs.
     */
    public Object scope;
    public final MultipleLinesScreen screen;

    public MultipleLinesContinuation(MultipleLinesScreen multipleLinesScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = multipleLinesScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MultipleLinesContinuation multipleLinesContinuation = new MultipleLinesContinuation(this.screen, continuation);
        multipleLinesContinuation.scope = obj;
        return multipleLinesContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // obj must be a CoroutineScope or the cast throws. The body runs immediately and Unit is
        // returned.
        MultipleLinesContinuation multipleLinesContinuation = (MultipleLinesContinuation) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        multipleLinesContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // -1 means no line is selected.
        if (MultipleLinesScreen.selectedLineIndex != -1) {
            View view = this.screen.spinner;
            if (view == null) {
                we.k0_2.E("spinner");
                throw null;
            }
            view.setVisibility(0);
            String str = this.screen.password;
            // A null or empty password selects the social-login path; any other password logs in
            // with that password and a fresh SocialAccountInfo.
            if (str == null || we.k0_2.b(str, "")) {
                String str2 = this.screen.loginType;
                // Apple logins pass the shared socialAccountInfo unchanged, with the screen's
                // loginToken and true as the last argument. Both lastSelectedLine and loginToken
                // are expected to be set here.
                if (we.k0_2.b(str2, "apple")) {
                    MultipleLinesScreen multipleLinesScreen = this.screen;
                    SocialLoginActivity socialLoginActivity = multipleLinesScreen;
                    String str3 = MultipleLinesScreen.lastSelectedLine;
                    we.k0_2.f(str3);
                    SocialAccountInfo socialAccountInfo = SocialLoginActivity.socialAccountInfo;
                    String str4 = multipleLinesScreen.loginToken;
                    we.k0_2.f(str4);
                    socialLoginActivity.loginWithPassword(str3, "", socialAccountInfo, str4, true);
                } else {
                    SocialAccountInfo socialAccountInfo2 = SocialLoginActivity.socialAccountInfo;
                    String str5 = MultipleLinesScreen.lastSelectedLine;
                    // Other social logins write the selected line into the shared static
                    // SocialAccountInfo before passing it, so later readers of that object see the
                    // new line.
                    socialAccountInfo2.selectedLine = str5;
                    MultipleLinesScreen multipleLinesScreen2 = this.screen;
                    SocialLoginActivity socialLoginActivity2 = multipleLinesScreen2;
                    we.k0_2.f(str5);
                    socialLoginActivity2.loginWithPassword(str5, "", socialAccountInfo2, "", false);
                }
            } else {
                MultipleLinesScreen multipleLinesScreen3 = this.screen;
                SocialLoginActivity socialLoginActivity3 = multipleLinesScreen3;
                String str6 = MultipleLinesScreen.lastSelectedLine;
                we.k0_2.f(str6);
                String str7 = this.screen.password;
                we.k0_2.f(str7);
                socialLoginActivity3.loginWithPassword(str6, str7, new SocialAccountInfo(), "", false);
            }
            this.screen.getWriteLog();
            // The log tag is the class of the stored scope object.
            WriteLog.log(this.screen, coroutineScope.getClass(), "multiple_lines_button pressed.");
        } else {
            this.screen.getManageUI();
            RecyclerView recyclerView = this.screen.multipleLinesList;
            if (recyclerView != null) {
                ManageUI.shakeView(recyclerView);
            } else {
                we.k0_2.E("multipleLinesLV");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}

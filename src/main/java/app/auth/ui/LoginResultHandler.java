/*
 * Handles SocialLoginActivity's login callbacks, with resultType choosing how the one argument is
 * read. Type 0 takes a number: on 2 it shows a cancel error and sets the static firstRun flag. Any
 * other type takes a Pair of status and payload. It dismisses the shared sign-in dialog, then
 * routes by status to Welcome or OrderStatus, to MainActivity, to MultipleLinesScreen or to
 * account creation, or shows a failure dialog. Unknown statuses, null pairs and payloads of the
 * wrong type do nothing beyond that dismissal, and invoke always returns Unit.
 */
package app.auth.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.globotel123.ui.R;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.AuthenticationInfo;
import com.melnerio.model.SocialAccountInfo;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.MultipleLinesScreen;
import com.melnerio.ui.OrderStatus;
import com.melnerio.ui.Welcome;

import kotlin.Pair;
import kotlin.Unit;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import runtime.KotlinIntrinsics;

public final class LoginResultHandler extends Lambda implements Function1 {
    /**
     * 0 means the argument is a numeric result code. Any other value means it is a Pair of a
     * status string and a payload.
     */
    public final int resultType;

    /**
     * The activity that every branch reads from, shows dialogs on and navigates away from.
     */
    public final SocialLoginActivity fragment;

    public LoginResultHandler(SocialLoginActivity socialLoginActivity, int i) {
        // Arity 1: invoke takes exactly one argument.
        super(1);
        this.resultType = i;
        this.fragment = socialLoginActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.resultType;
        SocialLoginActivity socialLoginActivity = this.fragment;
        switch (type) {
            case 0:
                // A non-Number argument throws ClassCastException here. Only the value 2 triggers
                // anything; other codes return Unit silently.
                if (((Number) obj).intValue() == 2) {
                    ManageUI manageUI = socialLoginActivity.getManageUI();
                    String string = socialLoginActivity.getString(R.string.social_login_cancel);
                    KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    manageUI.showLoginError(string, "Google login canceled", 1, socialLoginActivity);
                    SocialLoginActivity.firstRun = true;
                }
                break;
            default:
                Pair pair = (Pair) obj;
                // A null pair skips everything, including the dialog dismissal.
                if (pair != null) {
                    String status = (String) pair.getFirst();
                    // Runs for every non-null pair before the status is examined, so the dialog
                    // closes even for a null or unrecognised status.
                    AlertDialog signInDialog = SocialLoginActivity.googleSignInDialog;
                    if (signInDialog != null) {
                        signInDialog.dismiss();
                    }
                    if (status != null) {
                        // Each case constant is the hashCode of one status literal, and the equals
                        // check inside the case confirms the exact string. So a different status
                        // with the same hash falls through to break.
                        int hashCode = status.hashCode();
                        Object payload = pair.getSecond();
                        switch (hashCode) {
                            case -1040308713:
                                // Reacts only when the payload is an AuthenticationInfo. Any other
                                // payload leaves the activity where it is.
                                if (status.equals("no_pin") && (payload instanceof AuthenticationInfo)) {
                                    AuthenticationInfo authenticationInfo = (AuthenticationInfo) payload;
                                    KotlinIntrinsics.checkNotNullParameter(authenticationInfo, "response");
                                    socialLoginActivity.accountCreationStarted = true;
                                    Dialog dialog = SocialLoginActivity.googleSignInDialog;
                                    if (dialog != null) {
                                        // cancel, unlike dismiss, also fires the dialog's cancel
                                        // listener, if one is set.
                                        dialog.cancel();
                                    }
                                    String pendingOrder = authenticationInfo.getPendingOrder();
                                    // A null or empty pending order leads to Welcome. Otherwise
                                    // OrderStatus opens with the order under "pending_order". Both
                                    // finish this activity.
                                    if (pendingOrder == null || pendingOrder.length() == 0) {
                                        Intent intent = new Intent(socialLoginActivity, Welcome.class);
                                        intent.addFlags(67108864);
                                        socialLoginActivity.startActivity(intent);
                                        socialLoginActivity.finish();
                                        break;
                                    } else {
                                        Intent intent2 = new Intent(socialLoginActivity, OrderStatus.class);
                                        intent2.addFlags(67108864);
                                        intent2.putExtra("pending_order", authenticationInfo.getPendingOrder());
                                        socialLoginActivity.startActivity(intent2);
                                        socialLoginActivity.finish();
                                        break;
                                    }
                                }
                                break;
                            case -944011596:
                                if (status.equals("auth_failed")) {
                                    // The failure dialog shows the server's error message when the
                                    // payload is an AuthenticationInfo. Any other payload,
                                    // including null, gets the generic connection-problem text.
                                    // The title is "failed" in both cases.
                                    if (payload instanceof AuthenticationInfo) {
                                        ManageUI manageUI = socialLoginActivity.getManageUI();
                                        ManageUI.showCustomDialog(manageUI, socialLoginActivity, socialLoginActivity.getString(R.string.failed), ((AuthenticationInfo) payload).getErrorMessage(), null, false, false, null, true, null, 30706);
                                        break;
                                    } else {
                                        ManageUI manageUI = socialLoginActivity.getManageUI();
                                        ManageUI.showCustomDialog(manageUI, socialLoginActivity, socialLoginActivity.getString(R.string.failed), socialLoginActivity.getString(R.string.internet_connection_problems_login), null, false, false, null, true, null, 30706);
                                        break;
                                    }
                                }
                                break;
                            case -733631846:
                                // The payload is not inspected. The intent is built from
                                // getCurrentActivity rather than from this activity.
                                if (status.equals("successful")) {
                                    socialLoginActivity.accountCreationStarted = true;
                                    Intent intent3 = new Intent(socialLoginActivity.getCurrentActivity(), MainActivity.class);
                                    intent3.setFlags(67108864);
                                    socialLoginActivity.startActivity(intent3);
                                    socialLoginActivity.finish();
                                    break;
                                }
                                break;
                            case -716333109:
                                // Needs a SocialAccountInfo payload. openCreateAccount then takes
                                // over, and this activity is not finished here.
                                if (status.equals("create_new_account") && (payload instanceof SocialAccountInfo)) {
                                    socialLoginActivity.openCreateAccount((SocialAccountInfo) payload);
                                    break;
                                }
                                break;
                            case 1753991963:
                                if (status.equals("multiple_numbers") && (payload instanceof AuthenticationInfo)) {
                                    AuthenticationInfo authenticationInfo2 = (AuthenticationInfo) payload;
                                    KotlinIntrinsics.checkNotNullParameter(authenticationInfo2, "response");
                                    socialLoginActivity.accountCreationStarted = true;
                                    Intent intent4 = new Intent(socialLoginActivity.getCurrentActivity(), MultipleLinesScreen.class);
                                    Bundle bundle = new Bundle();
                                    // The number aliases travel as a parcelable list inside a
                                    // nested bundle.
                                    bundle.putParcelableArrayList("multiple_numbers_list", authenticationInfo2.getNumberAliases());
                                    // When note equals the empty string, the session token and the
                                    // login type are passed, read from the static
                                    // socialAccountInfo, which must then be non-null. Any other
                                    // note, null included, is passed as "password".
                                    if (KotlinIntrinsics.areEqual(authenticationInfo2.note, "")) {
                                        bundle.putString("loginToken", authenticationInfo2.getSessionToken());
                                        bundle.putString("loginType", SocialLoginActivity.socialAccountInfo.loginType);
                                    } else {
                                        bundle.putString("password", authenticationInfo2.note);
                                    }
                                    // The receiver reads every value from this single
                                    // "multiple_lines_bundle" extra.
                                    intent4.putExtra("multiple_lines_bundle", bundle);
                                    intent4.setFlags(67108864);
                                    socialLoginActivity.startActivity(intent4);
                                    socialLoginActivity.finish();
                                    break;
                                }
                                break;
                        }
                    }
                }
                break;
        }
        return unit;
    }
}

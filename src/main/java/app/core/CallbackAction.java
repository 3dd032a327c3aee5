/*
 * One-argument callback whose behaviour depends on kind, with its four object slots playing
 * different roles in each mode. In mode 0, a result of 1 marks a preference key as set and then
 * places a call through AppSessionHelper. In the other mode, a list result fills the speed dial
 * section of a call-info view and refits its phone-number list.
 */
package app.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.ui.CallInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

public final class CallbackAction extends Lambda implements Function1 {
    // 0 stores a preference flag when the result is 1; any other value fills the speed dial views
    public final int kind;
    public final Object preferencesOrView;
    public final Object keyOrCallInfo;
    public final Object helperOrNumbers;
    public final Object activityOrTextRef;

    /**
     * Arguments fill the slots in order: preferences or view group, key or CallInfo,
     * AppSessionHelper or number list, and Activity or an ObjectRef holding text. The int sets the
     * mode.
     */
    public CallbackAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(1);
        this.kind = i;
        this.preferencesOrView = obj;
        this.keyOrCallInfo = obj2;
        this.helperOrNumbers = obj3;
        this.activityOrTextRef = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The result must be a Number. Any value other than 1 does nothing and still
                // returns Unit.
                if (((Number) obj).intValue() == 1) {
                    SharedPreferences sharedPreferences = (SharedPreferences) this.preferencesOrView;
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // The same string is used as the preference key and as the second argument of
                    // makeCall.
                    String str = (String) this.keyOrCallInfo;
                    edit.putBoolean(str, true);
                    // The flag is written before the call is made.
                    edit.apply();
                    ((AppSessionHelper) this.helperOrNumbers).makeCall((Activity) this.activityOrTextRef, str, "Contact_altered");
                }
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                ViewGroup viewGroup = (ViewGroup) this.preferencesOrView;
                // A null view group skips all work, so the list is not refitted either.
                if(viewGroup!=null) {
                    CallInfo callInfo = (CallInfo) this.keyOrCallInfo;
                    ManageSpeedDials manageSpeedDials = callInfo.manageSpeedDials;
                    ArrayList arrayList = (ArrayList) this.helperOrNumbers;
                    // The text is read from the ObjectRef when invoke runs, so a value set after
                    // the callback was built is the one used.
                    String str2 = (String) ((Ref.ObjectRef) this.activityOrTextRef).element;
                    manageSpeedDials.setupAddToSpeedDial(arrayList, str2, viewGroup, callInfo, list);
                    // The footer may have grown by the speed dial row, so the list is fitted to it again.
                    callInfo.manageUI.adjustListViewHeight(callInfo.phoneNumbersList);
                }
                return Unit.INSTANCE;
        }
    }
}

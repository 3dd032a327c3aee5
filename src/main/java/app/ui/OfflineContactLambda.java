/*
 * Provides the two callbacks of the offline calling confirmation screen as one Function1, chosen
 * by kind. Kind 0 takes a list and starts speed-dial setup on a background coroutine; any other
 * kind takes a contact and fills the avatar, name and number views. Both return Unit, and both
 * capture the screen and dialed number given at construction.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.melnerio.managers.ManageContacts;
import com.melnerio.model.ContactClass;
import com.melnerio.ui.OfflineCallingConfirmation;
import com.melnerio.ui.viewmodels.OfflineCallingConfirmationViewModel;

import java.util.List;

import kotlin.Unit;

import app.tasks.SetupSpeedDialKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import runtime.KotlinIntrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class OfflineContactLambda extends Lambda implements Function1 {

    public final int kind;
    public final OfflineCallingConfirmation screen;
    public final String number;

    /**
     * The super(1) call declares an arity of one argument, matching Function1.
     */
    public OfflineContactLambda(OfflineCallingConfirmation offlineCallingConfirmation, String str, int i) {
        super(1);
        this.kind = i;
        this.screen = offlineCallingConfirmation;
        this.number = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kind 0 expects a non-null List; the number and the screen's allSpeedDials are also
            // checked before the work is launched.
            case 0:
                List list = (List) obj;
                String[] strArr = OfflineCallingConfirmation.CALL_PERMISSIONS;
                OfflineCallingConfirmationViewModel viewModel = screen.getViewModel();
                KotlinIntrinsics.checkNotNull(list);
                List allSpeedDials = screen.allSpeedDials;
                KotlinIntrinsics.checkNotNull(number);
                KotlinIntrinsics.checkParameterNotNull(allSpeedDials, "allSpeedDials");
                // Sets up the speed dials in the background.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SetupSpeedDialKt.setupSpeedDial(viewModel, number, screen, allSpeedDials, list, (Continuation) continuation));
                // Unit is returned as soon as the coroutine is launched, so setupSpeedDial keeps
                // running on the default dispatcher after invoke has returned.
                return unit;
            default:
                // A null contact leaves the screen untouched and still returns Unit.
                ContactClass contactClass = (ContactClass) obj;
                if (contactClass != null) {
                    OfflineCallingConfirmation offlineCallingConfirmation = screen;
                    // The contact is stored on the screen before any view is touched, so it is
                    // kept even if a later view check throws.
                    offlineCallingConfirmation.contactClass = contactClass;
                    String str = number;
                    // A photo is loaded only for a positive contact id; for id 0 or below the
                    // avatar is not changed, but the name and number are still set.
                    if (contactClass.getContactId() > 0) {
                        if (offlineCallingConfirmation.contactsManager != null) {
                            long contactId = contactClass.getContactId();
                            ImageView imageView = offlineCallingConfirmation.iconView;
                            if (imageView != null) {
                                ManageContacts.loadContactPhoto(contactId, imageView, true);
                            } else {
                                KotlinIntrinsics.throwUninitialized("avatarImg");
                                throw null;
                            }
                        } else {
                            KotlinIntrinsics.throwUninitialized("contactsManager");
                            throw null;
                        }
                    }
                    // The name comes from the contact, while the number text is the number
                    // captured at construction, not one read from the contact.
                    TextView textView = offlineCallingConfirmation.nameTV;
                    if (textView != null) {
                        textView.setText(contactClass.getName());
                        TextView textView2 = offlineCallingConfirmation.numberTV;
                        if (textView2 != null) {
                            textView2.setText(str);
                        } else {
                            KotlinIntrinsics.throwUninitialized("numberTV");
                            throw null;
                        }
                    } else {
                        KotlinIntrinsics.throwUninitialized("nameTV");
                        throw null;
                    }
                }
                return unit;
        }
    }
}

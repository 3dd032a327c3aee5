/*
 * Callback for ContactsList, with the mode fixed at construction choosing the argument's meaning.
 * Mode 0 receives a loaded contact list and displays it, and any other mode receives the contacts
 * permission result as a Boolean. On a grant it hides the rationale panel, starts the contacts
 * load job on the IO dispatcher with the view model and context, and switches to the list panel.
 * On a denial it shows the rationale panel.
 */
package app.contacts.support;

import runtime.KotlinIntrinsics;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.melnerio.ui.contact.ContactsList;
import com.melnerio.ui.contact.ContactsViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;

public final class ContactsResultHandler extends Lambda implements Function1 {
    public final int mode;
    public final ContactsList contacts;

    public ContactsResultHandler(ContactsList contactsList, int i) {
        super(1);
        this.mode = i;
        this.contacts = contactsList;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        ContactsList contacts = this.contacts;
        switch (mode) {
            case 0:

                ArrayList arrayList = (ArrayList) obj;
                Log.d("ContactsList", "getContactList: Contacts Triggered!");
                KotlinIntrinsics.checkNotNull(arrayList);
                // An empty list changes nothing: the progress view stays up and no contacts are
                // populated.
                if (!arrayList.isEmpty()) {
                    // Elapsed milliseconds since contacts.startTime, logged both here and after
                    // display to time the load.
                    Log.d("ContactsList", "onViewCreated: Contacts retrieved here " + (System.currentTimeMillis() - contacts.startTime) + " ");
                    ContactsList.populateContacts(contacts, arrayList);
                    View view = contacts.progressBar;
                    if (view == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("progressBarRL");
                        throw null;
                    }
                    // 4 is View.INVISIBLE, so the progress view keeps its layout space.
                    view.setVisibility(4);
                    EditText editText = contacts.inputSearchET;
                    if (editText == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("inputSearchET");
                        throw null;
                    }
                    CharSequence text = editText.getText();
                    KotlinIntrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    // With search text present, the side index is hidden and the
                    // "input_search_listener" marker is set, which the clear-search click checks
                    // before showing the index again. With no text and a non-empty contacts list,
                    // the list is populated a second time, this time from sortedContacts.
                    if (text.length() > 0) {
                        View view2 = contacts.sideIndexLL;
                        if (view2 != null) {
                            view2.setVisibility(8);
                            contacts.defaultFilter = "input_search_listener";
                        } else {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("sideIndexLL");
                            throw null;
                        }
                    } else if (contacts.contacts.size() > 0) {
                        ContactsList.populateContacts(contacts, contacts.sortedContacts);
                    }
                    Log.d("ContactsList", "Contacts total time to display : " + (System.currentTimeMillis() - contacts.startTime) + " ");
                }

                break;
            default:
                Boolean bool = (Boolean) obj;
                // Throws on a null result, so a missing value is never read as a denial.
                KotlinIntrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    Log.d("ContactsList", "onViewCreated: Contacts permission granted!");
                    View view3 = contacts.rationaleRL;
                    if (view3 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("rationaleRL");
                        throw null;
                    }
                    view3.setVisibility(8);
                    ContactsViewModel contactsViewModel = contacts.getViewModel();
                    Context requireContext = contacts.requireContext();
                    // The job runs in a new scope that nothing else holds, so nothing here cancels
                    // it when the fragment goes away.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> ContactsLoadJobKt.contactsLoadJob(contactsViewModel, requireContext, (Continuation) continuation));
                    contacts.showPanel("contactsList");
                } else {
                    View view4 = contacts.rationaleRL;
                    if (view4 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("rationaleRL");
                        throw null;
                    }
                    view4.setVisibility(0);
                }
                break;
        }
        return unit;
    }
}

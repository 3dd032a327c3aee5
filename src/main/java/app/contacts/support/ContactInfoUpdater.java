/*
 * Feeds values into a ContactInfo screen, with the mode fixed at construction choosing what the
 * single argument means. Mode 0 stores the contact list, mode 1 stores the default country, and
 * mode 2 clears the adapter's loading flag when false arrives. Any other mode renders a loaded
 * contact. It starts a background SMS-thread lookup, fills the name, photo and number list, builds
 * the offline-call footer and speed-dial entry, and shows a default-country explanation when some
 * number is not primary. That explanation reads the country stored by mode 1, and the speed-dial
 * setup reads the list stored by mode 0, so both must already be set for those parts to carry real
 * values.
 */
package app.contacts.support;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.globotel123.ui.R;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.model.ContactClass;
import com.melnerio.model.ContactNumberClass;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.ui.contact.ContactInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import logging.WriteLog;
import runtime.CoroutineLauncher;
import runtime.KotlinIntrinsics;

/**
 * Kotlin function object of arity one, as super(1) declares; invoke returns Unit on every path.
 */
public final class ContactInfoUpdater extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke: 0, 1 and 2 have their own cases, and every other value is
     * treated as a ContactClass to display.
     */
    public final int mode;
    public final ContactInfo info;

    public ContactInfoUpdater(ContactInfo contactInfo, int i) {
        super(1);
        this.mode = i;
        this.info = contactInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        final Unit unit = Unit.INSTANCE;
        int i = mode;
        ContactInfo contactInfo = info;
        switch (i) {
            case 0:
                List list = (List) obj;
                // Throws on a null list, so contactList is never set to null through this path.
                KotlinIntrinsics.checkNotNull(list);
                contactInfo.contactList = list;
                break;
            case 1:
                contactInfo.defaultCountry = (CountryCodeClass) obj;
                break;
            case 2:
                // Only false clears the flag; true leaves the adapter's loading state as it was.
                if ( true != ((Boolean) obj).booleanValue()) {
                    contactInfo.getContactAdapter().loading = false;
                    break;
                } else
                    break;
            default:
            final ContactClass contactClass = (ContactClass) obj;
            // A null contact is ignored and nothing on screen changes.
            if (contactClass != null) {
                int unsetState = ContactInfo.UNSET_STATE;
                contactInfo.getClass();
                String defNumber = contactClass.getDefNumber();
                // A contact with no default number counts as not found. It is logged to logcat and
                // WriteLog, recorded as a non-fatal exception in Crashlytics, and the screen is
                // closed.
                if (defNumber == null) {
                    String string = "Can't find Contact. ID: " + contactClass.getContactId() + "; ";
                    Log.d("ContactInfo", "displayContactInfo: Can't find Contact ID");
                    contactInfo.getWriteLog();
                    WriteLog.logEvent(contactInfo, ContactInfo.class, string);
                    FirebaseCrashlytics crashLogger = FirebaseCrashlytics.getInstance();
                    crashLogger.recordException(new Exception(string));
                    contactInfo.finish();
                } else {
                    // The SMS-thread lookup runs on the IO dispatcher at the same time as the view
                    // setup below, so its result can reach the adapter before or after the list is
                    // filled.
                    CoroutineLauncher.launch(KotlinIntrinsics.coroutineScope(Dispatchers.getIO()), null,
                            new LoadContactCoroutine(contactInfo, contactClass, null), 3);
                    TextView textView = contactInfo.nameTV;
                    if (textView == null) {
                        // The helper throws, so the following throw null only marks the end of the
                        // branch for the compiler.
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("nameTV");
                        throw null;
                    }
                    textView.setText(contactClass.getName());
                    ManageContacts manageContacts = contactInfo.contactsManager;
                    if (manageContacts == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("contactsManager");
                        throw null;
                    }
                    long contactId = contactClass.getContactId();
                    ImageView profileImg = contactInfo.contactImage;
                    if (profileImg != null) {
                        ManageContacts.loadContactPhoto(contactId, profileImg, true);

                        ArrayList numbers = contactClass.numbers;
                        // A null or empty number list is only logged: the shimmer stays visible
                        // and the adapter keeps its old items.
                        if (numbers == null || numbers.size() == 0) {
                            contactInfo.getWriteLog();
                            WriteLog.logEvent(contactInfo, ContactInfo.class, "Can't update numbers list because don't exist contacts");
                        } else {
                            // The shimmer placeholder is hidden only once there are numbers to
                            // show in its place.
                            contactInfo.setShimmerVisible(false);
                            ArrayList arrayList = contactClass.numbers;
                            if (arrayList != null) {
                                ArrayList contactItems = contactInfo.contactItems;
                                // Clearing and then refilling the adapter's backing list replaces
                                // it in place, and notifyDataSetChanged makes the list view redraw
                                // from the new contents.
                                contactItems.clear();
                                contactItems.addAll(arrayList);
                                contactInfo.getContactAdapter().notifyDataSetChanged();
                                ManageOfflineCalls manageOfflineCalls = contactInfo.offlineCalls;
                                if (manageOfflineCalls == null) {
                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("offlineCallsManager");
                                    throw null;
                                }
                                ListView listView = contactInfo.listView;
                                if (listView == null) {
                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("listView");
                                    throw null;
                                }
                                // The footer returned here is passed into setupAddToSpeedDial,
                                // together with the numbers and the list stored by mode 0.
                                ViewGroup createContactFooter = manageOfflineCalls.createContactFooter(arrayList, listView, contactInfo, contactClass);
                                ManageSpeedDials manageSpeedDials = contactInfo.speedDials;
                                if (manageSpeedDials == null) {
                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("speedDialsManager");
                                    throw null;
                                }
                                String name = contactClass.getName();
                                // Throws if the contact has no name, so speed-dial setup never
                                // receives null.
                                KotlinIntrinsics.checkNotNull(name);
                                manageSpeedDials.setupAddToSpeedDial(arrayList, name, createContactFooter, contactInfo, contactInfo.contactList);
                                View defaultCountryRL = contactInfo.defaultCountryExplanation;
                                if (defaultCountryRL == null) {
                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("defaultCountryRL");
                                    throw null;
                                }
                                // Hidden first (8 is View.GONE) so the panel stays hidden when the
                                // loop below returns early.
                                defaultCountryRL.setVisibility(8);
                                Iterator it = arrayList.iterator();
                                // the explanation is shown only when some number is not primary
                                do {
                                    // Returns on the first check if every number is primary. Stops
                                    // at the first non-primary one and goes on to show the panel.
                                    // With [primary, primary] it returns; with [primary,
                                    // non-primary] it continues.
                                    if (!it.hasNext()) {
                                        return unit;
                                    }
                                } while (((ContactNumberClass) it.next()).primary);
                                String string2 = contactInfo.getString(R.string.default_country_contact_explanation);
                                KotlinIntrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                CountryCodeClass countryCodeClass = contactInfo.defaultCountry;
                                // With no default country the text reads "null" in place of the
                                // country name, because string concatenation turns a null into
                                // that word.
                                String explanation = string2 + (countryCodeClass != null ? countryCodeClass.getName() : null) + ".";
                                View defaultCountryRL2 = contactInfo.defaultCountryExplanation;
                                if (defaultCountryRL2 == null) {
                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("defaultCountryRL");
                                    throw null;
                                }
                                TextView textView2 = (TextView) defaultCountryRL2.findViewById(R.id.dc_text);
                                textView2.setText(explanation);
                                View defaultCountryRL3 = contactInfo.defaultCountryExplanation;
                                if (defaultCountryRL3 == null) {
                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("defaultCountryRL");
                                    throw null;
                                }
                                // 0 is View.VISIBLE.
                                defaultCountryRL3.setVisibility(0);
                            }
                        }
                    } else {
                        // A missing contactImage aborts the rendering through the
                        // uninitialized-property exception, before the list is filled.
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("profileImg");
                        throw null;
                    }
                }
            }

        }
        return unit;
    }
}

/*
 * Handles clicks for the ContactsList tab, with the action code fixed at construction choosing one
 * of five behaviours. They are: open the system editor for a new contact, open this app's system
 * settings page, request contact permissions, move the home pager to a tab computed from the
 * bottom menu size, or clear the search box. Each branch reads views and managers from the owning
 * ContactsList and throws an uninitialized-property exception if a required one has not been set.
 */
package app.contacts.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.globotel123.ui.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageUI;
import com.melnerio.ui.contact.ContactsList;

import logging.WriteLog;
import androidx.core.app.ActivityCompat;
import runtime.KotlinIntrinsics;
import androidx.fragment.app.FragmentActivity;

public final class ContactsActionListener implements View.OnClickListener {
    /**
     * 0 to 3 have dedicated branches; any other value clears the search box.
     */
    public final int action;
    public final ContactsList owner;

    public ContactsActionListener(ContactsList contactsList, int i) {
        this.action = i;
        this.owner = contactsList;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ContactsList contactsList = this.owner;
        switch (action) {
            case 0:
                Handler handler = ContactsList.messageHandler;
                KotlinIntrinsics.checkNotNullParameter(contactsList, "this$0");
                // INSERT with the contact directory type opens the system contact editor. The
                // finishActivityOnSaveCompleted extra asks the editor to close after saving, which
                // returns the user here.
                Intent intent = new Intent("android.intent.action.INSERT");
                intent.setType("vnd.android.cursor.dir/contact");
                intent.putExtra("finishActivityOnSaveCompleted", true);
                contactsList.startActivity(intent);
                WriteLog logger2 = contactsList.writeLog;
                if (logger2 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("writeLog");
                    throw null;
                }
                // Logged after startActivity, using the fragment's context.
                WriteLog.logEvent(contactsList.requireContext(), ContactsList.class, "new_contact button pressed");

                break;
            case 1:
                Handler handler2 = ContactsList.messageHandler;
                KotlinIntrinsics.checkNotNullParameter(contactsList, "this$0");
                Context requireContext = contactsList.requireContext();
                // A "package" URI naming this app, so the settings screen opens on this app's
                // details.
                Uri fromParts = Uri.fromParts("package", requireContext.getPackageName(), null);
                contactsList.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", fromParts));

                break;
            case 2:
                Handler handler3 = ContactsList.messageHandler;
                KotlinIntrinsics.checkNotNullParameter(contactsList, "this$0");
                ManageContacts manageContacts = contactsList.manageContacts;
                if (manageContacts == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("contactsManager");
                    throw null;
                }
                FragmentActivity requireActivity2 = contactsList.requireActivity();
                // Request code 1 identifies this request when the permission result is delivered
                // to the activity.
                ActivityCompat.requestPermissions(requireActivity2, ManageContacts.contactPermissions, 1);
                Class<?> cls = requireActivity2.getClass();
                manageContacts.logger.getClass();
                WriteLog.logEvent(requireActivity2, cls, "Asked for contact permissions.");

                break;
            case 3:
                Handler handler4 = ContactsList.messageHandler;
                KotlinIntrinsics.checkNotNullParameter(contactsList, "this$0");
                // The pager and the bar are the home screen's, around the tab's own view.
                View requireView = contactsList.requireView().getRootView();
                // findViewById returns null when the layout lacks the pager, and the whole switch
                // is then skipped.
                ViewPager viewPager = (ViewPager) requireView.findViewById(R.id.viewPager);
                View requireView2 = contactsList.requireView().getRootView();
                BottomNavigationView bottomNavigationView = (BottomNavigationView) requireView2.findViewById(R.id.bottom_navigation);
                if (viewPager != null) {
                    Integer currentItem = null;
                    Menu menu = bottomNavigationView != null ? bottomNavigationView.getMenu() : null;
                    if (menu != null) {
                        // The target page index is the menu size minus 3; with five menu items the
                        // pager moves to page 2. If the bottom bar is not found, currentItem stays
                        // null and the next check throws.
                        currentItem = menu.size() - 3;
                    }
                    KotlinIntrinsics.checkNotNull(currentItem);
                    viewPager.setCurrentItem(currentItem);
                }

                break;
            default:
                Handler handler5 = ContactsList.messageHandler;
                KotlinIntrinsics.checkNotNullParameter(contactsList, "this$0");
                TextView editText = contactsList.inputSearchET;
                if (editText == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("inputSearchET");
                    throw null;
                }
                // Clearing the text and hiding the keyboard run on every click in this branch,
                // whatever the current filter.
                editText.setText("");
                ManageUI manageUI = contactsList.UIManage;
                if (manageUI == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("UIManage");
                    throw null;
                }
                Context context = contactsList.requireContext();
                View editText2 = contactsList.inputSearchET;
                if (editText2 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("inputSearchET");
                    throw null;
                }
                ManageUI.hideKeyboard(context, editText2.getWindowToken());
                // The side index is shown again only when the filter marker is
                // "input_search_listener". ContactsResultHandler sets that marker when it hides
                // the index because search text was present.
                if (KotlinIntrinsics.areEqual((Object) contactsList.defaultFilter, (Object) "input_search_listener")) {
                    View view2 = contactsList.sideIndexLL;
                    if (view2 != null) {
                        view2.setVisibility(0);
                        break;
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("sideIndexLL");
                        throw null;
                    }
                }
                break;
        }
    }
}

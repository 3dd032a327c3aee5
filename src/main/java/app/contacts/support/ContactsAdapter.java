/*
 * Shows a list of ContactClass items in a RecyclerView: it inflates one contacts_item row per
 * holder and fills it on each bind. A one-character name marked by the header text becomes a
 * section heading. Every other item becomes a contact row with name, country, flag and either a
 * photo or a selection checkbox. Tick state lives in checkedStates under a name#number key, so a
 * recycled row shows the right tick again. SelectContactListener writes that map and the
 * selectedContacts list and hands the list to the ContactsList callback. Filtering is delegated to
 * ItemFilter.
 */
package app.contacts.support;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.globotel123.ui.R;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.model.ContactClass;
import com.melnerio.model.CountryCodeClass;

import common.ItemClickListener;
import common.ItemFilter;
import app.core.AppComponent;
import app.data.ContactRepository;

import java.util.ArrayList;
import java.util.HashMap;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import android.view.ViewGroup;
import dagger.hilt.android.EntryPointAccessors;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ContactsAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * SelectContactListener casts this to ContactsList, so it must be one whenever both checkbox
     * flags are true.
     */
    public final ContactAdapterListener adapterCallback;
    /**
     * showCheckboxes switches rows to selection mode, which hides the photo and country.
     * checkboxesEnabled also shows the checkbox and divider and attaches the selection listener;
     * without showCheckboxes it has no effect.
     */
    public final boolean checkboxesEnabled;
    public final boolean showCheckboxes;
    public final Context context;
    /**
     * Tick state per row, keyed by name, then '#', then number; a missing key reads as unchecked.
     * SelectContactListener puts entries and onBindViewHolder only reads them.
     */
    public final HashMap checkedStates;
    public final ManageNumbers manageNumbers;
    /**
     * Source list for both getItemCount and onBindViewHolder; a null list makes the adapter report
     * zero rows.
     */
    public ArrayList<ContactClass> contacts;
    public ArrayList<ContactClass> filteredContacts;
    /**
     * Name and number pairs built as new ContactClass objects by SelectContactListener; the same
     * list instance is handed to the ContactsList callback on every change.
     */
    public final ArrayList selectedContacts;

    public final ContactRepository dataManager;
    public final ManageContacts manageContacts;

    /**
     * Managers come from a Hilt entry point resolved on the application behind context. The
     * selection map starts sized to the list given here.
     */
    public ContactsAdapter(Context context, ArrayList<ContactClass> contactList, boolean showCheckboxes, boolean checkboxesEnabled, ContactAdapterListener contactAdapterInterface) {
        we.k0_2.i(contactList, "contactList");
        we.k0_2.i(contactAdapterInterface, "contactAdapterInterface");
        this.context = context;
        this.contacts = contactList;
        this.showCheckboxes = showCheckboxes;
        this.checkboxesEnabled = checkboxesEnabled;
        this.adapterCallback = contactAdapterInterface;
        AppComponent entryPoint = (AppComponent) (ContactsEntryPoint) EntryPointAccessors.fromApplication(context, ContactsEntryPoint.class);
        this.manageContacts = entryPoint.getContactsManager();
        dataManager = (ContactRepository) entryPoint.dataManagerProvider.get();
        entryPoint.getClass();
        this.manageNumbers = new ManageNumbers();
        // Initial capacity follows the list size at construction, for example 0 for an empty list;
        // the map still grows as rows are ticked.
        this.checkedStates = new HashMap(this.contacts.size());
        this.selectedContacts = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        ArrayList<ContactClass> items = this.contacts;
        // A null list yields 0, so RecyclerView never calls onBindViewHolder for it.
        return items != null ? items.size() : 0;
    }

    /**
     * Picks one of three paths by name: a null name, or any name other than one character, gives a
     * contact row; a one-character name gives a heading only when header equals the marker. Each
     * contact-row copy runs the same steps in order: number coroutine, country text, flag,
     * checkbox state. Photo, click and checkbox-listener handling below then runs for every row,
     * headings included.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only ContactViewHolder instances.
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        // position indexes contacts directly.
        Object item = this.contacts.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        ContactClass contact = (ContactClass) item;
        boolean hasCountryCode = contact.countryCode != null;
        String name = contact.getName();
        TextView headingView = holder.headingView;
        ImageView flagView = holder.flagView;
        RelativeLayout headingLayout = holder.headingLayout;
        RelativeLayout containerLayout = holder.containerLayout;
        TextView nameView = holder.nameView;
        CheckBox selectCheckBox = holder.selectCheckBox;
        TextView countryView = holder.countryView;
        boolean checkboxesEnabled = this.checkboxesEnabled;
        boolean showCheckboxes = this.showCheckboxes;
        if (name != null) {
            String name1 = contact.getName();
            Intrinsics.checkNotNull(name1);
            // Example: name 'A' with header '#header#' becomes a heading showing 'A'; name 'A'
            // with a null header becomes a contact row; name 'Ann' never reaches the header test.
            if (name1.length() == 1) {
                String label = contact.header;
                // A one-character name without the header mark still renders as a normal contact.
                if (label == null || !we.k0_2.b(label, "#header#")) {
                    containerLayout.setVisibility(View.VISIBLE);
                    headingLayout.setVisibility(View.GONE);
                    String name2 = contact.getName();
                    nameView.setText(name2);

                    if (contact.getDefNumber() != null) {
                        // Favourites get full opacity 1.0 and other contacts 0.5; the value is
                        // applied to the flag further down.
                        float alpha = contact.favorite ? 1.0f : 0.5f;
                        // The default number is boxed in an ObjectRef and passed with the holder
                        // to BindContactNumberCoroutine. The launch uses the main dispatcher with
                        // default start, so that body runs after this bind returns rather than
                        // inside it.
                        Ref.ObjectRef defNumberRef = new Ref.ObjectRef();
                        defNumberRef.element = contact.getDefNumber();
                        CoroutineDispatcher ioDispatcher = Dispatchers.getDefault();
                        // Each bind creates a new CoroutineScope on the main dispatcher just for
                        // this launch.
                        BuildersKt.launch(
                                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new BindContactNumberCoroutine(this, contact, defNumberRef, holder, null));

                        Context context = this.context;
                        // Cleared first because the holder may be recycled from another contact;
                        // without this, a contact with no country would show the previous row's
                        // country and flag.
                        countryView.setText("");
                        flagView.setImageDrawable(null);
                        // Country text is only set when a country exists and has a name; otherwise
                        // it stays empty.
                        if (hasCountryCode) {
                            // Darker gray for favourites, plain gray otherwise; the color only
                            // applies when a country name is present.
                            int color = ContextCompat.getColor(context,
                                    contact.favorite ? R.color.gray_dark : R.color.gray);
                            CountryCodeClass countryCode = contact.countryCode;
                            if (countryCode != null) {
                                String countryName = countryCode.getName();
                                if (countryName != null) {
                                    countryView.setText(countryName);
                                    countryView.setTextColor(color);
                                }
                            }
                        }

                        flagView.setAlpha(alpha);
                        Resources resources = context.getResources();
                        CountryCodeClass countryCode = contact.countryCode;
                        if (countryCode != null) {
                            // Looks up a drawable whose resource name is the country's flag string
                            // in this app's package; getIdentifier returns 0 when no such drawable
                            // exists.
                            int flagRes = resources.getIdentifier(
                                    countryCode.getFlag(), "drawable", context.getPackageName());
                            flagView.setImageResource(flagRes);
                        }
                    }

                    // The checkbox and divider are only made visible here; this method never hides
                    // them.
                    if (showCheckboxes) {
                        if (checkboxesEnabled) {
                            selectCheckBox.setVisibility(View.VISIBLE);
                            holder.dividerView.setVisibility(View.VISIBLE);
                        }

                        // Example: name 'Ann' with default number '555' gives 'Ann#555'; a null
                        // number gives 'Ann#null' by string concatenation.
                        String key = contact.getName() + "#" + contact.getDefNumber();
                        Boolean isChecked = this.checkedStates.containsKey(key)
                                ? (Boolean) this.checkedStates.get(key)
                                : Boolean.FALSE;
                        Intrinsics.checkNotNull(isChecked);
                        // The old listener must go first, because a recycled CheckBox may still
                        // carry the listener of the contact it showed before.
                        selectCheckBox.setOnCheckedChangeListener(null);
                        selectCheckBox.setChecked(isChecked);
                    }
                } else {
                    // Heading row: hides the contact container and shows the one-character name as
                    // the section heading.
                    containerLayout.setVisibility(View.GONE);
                    headingLayout.setVisibility(View.VISIBLE);
                    String headerText = contact.getName();
                    headingView.setText(headerText);
                }
            } else {
                // Contact row for names of any length other than one, with the same steps as the
                // one-character contact branch.
                containerLayout.setVisibility(View.VISIBLE);
                headingLayout.setVisibility(View.GONE);
                String name2 = contact.getName();
                nameView.setText(name2);

                // Number, country and flag views are only touched when a default number exists.
                if (contact.getDefNumber() != null) {
                    float alpha = contact.favorite ? 1.0f : 0.5f;
                    Ref.ObjectRef defNumberRef = new Ref.ObjectRef();
                    defNumberRef.element = contact.getDefNumber();
                    CoroutineDispatcher ioDispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(
                            CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new BindContactNumberCoroutine(this, contact, defNumberRef, holder, null));

                    Context context = this.context;
                    // Reset before refilling for the same recycling reason as in the first branch.
                    countryView.setText("");
                    flagView.setImageDrawable(null);
                    if (hasCountryCode) {
                        int color = ContextCompat.getColor(context,
                                contact.favorite ? R.color.gray_dark : R.color.gray);
                        CountryCodeClass countryCode = contact.countryCode;
                        if (countryCode != null) {
                            String countryName = countryCode.getName();
                            if (countryName != null) {
                                countryView.setText(countryName);
                                countryView.setTextColor(color);
                            }
                        }
                    }

                    flagView.setAlpha(alpha);
                    Resources resources = context.getResources();
                    CountryCodeClass countryCode = contact.countryCode;
                    if (countryCode != null) {
                        int flagRes = resources.getIdentifier(
                                countryCode.getFlag(), "drawable", context.getPackageName());
                        flagView.setImageResource(flagRes);
                    }
                }

                if (showCheckboxes) {
                    if (checkboxesEnabled) {
                        selectCheckBox.setVisibility(View.VISIBLE);
                        holder.dividerView.setVisibility(View.VISIBLE);
                    }

                    // This key must match SelectContactListener's name#number key for the stored
                    // tick to be found again.
                    String key = contact.getName() + "#" + contact.getDefNumber();
                    Boolean isChecked = this.checkedStates.containsKey(key)
                            ? (Boolean) this.checkedStates.get(key)
                            : Boolean.FALSE;
                    Intrinsics.checkNotNull(isChecked);
                    selectCheckBox.setOnCheckedChangeListener(null);
                    selectCheckBox.setChecked(isChecked);
                }
            }
        } else {
            // Null name: still a contact row, and nameView.setText(null) leaves the name empty.
            containerLayout.setVisibility(View.VISIBLE);
            headingLayout.setVisibility(View.GONE);
            String name2 = contact.getName();
            nameView.setText(name2);

            if (contact.getDefNumber() != null) {
                float alpha = contact.favorite ? 1.0f : 0.5f;
                Ref.ObjectRef defNumberRef = new Ref.ObjectRef();
                defNumberRef.element = contact.getDefNumber();
                CoroutineDispatcher ioDispatcher = Dispatchers.getDefault();
                BuildersKt.launch(
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new BindContactNumberCoroutine(this, contact, defNumberRef, holder, null));

                Context context = this.context;
                countryView.setText("");
                flagView.setImageDrawable(null);
                if (hasCountryCode) {
                    int color = ContextCompat.getColor(context,
                            contact.favorite ? R.color.gray_dark : R.color.gray);
                    CountryCodeClass countryCode = contact.countryCode;
                    if (countryCode != null) {
                        String countryName = countryCode.getName();
                        if (countryName != null) {
                            countryView.setText(countryName);
                            countryView.setTextColor(color);
                        }
                    }
                }

                flagView.setAlpha(alpha);
                Resources resources = context.getResources();
                CountryCodeClass countryCode = contact.countryCode;
                if (countryCode != null) {
                    int flagRes = resources.getIdentifier(
                            countryCode.getFlag(), "drawable", context.getPackageName());
                    flagView.setImageResource(flagRes);
                }
            }

            if (showCheckboxes) {
                if (checkboxesEnabled) {
                    selectCheckBox.setVisibility(View.VISIBLE);
                    holder.dividerView.setVisibility(View.VISIBLE);
                }

                // With a null name the key starts with 'null', for example 'null#555'.
                String key = contact.getName() + "#" + contact.getDefNumber();
                Boolean isChecked = this.checkedStates.containsKey(key)
                        ? (Boolean) this.checkedStates.get(key)
                        : Boolean.FALSE;
                Intrinsics.checkNotNull(isChecked);
                selectCheckBox.setOnCheckedChangeListener(null);
                selectCheckBox.setChecked(isChecked);
            }
        }

        // Photo mode versus selection mode depends only on showCheckboxes, not on which branch
        // above ran.
        ImageView faceIconView = holder.faceIconView;
        if (!showCheckboxes) {
            faceIconView.setVisibility(View.VISIBLE);
            countryView.setVisibility(View.VISIBLE);
            long contactId = contact.getContactId();
            this.manageContacts.getClass();
            // Loads the contact's photo into faceIconView using the contact id.
            ManageContacts.loadContactPhoto(contactId, faceIconView, false);
        } else {
            faceIconView.setVisibility(View.GONE);
            countryView.setVisibility(View.GONE);
            // -2 is RelativeLayout WRAP_CONTENT for width and height, and rule 1 is RIGHT_OF,
            // placing the number right of the flag once the photo is gone.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            layoutParams.addRule(1, flagView.getId());
            holder.numberView.setLayoutParams(layoutParams);
        }

        // Every row, heading or contact, gets a click listener carrying the holder, the adapter
        // and the contact.
        holder.itemView.setOnClickListener(new ItemClickListener(holder, this, contact, 2));

        if (showCheckboxes && checkboxesEnabled) {
            // The checkbox listener is set after setChecked above, which runs with the listener
            // cleared, so restoring state does not fire it; in other modes no listener is set.
            selectCheckBox.setOnCheckedChangeListener(new SelectContactListener(holder, this, contact));
        }
    }

    /**
     * Inflates one row and fills every ContactViewHolder field once, so binds reuse the views
     * without calling findViewById.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        we.k0_2.i(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself; true would
        // make inflate return the parent.
        View itemView = inflater.inflate(R.layout.contacts_item, parent, false);
        Intrinsics.checkNotNull(itemView);
        ContactViewHolder holder = new ContactViewHolder(itemView);

        View nameEntry = itemView.findViewById(R.id.name_entry);
        we.k0_2.h(nameEntry, "findViewById(...)");
        holder.nameView = (TextView) nameEntry;

        View numberEntry = itemView.findViewById(R.id.number_entry);
        we.k0_2.h(numberEntry, "findViewById(...)");
        holder.numberView = (TextView) numberEntry;

        View countryEntry = itemView.findViewById(R.id.country_entry);
        we.k0_2.h(countryEntry, "findViewById(...)");
        holder.countryView = (TextView) countryEntry;

        View headingEntry = itemView.findViewById(R.id.heading_letter);
        we.k0_2.h(headingEntry, "findViewById(...)");
        holder.headingView = (TextView) headingEntry;

        View flagEntry = itemView.findViewById(R.id.contacts_flag);
        we.k0_2.h(flagEntry, "findViewById(...)");
        holder.flagView = (ImageView) flagEntry;

        View headingLayoutEntry = itemView.findViewById(R.id.heading_layout);
        we.k0_2.h(headingLayoutEntry, "findViewById(...)");
        holder.headingLayout = (RelativeLayout) headingLayoutEntry;

        View containerEntry = itemView.findViewById(R.id.contact_container);
        we.k0_2.h(containerEntry, "findViewById(...)");
        holder.containerLayout = (RelativeLayout) containerEntry;

        View faceIconEntry = itemView.findViewById(R.id.contact_face_icon);
        we.k0_2.h(faceIconEntry, "findViewById(...)");
        holder.faceIconView = (ImageView) faceIconEntry;

        View dividerEntry = itemView.findViewById(R.id.sp_divider);
        we.k0_2.h(dividerEntry, "findViewById(...)");
        holder.dividerView = dividerEntry;

        View checkBoxEntry = itemView.findViewById(R.id.speed_dial_picker_check_box);
        we.k0_2.h(checkBoxEntry, "findViewById(...)");
        holder.selectCheckBox = (CheckBox) checkBoxEntry;

        return holder;
    }

    /**
     * Returns a new ItemFilter bound to this adapter on each call.
     */
    @Override
    public final Filter getFilter() {
        return new ItemFilter(this, 1);
    }
}

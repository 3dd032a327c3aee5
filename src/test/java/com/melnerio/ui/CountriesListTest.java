/*
 * Drives the country picker under Robolectric by seeding a Room database and the "settings"
 * preferences, opening the activity, then idling the main looper and forcing a fixed 480 by 800
 * layout until the RecyclerView has rows. The open and layout helpers share the list field, and
 * layout measures whichever RecyclerView was stored there last. The first two tests check that a
 * tap writes the row's code to "default_country" and finishes the activity, and that a search with
 * no match empties the list and leaves the saved value alone. The third goes through Settings and
 * checks the countries the app loads from its bundled JSON asset.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.globotel123.ui.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.melnerio.App;
import com.melnerio.database.KcDatabase;
import com.melnerio.model.CountryCodeClass;

import app.core.AppComponent;

import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import server.Screen;

/** Job 46: the default country picker lists the Room countries, and a tap saves the default country. */
@RunWith(RobolectricTestRunner.class)
public class CountriesListTest {
    /**
     * The Robolectric application, shared with the activities under test, so preferences written
     * here are the same ones they read.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Set by open, or directly by the third test, before layout runs; layout dereferences it, so
     * it must not be null by then.
     */
    private RecyclerView list;

    /** Opens the picker over two Room countries and waits until both rows are laid out. */
    private CountriesList open() throws InterruptedException {
        // Main-thread queries are allowed so the two inserts run synchronously on the test thread,
        // and the database is closed before the activity starts so the writes are finished first.
        KcDatabase db = Room.databaseBuilder(context, KcDatabase.class, "KcDatabase").allowMainThreadQueries().build();
        db.getDao().insertCountryCode(new CountryCodeClass("Germany", "DE", "49", "49"));
        db.getDao().insertCountryCode(new CountryCodeClass("United Kingdom", "GB", "44", "44"));
        db.close();
        // Stores "us" as the prior default, so a tap that writes "GB" can be told apart from a
        // search that writes nothing. commit is synchronous, so the value is in place before
        // setup.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("default_country", "us").commit();

        // setup takes the activity through create, start and resume, but the rows may arrive
        // later, which is why the poll below is needed.
        CountriesList activity = Robolectric.buildActivity(CountriesList.class).setup().get();
        list = activity.findViewById(R.id.recycler);
        // Polls up to 100 times at 50 ms, about 5 seconds, until an adapter is attached and at
        // least two children exist. Robolectric does not lay views out on its own, so each round
        // calls layout.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getChildCount() < 2); i++) {
            Thread.sleep(50);
            layout();
        }
        assertEquals(2, list.getChildCount());
        return activity;
    }

    /**
     * Runs queued main-thread work, such as adapter updates, then measures and lays the list out
     * at exactly 480 by 800 pixels so RecyclerView creates child views for its items.
     */
    private void layout() {
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    @Test
    public void tappingACountrySavesItAsTheDefaultAndCloses() throws Exception {
        CountriesList activity = open();
        // Child 1 is the second laid-out row, expected to be the United Kingdom after Germany; the
        // row view itself is cast to TextView.
        View uk = list.getChildAt(1);
        assertEquals("United Kingdom", ((TextView) uk).getText().toString());

        // performClick returns true only when a click listener is attached, and idling afterwards
        // lets any posted save or finish run.
        assertTrue(uk.performClick());
        ShadowLooper.idleMainLooper();
        // The saved value is the country's code "GB", not the lowercase "us" seeded in open.
        assertEquals("GB", context.getSharedPreferences("settings", 0).getString("default_country", ""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSearchWithNoMatchEmptiesTheListAndKeepsTheDefault() throws Exception {
        CountriesList activity = open();
        // Before any text is typed, the clear-search button and the empty-state view are both
        // hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.close_search).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.countries_lv_empty).getVisibility());
        ((EditText) activity.findViewById(R.id.search_input)).setText("Atlantis");
        // The clear button is already visible right after setText, before the looper is idled, so
        // its visibility follows the text change directly.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.close_search).getVisibility());
        // The filter may be applied later, so the list is laid out again until it has no children,
        // for up to about 5 seconds.
        for (int i = 0; i < 100 && list.getChildCount() > 0; i++) {
            Thread.sleep(50);
            layout();
        }
        assertEquals(0, list.getChildCount());
        // The default is still the "us" written in open, because no row was tapped.
        assertEquals("us", context.getSharedPreferences("settings", 0).getString("default_country", ""));
    }

    /** From Settings on a first start: the app fills its countries from its file, and the picker lists each, shows its search field at phone size, and finds one by name. */
    @Test
    @Config(qualifiers = "w411dp-h731dp")
    public void thePickerListsEveryCountryOfTheAppsFileAndTheSearchFindsOne() throws Exception {
        // Collects the "code" field of every element in the default_countries.json asset; a
        // HashSet counts duplicate codes once, so the expected size is the number of distinct
        // codes.
        Set<String> codes = new HashSet<>();
        for (JsonElement e : JsonParser.parseReader(new InputStreamReader(context.getAssets().open("default_countries.json"))).getAsJsonArray()) {
            codes.add(e.getAsJsonObject().get("code").getAsString());
        }
        // Opening Settings on a fresh start is what has the app fill its countries, and the loop
        // below waits for that.
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // The app stores the countries in the background; the picker reads them once, as it opens.
        KcDatabase db = (KcDatabase) ((AppComponent) ((App) context).generatedComponent()).databaseProvider.get();
        Set<String> stored = new HashSet<>();
        // Retries up to 100 times until the stored codes equal the asset's codes exactly. Each
        // read runs on a separate thread that is then joined, so the Room query stays off the main
        // thread but has finished before the check.
        for (int i = 0; i < 100 && !stored.equals(codes); i++) {
            Thread read = new Thread(() -> {
                stored.clear();
                for (CountryCodeClass c : db.getDao().getAllCountries()) stored.add(c.getCode());
            });
            read.start();
            read.join();
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // The tap on the default-country row records an intent, and CountriesList is built from it
        // so the picker receives whatever extras Settings put on it.
        assertTrue(settings.findViewById(R.id.default_country_container).performClick());
        CountriesList picker = Robolectric.buildActivity(CountriesList.class, Shadows.shadowOf(settings).getNextStartedActivity()).setup().get();
        list = picker.findViewById(R.id.recycler);
        // Waits on the adapter's item count rather than the child count, because an 800 pixel tall
        // list lays out only the rows that fit.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() < codes.size()); i++) {
            Thread.sleep(50);
            layout();
        }
        assertEquals(codes.size(), list.getAdapter().getItemCount());
        EditText search = picker.findViewById(R.id.search_input);
        int[] at = new int[2];
        search.getLocationInWindow(at);
        // The search field must have a height and must end within the window's decor view at the
        // w411dp-h731dp size set in Config.
        assertTrue(search.getHeight() > 0 && at[1] + search.getHeight() <= picker.getWindow().getDecorView().getHeight());
        search.setText("Poland");
        // Typing "Poland" should narrow the adapter to exactly one item.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(50);
            layout();
        }
        // The extra pass makes sure the filtered item has a view holder, including when the count
        // was already 1 and the loop body never ran.
        layout();
        assertEquals("Poland", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        assertTrue(Screen.shows(picker.findViewById(R.id.close_search)));
    }
}

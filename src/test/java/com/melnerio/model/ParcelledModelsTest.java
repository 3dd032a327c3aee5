/*
 * Writes models into an Android Parcel under Robolectric and reads them back through their
 * CREATORs. Parcel values carry no names and are read by position. Any difference between the
 * order writeToParcel writes and the order a CREATOR reads therefore shows up as swapped or
 * shifted fields.
 */
package com.melnerio.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What writeToParcel writes, each CREATOR reads back into the same field. */
@RunWith(RobolectricTestRunner.class)
public class ParcelledModelsTest {

    /**
     * Writes into a pooled Parcel and rewinds to position 0 so the CREATOR reads from the first
     * value. The parcel is recycled even if reading throws.
     */
    private static <T> T parcelled(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void currencyBillingAndLineReadBackEveryFieldInItsPlace() {
        CurrencyClass euro = new CurrencyClass(2, "Euro", "EUR", true);
        // equals compares the whole currency, so all four fields must come back in place.
        assertEquals(euro, parcelled(euro, CurrencyClass.CREATOR));

        // Nine different strings: any two fields read back in swapped order would break equality.
        BillingInfo billing = new BillingInfo("Springfield", "15551230001", "Ann", "Smith", "12345",
                "1 Main St", "US", "ann@example.com", "IL");
        assertEquals(billing, parcelled(billing, BillingInfo.CREATOR));

        NumberAlias line = new NumberAlias();
        line.alias = "Home";
        line.number = "15551230002";
        NumberAlias back = parcelled(line, NumberAlias.CREATOR);
        assertEquals("Home", back.alias);
        assertEquals("15551230002", back.number);
    }

    @Test
    public void loginAnswerKeepsItsParcelledFieldsAndLosesTheRest() {
        // A default Gson, without AuthenticateDeserializer, fills the fields by their JSON names,
        // provisioningInfo included, so the test can show which fields the parcel keeps.
        AuthenticationInfo info = new Gson().fromJson("{\"status\":\"multiple_numbers\",\"sessionToken\":\"tok\","
                + "\"storeName\":\"Store\",\"errorMessage\":\"err\",\"pendingOrder\":\"O1\","
                + "\"existing_numbers\":[\"111\",\"222\"],\"number_aliases\":[{\"alias\":\"Line 1\",\"number\":\"333\"}],"
                + "\"store_id\":\"S9\",\"customer_id\":\"C7\",\"provisioningInfo\":{\"domain\":\"sip.localhost\"}}",
                AuthenticationInfo.class);
        // existing_numbers has no getter: were it written and read differently, store_id and
        // customer_id after it would come back shifted.
        AuthenticationInfo back = parcelled(info, AuthenticationInfo.CREATOR);
        assertEquals("multiple_numbers", back.getStatus());
        assertEquals("tok", back.getSessionToken());
        assertEquals("Store", back.getStoreName());
        assertEquals("err", back.getErrorMessage());
        assertEquals("O1", back.getPendingOrder());
        assertEquals("S9", back.getStoreId());
        assertEquals("C7", back.getCustomerId());
        assertEquals("Line 1", back.getNumberAliases().get(0).alias);
        assertEquals("333", back.getNumberAliases().get(0).number);
        // provisioningInfo was set from the JSON but is not written to the parcel, so it comes
        // back null.
        assertNull(back.getProvisioningInfo());
    }
}

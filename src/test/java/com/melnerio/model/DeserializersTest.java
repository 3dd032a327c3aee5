/*
 * Reads hand-written API answers through ApiGson.create() and checks which model fields each
 * custom deserializer fills. A login answer is read according to its status, and list answers come
 * from one named array member. The countries answer comes from an object keyed by country code,
 * and a wrapping result member is stripped before the answer is read. The last test round-trips
 * picked contacts from default Gson output through ContactClassDeserializer alone.
 */
package com.melnerio.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.melnerio.retrofit.ApiGson;
import com.melnerio.retrofit.ContactClassDeserializer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.ContactArrayTypeToken;

/** The answers' deserializers, in the Gson that ProviderFactory builds for the API (id 4). */
@RunWith(RobolectricTestRunner.class)
public class DeserializersTest {

    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own Gson.
     */
    private final Gson gson = ApiGson.create();

    /**
     * Lets JSON be written with single quotes inside Java strings; every ' becomes ", so no test
     * value may contain an apostrophe.
     */
    private static String json(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    @Test
    public void loginAnswersFillTheFieldsOfTheirStatus() {
        // Status successful: the sip_crendetials block becomes ProvisioningInfo, compared whole by
        // equals, with debug_level 4 as the last constructor argument.
        AuthenticationInfo ok = gson.fromJson(json("{'status':'successful','session_token':'t1','store_name':'Store',"
                + "'customer_id':'1001','sip_crendetials':{'domain':'sip.localhost','proxy':'127.0.0.1:5060',"
                + "'transport':'tls','username':'15551230001','password':'pw','debug_level':4},'speed_dial':[]}"),
                AuthenticationInfo.class);
        assertEquals(new ProvisioningInfo("sip.localhost", "127.0.0.1:5060", "tls", "15551230001", "pw", 4),
                ok.getProvisioningInfo());
        // A customer id without a store id is not taken: both stay "-1".
        assertEquals("-1", ok.getCustomerId());
        assertEquals("-1", ok.getStoreId());

        AuthenticationInfo noPin = gson.fromJson(json("{'status':'no_pin','session_token':'t2','store_name':'Store',"
                + "'customer_id':'1002','pending_order':null,'buttons':[{'text':'Buy','type':'app','url':'inapp://purchase'}]}"),
                AuthenticationInfo.class);
        assertEquals("t2", noPin.getSessionToken());
        assertEquals("1002", noPin.getCustomerId());
        // A JSON null pending_order comes back as an empty string, not as null.
        assertEquals("", noPin.getPendingOrder());
        assertEquals("inapp://purchase", noPin.getButtons()[0].getUrl());

        // number_aliases arrives as an object of alias to number and becomes a list in key order,
        // Home then Work, so index 1 is Work with 222.
        AuthenticationInfo lines = gson.fromJson(json("{'status':'multiple_numbers','number_aliases':{'Home':'111','Work':'222'}}"),
                AuthenticationInfo.class);
        assertEquals("Work", lines.getNumberAliases().get(1).alias);
        assertEquals("222", lines.getNumberAliases().get(1).number);
    }

    @Test
    public void listAnswersAreReadFromTheirNamedMember() {
        // The messages member is read into the array behind getCustomMessages; [0] takes its only
        // message, with expire kept as the number 3600.
        CustomMessageClass message = gson.fromJson(json("{'messages':[{'id':'m1','text':'Hi','expire':3600,"
                + "'buttons':[{'text':'OK','type':'close','url':''}]}]}"), ResultCustomMessages.class).getCustomMessages()[0];
        assertEquals("m1", message.getId());
        assertEquals(3600, message.getExpire());
        assertEquals("close", message.getButtons()[0].getType());

        assertEquals(2, gson.fromJson(json("{'subscriptions':[{'name':'World 500'},{'name':'Mexico 100'}]}"),
                ResultCustomerSubscriptions.class).getSubscriptions().length);

        // flag, platform_prefix and shortest_prefix check that the snake_case members reach their
        // camelCase getters as strings.
        CountryCodeClass uk = gson.fromJson(json("{'country_codes_list':[{'name':'United Kingdom','code':'gb','prefix':'44',"
                + "'flag':'x_gb','platform_prefix':'441','shortest_prefix':'4'}]}"), ResultGetAllCountryCodes.class).getCountryCodes()[0];
        assertEquals("x_gb", uk.getFlag());
        assertEquals("441", uk.getPlatformPrefix());
        assertEquals("4", uk.getShortestPrefix());

        // Without its member, the messages answer holds no array and the subscriptions answer fails.
        assertNull(gson.fromJson("{}", ResultCustomMessages.class).getCustomMessages());
        assertThrows(NullPointerException.class, () -> gson.fromJson("{}", ResultCustomerSubscriptions.class));
    }

    @Test
    public void countriesAndStatesAreReadFromTheObjectKeyedByCode() {
        // Each top-level key is one country; countries come out in the object's key order, US then
        // GB, and each states array becomes a list.
        ResultCountryAndStates result = gson.fromJson(json("{'US':{'name':'United States','code':'US',"
                + "'states':[{'name':'Illinois','code':'IL'},{'name':'New York','code':'NY'}]},"
                + "'GB':{'name':'United Kingdom','code':'GB','states':[]}}"), ResultCountryAndStates.class);
        assertEquals(2, result.countries.size());
        CountryData us = result.countries.get(0);
        assertEquals("United States", us.getName());
        assertEquals("NY", us.getStates().get(1).getCode());
        assertEquals("New York", us.getStates().get(1).getName());
        assertEquals("GB", result.countries.get(1).getCode());
        // An empty states array gives an empty list rather than null.
        assertEquals(0, result.countries.get(1).getStates().size());

        // states must be an array: an object in its place makes reading fail with
        // JsonSyntaxException.
        assertThrows(JsonSyntaxException.class, () -> gson.fromJson(json("{'US':{'name':'x','code':'US','states':{}}}"),
                ResultCountryAndStates.class));
    }

    @Test
    public void aResultMemberIsUnwrappedBeforeTheAnswerIsRead() {
        // Gson consults ApiGson's factory before the type's deserializer, so the result wrapper is
        // gone by the time numbers_rates_list is read.
        ResultGetRatesForNumbers wrapped = gson.fromJson(json("{'result':{'numbers_rates_list':"
                + "[{'number':'442071234567','call_rate':'0.03','sms_rate':'0.05','last_update':5}]}}"), ResultGetRatesForNumbers.class);
        assertEquals("0.03", wrapped.getRatesList()[0].getCallRate());
        assertEquals(5L, wrapped.getRatesList()[0].getLastUpdate());
        // Array elements are unwrapped one by one.
        RatesClass[] array = gson.fromJson(json("[{'result':{'number':'1'}}]"), RatesClass[].class);
        assertEquals("1", array[0].getNumber());
        // A literal null answer reads as null, not as an empty ResultForgotPassword.
        assertNull(gson.fromJson("null", ResultForgotPassword.class));
    }

    @Test
    public void pickedContactsAreReadBackByNameAndDefaultNumber() {
        // The contact list sends its selection as new Gson().toJson(list); NewSms reads it back
        // with ContactClassDeserializer and the ContactClass[] type token.
        String sent = new Gson().toJson(Arrays.asList(new ContactClass("Ann", "+15551230001"), new ContactClass("Bob", "+442071234567")));
        // Only ContactClassDeserializer is registered, so this shows that it alone reads the field
        // layout a default Gson writes for ContactClass.
        Gson reader = new GsonBuilder().registerTypeAdapter(ContactClass.class, new ContactClassDeserializer()).create();
        ContactClass[] picked = reader.fromJson(sent, new ContactArrayTypeToken().type);
        // Index 1 checks that order is kept and that the default number, given as the
        // constructor's second argument, survives the round trip.
        assertEquals("Bob", picked[1].getName());
        assertEquals("+442071234567", picked[1].getDefNumber());
    }
}

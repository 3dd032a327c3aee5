/*
 * Reads server-shaped JSON into models with a default Gson and no custom adapters, so each field
 * is filled only through its own JSON name. Each block is one API answer, and the equality checks
 * rely on the models' equals.
 */
package com.melnerio.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/** Answers that no deserializer handles are read by the models' JSON names, as the server sends them. */
public class JsonNamesTest {

    /**
     * A new default Gson per call; single quotes become double quotes, so no value may hold an
     * apostrophe.
     */
    private static <T> T read(String singleQuoted, Class<T> type) {
        return new Gson().fromJson(singleQuoted.replace('\'', '"'), type);
    }

    @Test
    public void serverAnswersFillTheModelsByTheirJsonNames() {
        // getProvisioning: the SIP account is built from these.
        ProvisioningInfo sip = read("{'domain':'sip.localhost','proxy':'127.0.0.1:5060','transport':'udp',"
                + "'debug_level':1,'username':'15551230001','password':'5f1d'}", ProvisioningInfo.class);
        assertEquals(new ProvisioningInfo("sip.localhost", "127.0.0.1:5060", "udp", "15551230001", "5f1d", 1), sip);

        // getMorePage
        MoreMenuClass item = read("[{'text':'Rates','url':'http://127.0.0.1/rates','group_id':1,'group_title':'Account',"
                + "'show_divider':true,'type':'web','popup':'p','notification':3}]", MoreMenuClass[].class)[0];
        // The answer is a bare array, read as MoreMenuClass[] with its first item taken; these
        // four members are the ones with snake_case names.
        assertEquals(1, item.getGroupId());
        assertEquals("Account", item.getGroupTitle());
        assertTrue(item.getShowDivider());
        assertEquals(3, item.getNotification());

        // getCustomerDetails
        BillingInfoResult billing = read("{'customer_id':'1001','store_id':'S1','bill_first_name':'Ann','bill_last_name':'Smith',"
                + "'bill_address':'1 Main St','bill_city':'Springfield','bill_zip':'12345','bill_country':'US','bill_state':'IL',"
                + "'bill_email':'ann@example.com','bill_phone':'15551230001','currency_code':'USD'}", BillingInfoResult.class);
        // The getters drop the bill_ prefix: bill_address is read back by getAddress and
        // bill_last_name by getLastName.
        assertEquals("1 Main St", billing.getAddress());
        assertEquals("Smith", billing.getLastName());
        assertEquals("IL", billing.getState());
        assertEquals("S1", billing.getStoreId());

        // getCurrencies
        CurrencyClass[] currencies = read("[{'id':1,'name':'US Dollar','code':'USD','isDefault':true},"
                + "{'id':2,'name':'Euro','code':'EUR','isDefault':false}]", CurrencyClass[].class);
        // isDefault is spelled in camelCase on the wire, unlike the other answers' members.
        assertEquals(new CurrencyClass(1, "US Dollar", "USD", true), currencies[0]);
        // Differing only in isDefault makes two currencies unequal, so equals compares that flag.
        assertFalse(currencies[1].equals(new CurrencyClass(2, "Euro", "EUR", true)));

        // getOrderStatus
        ResultGetOrderStatus order = read("{'status':'successful','amount':'10.00','product_name':'10 USD credit',"
                + "'invoice_url':'http://127.0.0.1/invoice/O1'}", ResultGetOrderStatus.class);
        assertEquals("10 USD credit", order.getProductName());
        assertEquals("http://127.0.0.1/invoice/O1", order.getInvoiceUrl());
    }
}

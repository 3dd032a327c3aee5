/*
 * Turns an authentication response into an AuthenticationInfo whose shape depends on the "status"
 * string. A successful login yields the session token, store name, SIP credentials packed into a
 * ProvisioningInfo, the speed-dial entries and the store and customer ids. A "no_pin" reply yields
 * the session, the pending order and custom buttons. "multiple_numbers" yields a list of
 * alias/number pairs. Any other status, including null, ends in the error-message form. The nested
 * arrays are handed back to the Gson context, so their element types must be deserializable by
 * that context.
 */
package com.melnerio.retrofit

import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.melnerio.model.AuthenticationInfo
import com.melnerio.model.CustomButton
import com.melnerio.model.NumberAlias
import com.melnerio.model.ProvisioningInfo
import com.melnerio.model.SpeedDialClass
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type
import java.util.ArrayList

class AuthenticateDeserializer : JsonDeserializer<Any?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any? {
        val jsonObject: JsonObject = json.asJsonObject
        // Status picks one of four AuthenticationInfo constructors; the three recognised values
        // return early, so only unrecognised or null statuses reach the error branch at the
        // bottom.
        val status: String? = jsonObject.get("status").asString
        var sessionToken: String? = null
        var storeName: String? = null

        if (status != null) {
            if (status == "successful") {
                sessionToken = jsonObject.get("session_token").asString
                storeName = jsonObject.get("store_name").asString

                //Get provisionning information
                val provisionningData = jsonObject.get("sip_crendetials").asJsonObject

                // These are read in the order domain, proxy, username, password, transport, but
                // ProvisioningInfo takes transport before username and password.
                val domain = provisionningData.get("domain").asString
                val proxy = provisionningData.get("proxy").asString
                val username = provisionningData.get("username").asString
                val password = provisionningData.get("password").asString
                val transport = provisionningData.get("transport").asString
                val debugLevel = provisionningData.get("debug_level").asInt


                //Build provisionning object
                val provisionningInfo = ProvisioningInfo(
                    domain,
                    proxy,
                    transport,
                    username,
                    password,
                    debugLevel
                )

                //Get the speed dial
                val tempSdc = context.deserialize<Array<SpeedDialClass>>(
                    jsonObject["speed_dial"],
                    Array<SpeedDialClass>::class.java
                )
                // Both ids stay "-1" unless both keys are present; for example, customer_id
                // present with store_id absent leaves both at "-1".
                var storeId = "-1"
                var customerId = "-1"
                if (jsonObject.has("customer_id") && jsonObject.has("store_id")) {
                    customerId = jsonObject.get("customer_id").asString
                    storeId = jsonObject.get("store_id").asString
                }

                return AuthenticationInfo(
                    status,
                    sessionToken,
                    storeName,
                    provisionningInfo,
                    tempSdc,
                    storeId,
                    customerId
                )
            } else if (status == "no_pin") {
                sessionToken = jsonObject.get("session_token").asString
                storeName = jsonObject.get("store_name").asString

                val pendingOrder = jsonObject.get("pending_order")
                val customerId: String? = jsonObject.get("customer_id").asString


                // A JSON null pending_order is passed on as the empty string rather than as null.
                val pendingOrderStr: String? = if (pendingOrder is JsonNull) {
                    ""
                } else {
                    pendingOrder.asString
                }
                val tempButton = context.deserialize<Array<CustomButton>>(
                    jsonObject["buttons"],
                    Array<CustomButton>::class.java
                )

                // Only store_id goes through a safe call, so a missing key gives the constructor
                // null instead of failing.
                return AuthenticationInfo(
                    status,
                    sessionToken,
                    storeName,
                    customerId,
                    pendingOrderStr,
                    tempButton,
                    jsonObject.get("store_id")?.asString
                )
            } else if (status == "multiple_numbers") {
                val numberAliases = ArrayList<NumberAlias>()

                // number_aliases must be a JSON object of alias to number; it is serialized and
                // re-parsed with org.json only to iterate its keys, so {"home":"123"} becomes one
                // NumberAlias with alias "home" and number "123".
                val arrJson = jsonObject["number_aliases"] as JsonObject
                val str = arrJson.toString()
                try {
                    val jObject = JSONObject(str)
                    val keys = jObject.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val number = jObject.getString(key)
                        val alias = NumberAlias()
                        alias.alias = key
                        alias.number = number
                        numberAliases.add(alias)
                        Log.d("NUMBER ALIAS", "Alias is $number")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }


                return AuthenticationInfo(status, numberAliases)
            }
        }
        // Reached when status is null or matches none of the three handled values.
        val errorMessage: String? = jsonObject.get("error_message").asString

        return AuthenticationInfo(status, errorMessage)
    }
}

/*
 * Builds the Gson that the tests read API answers with: one deserializer per answer type, plus
 * ItemTypeAdapterFactory.
 */
package com.melnerio.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melnerio.model.AuthenticationInfo;
import com.melnerio.model.ResultCountryAndStateDeserializer;
import com.melnerio.model.ResultCountryAndStates;
import com.melnerio.model.ResultCustomMessages;
import com.melnerio.model.ResultCustomerSubscriptions;
import com.melnerio.model.ResultGetAllCountryCodes;
import com.melnerio.model.ResultGetRatesForNumbers;

/** The API's Gson as ProviderFactory builds it (id 4); ProviderFactory waits out of the build with the app's graph. */
public final class ApiGson {
    /**
     * Private: the class only holds the static factory.
     */
    private ApiGson() {
    }

    /**
     * Each call returns a new Gson. Gson consults later registrations first, so
     * ItemTypeAdapterFactory, added last, sees every type before the deserializers above. That is
     * how a wrapping result member is stripped before an answer is read.
     */
    public static Gson create() {
        return new GsonBuilder()
                .registerTypeAdapter(AuthenticationInfo.class, new AuthenticateDeserializer())
                .registerTypeAdapter(ResultCustomMessages.class, new CustomMessagesDeserializer())
                .registerTypeAdapter(ResultCustomerSubscriptions.class, new CustomerSubscriptionsDeserializer())
                .registerTypeAdapter(ResultGetAllCountryCodes.class, new GetAllCountryCodesDeserializer())
                .registerTypeAdapter(ResultGetRatesForNumbers.class, new GetRatesForNumberDeserializer())
                .registerTypeAdapter(ResultCountryAndStates.class, new ResultCountryAndStateDeserializer())
                .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
                .create();
    }
}

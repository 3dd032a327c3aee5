/*
 * Gson type token that captures BillingInfo so that JSON can be parsed into that type.
 */
package app.core;

import com.melnerio.model.BillingInfo;

import com.google.gson.reflect.TypeToken;

public final class BillingInfoTypeToken extends TypeToken<BillingInfo> {
}

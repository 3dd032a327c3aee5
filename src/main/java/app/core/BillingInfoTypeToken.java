package app.core;

import com.melnerio.model.BillingInfo;

import typetokens.TypeTokenHolder;

/**
 * Captures the generic type BillingInfo so it is kept at runtime for deserialisation.
 */
public final class BillingInfoTypeToken extends TypeTokenHolder<BillingInfo> {
}

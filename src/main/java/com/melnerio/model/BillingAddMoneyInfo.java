/*
 * A plain holder read directly through its two public string fields.
 */
package com.melnerio.model;

/**
 * Answer to adding billing info: status "success", or an error_message.
 */
public final class BillingAddMoneyInfo {
    public String status;
    public String error_message;
}

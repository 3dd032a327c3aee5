/*
 * A single-method Java interface, so Kotlin callers can implement it with a lambda.
 */
package core;

import com.melnerio.model.ResultCreateGoogleOrder;

/**
 * Receives the server's answer to a createGoogleOrder made for a Play purchase (MainActivity).
 */
public interface OrderListener {
    void onOrderCreated(ResultCreateGoogleOrder order);
}

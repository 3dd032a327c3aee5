/*
 * A single mutable balance figure stored as a double, with no logic.
 */
package com.melnerio.model;

/**
 * The account balance shown after billing info is added.
 */
public final class Balance {
    public double balance;
}

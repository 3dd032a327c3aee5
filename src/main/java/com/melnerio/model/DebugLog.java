/*
 * Holds a message string with a count, both publicly mutable.
 */
package com.melnerio.model;

public final class DebugLog {

    public String message;
    public int count;

}

/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.melnerio.model;

public final class RequestCrashLog {
}

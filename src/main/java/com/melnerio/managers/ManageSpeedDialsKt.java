/*
 * Empty final class; it declares no fields or methods.
 */
package com.melnerio.managers;

public final class ManageSpeedDialsKt {
}

/*
 * Empty class with no fields or methods; it performs no injection.
 */
package com.melnerio.managers;

public final class ManageCountries_MembersInjector {
}

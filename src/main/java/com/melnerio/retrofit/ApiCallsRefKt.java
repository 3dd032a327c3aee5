/*
 * Declares an empty final class with no fields or methods.
 */
package com.melnerio.retrofit;

public final class ApiCallsRefKt {
}

/*
 * Returns the repository's refreshIfStale result for the given number.
 */
package com.melnerio.retrofit

internal suspend fun rateNumberLookup(apiCallsRef: ApiCallsRef, number: String): Any? = apiCallsRef.getRepository().refreshIfStale(number)

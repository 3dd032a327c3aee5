/*
 * Forwards every error, with its method name, unchanged to onError.
 */
package com.melnerio.retrofit

fun ApiCallsRef.handleErrors(methodName: String, error: Throwable) = onError(methodName, error)

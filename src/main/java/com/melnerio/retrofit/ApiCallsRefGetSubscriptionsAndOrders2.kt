package com.melnerio.retrofit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

// Emits the body of the subscriptions and orders response
fun <T> ApiCallsRef.getSubscriptionsAndOrdersFlow(response: Response<T>): Flow<T?> = flow {
	// Cold flow; a non-success response emits null.
	emit(response.body())
}

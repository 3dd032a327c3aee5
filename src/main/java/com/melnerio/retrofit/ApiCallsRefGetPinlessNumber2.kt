package com.melnerio.retrofit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

// Emits the body of the pinless number response
fun <T> ApiCallsRef.getPinlessNumberFlow(response: Response<T>): Flow<T?> = flow {
	// The flow is cold, so the body is read and emitted once per collector; an error response
	// emits null.
	emit(response.body())
}

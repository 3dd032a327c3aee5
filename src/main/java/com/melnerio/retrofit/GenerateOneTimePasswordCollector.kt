/*
 * Forwards a Retrofit response's body to the collector; unsuccessful responses forward null.
 */
package com.melnerio.retrofit

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response as v0_2

internal suspend fun generateOneTimePasswordCollector(
    collector: FlowCollector<Any?>,
    holder: v0_2<*>,
) {
    collector.emit(holder.body())
}

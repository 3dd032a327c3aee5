/*
 * Returns the n3.l_2 that n_2.a gives for this and the request.
 */
package imageloading

import imageloading.n_2
import n3.k_2

suspend fun imageloading.LoaderRequestContinuation(
        request: k_2
    ): n3.l_2 = n_2.a(this, request)

/*
 * Passes the request, target and type, plus whether a bitmap was given, to i3.l_2, then calls b
 * with the request.
 */
package imageloading

import android.graphics.Bitmap
import imageloading.e_2
import imageloading.n_2
import n3.k_2
import o3.h_2

suspend fun imageloading.CreateLoaderContinuation(
        request: k_2,
        target: h_2,
        type: e_2,
        optionalBitmap: Bitmap?
    ) = i3.l_2(request, h, 0, request, target, type, optionalBitmap != null).b(request)

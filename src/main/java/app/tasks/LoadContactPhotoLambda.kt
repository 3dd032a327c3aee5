package app.tasks

import android.net.Uri
import com.melnerio.ui.viewmodels.SmsViewModel

suspend fun loadContactPhotoLambda(
    viewModel: SmsViewModel,
    contactId: String,
    ctx: android.content.Context,
    target: p3.c_2
) {
    // Without a contact URI no photo request is made.
    val uri = viewModel.contactRepository.getContactUri(ctx, contactId)
    if (uri != null) {
        // Appends the "photo" path segment to the contact URI.
        val imageUri = Uri.withAppendedPath(uri, "photo")
        val loaderBuilder = d3.h_2(ctx)
        // Copy the loader's default options, replacing only the transition factory
        val defaults = loaderBuilder.b
        // Every other default is copied unchanged; only the transition becomes r3.a_2(100),
        // matching the request's own transition.
        loaderBuilder.b = n3.c_2(
            defaults.a,
            defaults.b,
            defaults.c,
            defaults.d,
            r3.a_2(100),
            defaults.f,
            defaults.g,
            defaults.h,
            defaults.i,
            defaults.j,
            defaults.k,
            defaults.l,
            defaults.m,
            defaults.n,
            defaults.o
        )
        val imageLoader = loaderBuilder.a()
        val request = n3.i_2(ctx)
        request.c = imageUri
        request.n = r3.a_2(100)
        request.d = target
        // These three request fields are cleared explicitly before the request is built.
        request.M = null
        request.N = null
        request.O = null
        // Applies a single q3.a_2 transformation to the loaded image.
        request.m = v4.o_2.g(dg.i_2.W(arrayOf(q3.a_2())))
        imageLoader.b(request.a())
    }
}

package app.tasks

import android.net.Uri
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target
import coil.transform.CircleCropTransformation
import com.melnerio.ui.viewmodels.SmsViewModel

suspend fun loadContactPhotoLambda(
    viewModel: SmsViewModel,
    contactId: String,
    ctx: android.content.Context,
    target: Target
) {
    // Without a contact URI no photo request is made.
    val uri = viewModel.contactRepository.getContactUri(ctx, contactId)
    if (uri != null) {
        // Appends the "photo" path segment to the contact URI.
        val imageUri = Uri.withAppendedPath(uri, "photo")
        val loaderBuilder = ImageLoader.Builder(ctx)
        // Copy the loader's default options, replacing only the transition factory
        // Every other default is copied unchanged; only the transition becomes a 100 ms crossfade,
        // matching the request's own transition.
        loaderBuilder.crossfade(100)
        val imageLoader = loaderBuilder.build()
        val request = ImageRequest.Builder(ctx)
        request.data(imageUri)
        request.crossfade(100)
        request.target(target)
        // Applies a single circle-crop transformation to the loaded image.
        request.transformations(CircleCropTransformation())
        imageLoader.enqueue(request.build())
    }
}

/** NewSmsChipAdder's spelling of loadContactPhotoLambda. */
suspend fun LoadContactPhotoLambda(viewModel: SmsViewModel, number: String, ctx: android.content.Context, target: Target) =
    loadContactPhotoLambda(viewModel, number, ctx, target)

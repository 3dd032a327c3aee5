package app.tasks

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import coil.target.Target
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melnerio.ui.viewmodels.SmsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the photo of the contact that owns the number, cropped to a circle, into the target (a
 * recipient chip's icon). Without a matching contact no request is made.
 */
suspend fun LoadContactPhotoLambda(
    viewModel: SmsViewModel,
    number: String,
    ctx: Context,
    target: Target
) {
    val uri = withContext(Dispatchers.IO) {
        viewModel.contactRepository.getContactUri(ctx, number)
    } ?: return
    // Appends the "photo" path segment to the contact URI.
    val imageUri = Uri.withAppendedPath(uri, "photo")
    withContext(Dispatchers.Main) {
        Glide.with(ctx).load(imageUri).circleCrop().into(object : CustomTarget<Drawable>() {
            override fun onLoadStarted(placeholder: Drawable?) = target.onStart(placeholder)

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) =
                target.onSuccess(resource)

            override fun onLoadFailed(errorDrawable: Drawable?) = target.onError(errorDrawable)

            // A cleared load gives its drawable back, so the target shows the placeholder again.
            override fun onLoadCleared(placeholder: Drawable?) = target.onStart(placeholder)
        })
    }
}

// The creation extras that Hilt 2.51's view-model factory reads to build each SavedStateHandle
// (lifecycle 2.5+ API). Activity 1.3.1 and fragment 1.3.6 supply none, so the screens' bases and
// their viewModels() members hand these on.
@file:JvmName("ViewModelExtras")

package app.ui

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryOwner

/**
 * The key that enableSavedStateHandles registers its provider under in the saved-state registry;
 * looking it up tells whether handles are already enabled.
 */
private const val HANDLES_PROVIDER_KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider"

/** Enables the saved-state handles once, while the owner is still being created. */
fun <T> enableHandles(owner: T) where T : SavedStateRegistryOwner, T : ViewModelStoreOwner {
    val state = owner.lifecycle.currentState
    // enableSavedStateHandles requires the owner to be no further than CREATED and registers its
    // provider only once, so a later or repeated call is skipped here instead of throwing.
    if ((state == Lifecycle.State.INITIALIZED || state == Lifecycle.State.CREATED) &&
        owner.savedStateRegistry.getSavedStateProvider(HANDLES_PROVIDER_KEY) == null) {
        owner.enableSavedStateHandles()
    }
}

/**
 * Must run by onCreate for the handles to be enabled; the activity serves as both the saved-state
 * owner and the store owner.
 */
fun creationExtras(activity: ComponentActivity): CreationExtras {
    enableHandles(activity)
    val extras = MutableCreationExtras()
    extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] = activity.application
    extras[SAVED_STATE_REGISTRY_OWNER_KEY] = activity
    extras[VIEW_MODEL_STORE_OWNER_KEY] = activity
    // With no intent extras, the default arguments stay unset rather than becoming an empty
    // bundle.
    activity.intent?.extras?.let { extras[DEFAULT_ARGS_KEY] = it }
    return extras
}

fun creationExtras(fragment: Fragment): CreationExtras {
    enableHandles(fragment)
    val extras = MutableCreationExtras()
    // requireActivity throws while the fragment is detached, so this works only between attach and
    // detach.
    extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] = fragment.requireActivity().application
    extras[SAVED_STATE_REGISTRY_OWNER_KEY] = fragment
    extras[VIEW_MODEL_STORE_OWNER_KEY] = fragment
    fragment.arguments?.let { extras[DEFAULT_ARGS_KEY] = it }
    return extras
}

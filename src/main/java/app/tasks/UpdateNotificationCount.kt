package app.tasks

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.cache.keys.CoreHelper
import com.melnerio.ui.viewmodels.MainActivityViewModel
import kotlinx.coroutines.launch

suspend fun updateNotificationCount(viewModel: MainActivityViewModel, context: Context) {
    // The readPreference default is 1, and the cast assumes the stored value is an Int.
    val totalNotifications = CoreHelper.readPreference(
        context, "more_menu", "total_notifications", 1, null
    ) as Int
    
    // Launched in viewModelScope, so it is not awaited and is cancelled with the view model.
    viewModel.viewModelScope.launch {
        postPositionTask(viewModel, totalNotifications)
    }
}

/**
 * Runs PostPositionTask in the launching scope: the count is set on positionLiveData. Its own
 * continuation slot stays null, as the task returns at once.
 */
internal fun kotlinx.coroutines.CoroutineScope.postPositionTask(viewModel: MainActivityViewModel, position: Int) {
    PostPositionTask(viewModel, position, null).invoke(this, null)
}

package app.tasks

import android.content.Context
import com.melnerio.ui.viewmodels.SpeedDialViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs speedDialCountryLookup on the IO dispatcher and returns its result to the suspended caller.
 */
internal suspend fun speedDialRefreshJob(model: SpeedDialViewModel, context: Context) = withContext(Dispatchers.IO) { speedDialCountryLookup(model, context) }

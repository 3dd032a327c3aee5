/*
 * Hands the speed-dial read for the given type to the view model and returns its list unchanged.
 */
package app.tasks

import android.content.Context
import com.melnerio.model.SpeedDialClass
import com.melnerio.ui.viewmodels.SpeedDialViewModel

suspend fun fetchSpeedDialList(viewModel: SpeedDialViewModel, context: Context, type: Int): MutableList<SpeedDialClass?>? {
    
    return viewModel.getSpeedDialAccessNumber(context, type)
}

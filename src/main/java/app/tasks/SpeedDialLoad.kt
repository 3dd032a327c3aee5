package app.tasks

import com.melnerio.model.SpeedDialClass as SpeedDialDialerModel
import com.melnerio.ui.viewmodels.SpeedDialViewModel

// The repository loads the speed dials on the IO dispatcher.
suspend fun speedDialLoad(model: SpeedDialViewModel): List<SpeedDialDialerModel> {
    // Returns whatever list the repository gives, with no filtering.
    return model.repository.getSpeedDials()
}

package app.tasks

import com.melnerio.model.ContactNumberClass
import com.melnerio.ui.viewmodels.OfflineCallingViewModel

// The two list bodies that offlineCallingLoadJob launches in the view model's scope, in the form
// it calls them. Each sets the loaded list on countryList as it is, as the held-back
// OfflineCallingListUpdater.java and OfflineCallingListPoster.java do.

internal fun offlineCallingListUpdater(model: OfflineCallingViewModel, list: ArrayList<ContactNumberClass>) {
    model.countryList.value = list
}

internal fun offlineCallingListPoster(model: OfflineCallingViewModel, list: ArrayList<ContactNumberClass>) {
    model.countryList.value = list
}

/*
 * Finds the contact for an SMS thread's number through the view model's repository, then has
 * ManageContacts load that contact's photo into the row's avatar view. Because load suspends, the
 * lookup runs in the caller's coroutine.
 */
package app.calls.ui

import android.content.Context
import com.melnerio.managers.ManageContacts
import com.melnerio.model.SmsThread
import com.melnerio.ui.viewmodels.SmsViewModel

class SmsThreadAvatarLoader(
    private val state: ContactViewModel,
    private val thread: SmsThread,
    private val avatarHolder: SmsThreadViewHolder
) {
    suspend fun load() {
        // These casts throw ClassCastException if state's fields hold other types.
        val app = state.application as SmsViewModel
        val id = state.context as Context
        val contact = app.repository
            .findContactIdByNumber(id, thread.b)
        val matches = state.manageNumbers as ManageContacts
        val candidates = contact.b()
        matches.loadContactPhoto(
            candidates,
            avatarHolder.avatar,
            false
        )
    }
}

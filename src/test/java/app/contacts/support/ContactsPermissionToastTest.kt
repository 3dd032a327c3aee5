/*
 * Runs ContactsPermissionToast, built with an activity and null, as a coroutine body and checks
 * the toast it leaves behind.
 */
package app.contacts.support

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContactsPermissionToastTest {

    /** Launched as the call-log permission job launches it, the block confirms the granted permission. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun launchedTheWayTheCallLogJobDoesItShowsTheGrantedToast() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        runBlocking {
            // The Unconfined dispatcher starts the block at once on the test thread, and join
            // inside runBlocking waits for it to finish, so the toast exists before the assertion
            // reads the latest one.
            CoroutineScope(Dispatchers.Unconfined).launch(
                block = ContactsPermissionToast(activity, null) as suspend CoroutineScope.() -> Unit
            ).join()
        }
        assertEquals("Contacts permission granted", ShadowToast.getTextOfLatestToast())
    }
}

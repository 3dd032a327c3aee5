package com.melnerio.ui.contact

import android.content.Context
import app.contacts.support.contactsLoadJob

/**
 * Reads the device's contacts through the repository and publishes them on contacts (the
 * contacts load job that the permission result also starts).
 */
suspend fun ContactsViewModel.loadContacts(context: Context) = contactsLoadJob(this, context)

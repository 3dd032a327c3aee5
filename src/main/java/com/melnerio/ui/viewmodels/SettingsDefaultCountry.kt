package com.melnerio.ui.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.tasks.localeSettingsCoroutine
import kotlinx.coroutines.Dispatchers

/**
 * The default country shown on Settings, in the form Settings calls it: localeSettingsCoroutine run
 * in the background; the lookup stays alive for [timeoutMs] after the last observer leaves.
 */
fun SettingsViewModel.loadDefaultCountry(context: Context, timeoutMs: Long): LiveData<Any?> =
    liveData(Dispatchers.IO, timeoutMs) { localeSettingsCoroutine(this@loadDefaultCountry, context) }

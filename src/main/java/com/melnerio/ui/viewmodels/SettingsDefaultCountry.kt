package com.melnerio.ui.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.melnerio.model.CountryCodeClass
import kotlinx.coroutines.Dispatchers

/**
 * The default country shown on Settings, looked up in the background; the lookup stays alive for
 * [timeoutMs] after the last observer leaves.
 */
fun SettingsViewModel.loadDefaultCountry(context: Context, timeoutMs: Long): LiveData<CountryCodeClass> =
    liveData(Dispatchers.IO, timeoutMs) { emit(repository.loadDefaultCountry(context)) }

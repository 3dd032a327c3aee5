/*
 * Gson type token for reading an OfflineCallingCountry from JSON.
 */
package com.melnerio.managers

import com.melnerio.model.OfflineCallingCountry

import com.google.gson.reflect.TypeToken as a_2

class ResidentialCountryTypeToken : a_2<OfflineCallingCountry>()

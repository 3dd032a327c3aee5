/*
 * Looks up a country by a speed dial entry's phone number; a null phone throws
 * NullPointerException.
 */
package app.data

import com.melnerio.model.SpeedDialClass

suspend fun speedDialTokenLookup(dao: ContactRepository, speedDial: SpeedDialClass) =
    dao.getCountryByNumber(speedDial.phone!!)

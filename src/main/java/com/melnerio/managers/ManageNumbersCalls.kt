// Instance forms of ManageNumbers' static number helpers, as Kotlin callers call them on an
// injected ManageNumbers (import them from here).
@file:JvmName("ManageNumbersCalls")

package com.melnerio.managers

/**
 * The receiver is never read; each call goes straight to the static ManageNumbers method, so any
 * instance gives the same result.
 */
fun ManageNumbers.normalizeNumber(number: String?) = ManageNumbers.normalizeNumber(number)

fun ManageNumbers.toInternationalFormat(number: String?) = ManageNumbers.toInternationalFormat(number)

/**
 * These forwards add no checks, so a null or empty number gets exactly what the static form does
 * with it.
 */
fun ManageNumbers.isPhoneNumber(number: String?) = ManageNumbers.isPhoneNumber(number)

fun ManageNumbers.getDialPrefix(number: String?) = ManageNumbers.getDialPrefix(number)

fun ManageNumbers.formatForDefaultCountry(context: android.content.Context?, number: String?) = ManageNumbers.formatForDefaultCountry(context, number)

// Instance forms of ManageNumbers' static number helpers, as the code of this package calls them
// on its injected ManageNumbers.
@file:JvmName("ManageNumbersCalls")

package com.melnerio.ui.viewmodels

import com.melnerio.managers.ManageNumbers

fun ManageNumbers.normalizeNumber(number: String?) = ManageNumbers.normalizeNumber(number)

fun ManageNumbers.toInternationalFormat(number: String?) = ManageNumbers.toInternationalFormat(number)

fun ManageNumbers.isPhoneNumber(number: String?) = ManageNumbers.isPhoneNumber(number)

fun ManageNumbers.getDialPrefix(number: String?) = ManageNumbers.getDialPrefix(number)

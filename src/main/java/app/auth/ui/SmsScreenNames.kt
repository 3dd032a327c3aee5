package app.auth.ui

/** The conversation's number, shown by setupSmsScreen as the title or under the contact's name. */
val ComposeSmsActivityBase.displayName: String? get() = phoneNumber

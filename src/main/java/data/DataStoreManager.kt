package data

import javax.inject.Inject
import javax.inject.Singleton

/** The app's injected data-store holder; MainActivity keeps it as a field and calls nothing on it. */
@Singleton
class DataStoreManager @Inject constructor()

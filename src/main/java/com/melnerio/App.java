package com.melnerio;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application; its Hilt base holds the dependency graph that activities, fragments, services,
 * receivers and workers read.
 */
@HiltAndroidApp
public class App extends Hilt_App {
}

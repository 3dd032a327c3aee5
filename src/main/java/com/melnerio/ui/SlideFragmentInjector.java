package com.melnerio.ui;

/**
 * Injector of the tutorial slide fragment; the fragment component implements it.
 */
public interface SlideFragmentInjector {
}

package com.melnerio.model;

/**
 * Holds no fields or methods.
 */
public final class CallLogsAndRecentCalls {}

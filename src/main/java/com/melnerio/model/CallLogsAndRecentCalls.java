package com.melnerio.model;

import java.util.List;

/**
 * A recent call with the call logs counted in it.
 */
public final class CallLogsAndRecentCalls {

    public RecentCall recentCall;
    public List<CallLog> callLogs;
}

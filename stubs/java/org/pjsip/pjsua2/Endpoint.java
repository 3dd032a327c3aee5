// Stand-in for pjsua2's Endpoint (the native SIP library, which no registry serves). No networking:
// it keeps the library's life cycle (create, init, start, destroy) and refuses steps taken out of
// order, records the transports and codec priorities asked for, re-registers the accounts on an IP
// change, and hands its log lines to the configured LogWriter.
package org.pjsip.pjsua2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Endpoint {
    private static final int CREATED = 1, INITIALIZED = 2, STARTED = 3;

    private static Endpoint instance;

    private int stage;
    private EpConfig config;
    private final List<pjsip_transport_type_e> transports = new ArrayList<>();
    private final Map<String, Short> codecPriorities = new HashMap<>();
    private final AudDevManager audDevManager = new AudDevManager();
    final List<Account> accounts = new ArrayList<>();

    public Endpoint() {
        instance = this;
    }

    /** The live endpoint, or null before one is made or after delete(). */
    static Endpoint current() {
        return instance;
    }

    boolean isInitialized() {
        return stage >= INITIALIZED;
    }

    private void require(int needed, String what) throws Exception {
        if (stage < needed) throw new Exception(what + ": library not " + (needed == CREATED ? "created" : "initialized"));
    }

    public void libCreate() throws Exception {
        if (stage != 0) throw new Exception("libCreate(): library already created");
        stage = CREATED;
    }

    public void libInit(EpConfig prm) throws Exception {
        require(CREATED, "libInit()");
        if (stage != CREATED) throw new Exception("libInit(): library already initialized");
        config = prm;
        stage = INITIALIZED;
        log(4, "Library initialized, User-Agent: " + prm.getUaConfig().getUserAgent());
    }

    public int transportCreate(pjsip_transport_type_e type, TransportConfig cfg) throws Exception {
        require(INITIALIZED, "transportCreate()");
        transports.add(type);
        log(4, "Transport " + type + " created");
        return transports.size() - 1;
    }

    public void codecSetPriority(String codecId, short priority) throws Exception {
        require(INITIALIZED, "codecSetPriority()");
        // Any codec id is accepted and stored; pjsua2 throws when no registered codec matches the
        // id.
        codecPriorities.put(codecId, priority);
        log(4, "Codec " + codecId + (priority == 0 ? " disabled" : " priority " + priority));
    }

    public void libStart() throws Exception {
        require(INITIALIZED, "libStart()");
        stage = STARTED;
        log(4, "Library started");
    }

    public void libRegisterThread(String name) throws Exception {
        require(CREATED, "libRegisterThread()");
        // Only logs; pjsua2 registers the calling thread with pjlib so that the thread may call
        // into the library.
        log(5, "Thread " + name + " registered");
    }

    /** The network changed: each account registers again. */
    public void handleIpChange(IpChangeParam param) throws Exception {
        require(INITIALIZED, "handleIpChange()");
        log(4, "IP change, re-registering " + accounts.size() + " account(s)");
        // Each account's onRegState runs here on the caller's thread before this returns; in
        // pjsua2 re-registration completes later.
        for (Account account : new ArrayList<>(accounts)) account.register();
    }

    public AudDevManager audDevManager() {
        return audDevManager;
    }

    public void libDestroy() throws Exception {
        log(4, "Library destroyed");
        accounts.clear();
        transports.clear();
        codecPriorities.clear();
        stage = 0;
    }

    public void delete() {
        if (instance == this) instance = null;
    }

    /** Hands a line to the writer when its level is within the configured one. */
    void log(int level, String msg) {
        if (config == null) return;
        LogConfig logConfig = config.getLogConfig();
        if (logConfig.getWriter() == null || level > logConfig.getLevel()) return;
        long decor = logConfig.getDecor();
        if ((decor & pj_log_decoration.PJ_LOG_HAS_CR.swigValue()) != 0) msg += "\r";
        if ((decor & pj_log_decoration.PJ_LOG_HAS_NEWLINE.swigValue()) != 0) msg += "\n";
        logConfig.getWriter().write(new LogEntry(level, msg, Thread.currentThread().getName()));
    }
}

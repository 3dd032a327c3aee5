/*
 * Bundles fifteen collaborators handed in once at construction and exposes each as a public final
 * field for other code to read. The class has no behaviour of its own, so it only groups
 * dependencies.
 */
package app.billing;

import java.util.concurrent.Executor;

import qf.x0_2;
import app.billing.a_2;
import app.billing.c_2;
import app.billing.d_2;
import app.billing.g_2;
import app.billing.j_2;
import app.billing.o0_2;
import app.billing.q0_2;
import app.billing.s0_2;
import app.billing.t_2;

public final class ClientComponents {
    public final a_2 callbacks;
    public final Executor executor;

    /**
     * Stores each argument in the field of the same name without checking for null. Both
     * schedulers share type x0_2, so swapping those two arguments at a call site still compiles
     * but wires them the wrong way round.
     */
    public ClientComponents(x0_2 backgroundScheduler, x0_2 mainScheduler, g_2 repository, vb.a_2 tokenProvider, d_2 listener, c_2 resultMapper, q0_2 requestFactory, t_2 sessionStore, o0_2 errorHandler, wb.c_2 analytics, s0_2 clock, yb.d_2 logger, j_2 settings, a_2 callbacks, Executor executor) {
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        this.repository = repository;
        this.tokenProvider = tokenProvider;
        this.listener = listener;
        this.resultMapper = resultMapper;
        this.requestFactory = requestFactory;
        this.sessionStore = sessionStore;
        this.errorHandler = errorHandler;
        this.analytics = analytics;
        this.clock = clock;
        this.logger = logger;
        this.settings = settings;
        this.callbacks = callbacks;
        this.executor = executor;
    }

    /**
     * These fields are declared after the constructor, which Java allows; each final field is
     * still assigned exactly once there.
     */
    public final x0_2 backgroundScheduler;
    public final wb.c_2 analytics;
    public final t_2 sessionStore;
    public final vb.a_2 tokenProvider;
    public final o0_2 errorHandler;
    public final x0_2 mainScheduler;
    public final g_2 repository;
    public final q0_2 requestFactory;
    public final s0_2 clock;
    public final d_2 listener;
    public final j_2 settings;
    public final yb.d_2 logger;
    public final c_2 resultMapper;
}

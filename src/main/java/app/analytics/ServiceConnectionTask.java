/*
 * Hands a newly connected service session to the owner's connector, as a Runnable so it can run on
 * another thread. Both kinds take the same steps and differ only in the log message and the logger
 * field they use.
 */
package app.analytics;

public final class ServiceConnectionTask implements Runnable {
    public final int kind;
    public final RemoteMeasurementService session;
    public final MeasurementHost owner;

    public ServiceConnectionTask(MeasurementHost owner, RemoteMeasurementService session, int kind) {
        this.kind = kind;
        this.session = session;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Holding the owner's monitor makes the flag reset and the hand-off a single step
                // for any other code that synchronizes on the same owner.
                synchronized (this.owner) {
                    this.owner.t = false;
                    // When F returns true only the flag is cleared, and the session is not stored.
                    if (!this.owner.v.F()) {
                        this.owner.v.zzj().G.c("Connected to service");
                        ServiceConnector connector = this.owner.v;
                        RemoteMeasurementService service = this.session;
                        connector.o();
                        e5.f_2.j(service);
                        connector.w = service;
                        connector.J();
                        connector.I();
                    }
                }
                return;
            default:
                synchronized (this.owner) {
                    this.owner.t = false;
                    if (!this.owner.v.F()) {
                        this.owner.v.zzj().F.c("Connected to remote service");
                        ServiceConnector remoteConnector = this.owner.v;
                        RemoteMeasurementService remoteService = this.session;
                        remoteConnector.o();
                        e5.f_2.j(remoteService);
                        remoteConnector.w = remoteService;
                        remoteConnector.J();
                        remoteConnector.I();
                    }
                }
                return;
        }
    }

}

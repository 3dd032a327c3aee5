/*
 * Wraps one deferred unit of work as a Runnable that either processes an event record through an
 * EventProcessor or hands a before/after pair of event arguments to an EventDispatcher. Each
 * constructor fixes the kind tag and fills the shared untyped fields, and run casts them back by
 * that tag.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.ta_2;

public final class DispatchTask implements Runnable {
	
	public DispatchTask(EventProcessor process, EventRecord event, 
			long time, boolean flag, EventRecord prior)
	{
		// Kind 0 makes run cast first as the record to process and second as the prior record.
		this.kind = 0;
		this.first = event;
		this.timestamp = time;
		this.enabled = flag;
		this.second = prior;
		this.owner = process;
	}
	
	public DispatchTask(EventDispatcher dispatch, 
		EventArgs before, EventArgs after, long time, boolean flag)
	{
		this.kind = 1;
		this.first = before;
		this.second = after;
		this.timestamp = time;
		this.enabled = flag;
		this.owner = dispatch;
	}

	public final int kind;
	public final DispatchTarget owner;
	public final Object first;
	public final Object second;
	public final long timestamp;
	public final boolean enabled;

	// Kind 0 processes a record, any other kind dispatches an event pair.
	@Override public final void run()
	{
		switch (this.kind) {
		
			case 0:
			EventProcessor process = (EventProcessor) this.owner;
			EventRecord event0 = (EventRecord) this.first;
			process.handleRecord(event0);
			// The fourth argument is always false here; the flag from the constructor goes last.
			EventProcessor.processRecord(process, event0, 
					this.timestamp, false, this.enabled);
			ta_2.a();
			// The prior record is sent only when this config flag is on, and only after
			// processing.
			if (process.getConfig().getBoolean(null, ConfigKeys.SEND_ON_DISPATCH)) {
				EventProcessor.dispatchRecord(process, event0, (EventRecord) this.second);
			}
			return;

			default:
			EventDispatcher dispatch = (EventDispatcher) this.owner;
			dispatch.dispatchEvent((EventArgs) this.first, 
				(EventArgs) this.second, this.timestamp, this.enabled, null
			);
			return;
		}
	}
}

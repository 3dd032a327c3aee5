/*
 * Keeps a published, already connected event stream whose source is a kind 0 PayloadHelper. That
 * source registers a listener on the analytics connector and stores the listener's handle back on
 * this object.
 */
package app.billing;

import connector.AnalyticsConnector;
import connector.ListenerHandle;

import operators.ConnectableStream;
import operators.CreateStream;

import reactive.Backpressure;
import reactive.EventFlow;

public final class AnalyticsSubscriber {

    public final ConnectableStream eventStream;
    /**
     * Not final because PayloadHelper.subscribe assigns it after this constructor has started,
     * once the stream connects.
     */
    public ListenerHandle analyticsListener;
    public final AnalyticsConnector analyticsConnector;

    public AnalyticsSubscriber(AnalyticsConnector analyticsConnector) {
        this.analyticsConnector = analyticsConnector;
        PayloadHelper subscriber = new PayloadHelper(this, 0);
        int bufferSize = EventFlow.bufferSize;
        this.eventStream = new CreateStream(0, subscriber, Backpressure.BUFFER).publish();
        this.eventStream.connect();
    }
}

/*
 * Success callback that turns a resolved event id into an analytics record for one campaign
 * message and hands that record to the event transport. The eventKind chosen at construction picks
 * the event type: 0 logs an impression and any other value logs a click. In both branches the
 * record comes from the logger's event builder, is tagged with the type, serialized to bytes and
 * sent at default priority with no third argument.
 */
package app.billing;

import campaign.EventType;

import com.google.firebase.inappmessaging.CampaignAnalytics;
import com.google.protobuf.b3_2;

import delivery.Priority;
import delivery.TransportEvent;

import dispatch.EventTransport;

import model.CampaignMessage;

import tasks.SuccessListener;

public final class EventSender implements SuccessListener {

    /**
     * Only 0 selects impressions; every other value, not just 1, falls through to the click
     * branch.
     */
    public final int eventKind;
    public final CampaignEventLogger analytics;
    public final CampaignMessage appInstance;

    public EventSender(CampaignEventLogger analytics, CampaignMessage appInstance, int eventKind) {
        this.eventKind = eventKind;
        this.analytics = analytics;
        this.appInstance = appInstance;
    }

    @Override
    public final void onSuccess(Object obj) {
        Priority priority = Priority.DEFAULT;
        CampaignEventLogger logger = this.analytics;
        switch (this.eventKind) {
            case 0:
                // The success result must be a String id; any other type fails this cast before
                // anything is sent.
                String eventIdParam = (String) obj;
                EventType eventType = EventType.IMPRESSION_EVENT_TYPE;
                b3_2 builder = logger.newEventBuilder(this.appInstance, eventIdParam);
                builder.e();
                ((CampaignAnalytics) builder.u).setEventType(eventType);
                byte[] rawBytes = ((CampaignAnalytics) builder.c()).toByteArray();
                ((EventTransport) logger.transport.value).send(new TransportEvent(rawBytes, priority, null));
                return;
            default:
                String eventIdParam2 = (String) obj;
                EventType eventType2 = EventType.CLICK_EVENT_TYPE;
                b3_2 builder2 = logger.newEventBuilder(this.appInstance, eventIdParam2);
                builder2.e();
                ((CampaignAnalytics) builder2.u).setEventType(eventType2);
                byte[] rawBytes2 = ((CampaignAnalytics) builder2.c()).toByteArray();
                ((EventTransport) logger.transport.value).send(new TransportEvent(rawBytes2, priority, null));
                return;
        }
    }
}

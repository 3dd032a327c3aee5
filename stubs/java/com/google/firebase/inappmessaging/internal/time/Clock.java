// Stand-in for com.google.firebase.inappmessaging.internal.time.Clock (firebase-inappmessaging, not
// served by the registry): the time source of the campaign cache.
package com.google.firebase.inappmessaging.internal.time;

public interface Clock {
    long now();
}

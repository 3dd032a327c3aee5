// Stand-in for com.google.firebase.inappmessaging.internal.ProtoStorageClient (firebase-inappmessaging,
// not served by the registry): keeps the last written message for this process; writing completes
// once it is stored.
package com.google.firebase.inappmessaging.internal;

import io.reactivex.Completable;

public class ProtoStorageClient {
    private volatile Object stored;

    public Completable write(Object message) {
        return Completable.fromAction(() -> stored = message);
    }
}

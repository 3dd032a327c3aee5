// Stand-in for com.google.android.gms.tagmanager.Container (play-services-tagmanager, not served by the
// registry): only the id is kept.
package com.google.android.gms.tagmanager;

public final class Container {
    private final String containerId;

    Container(String containerId) {
        this.containerId = containerId;
    }

    public String getContainerId() {
        return containerId;
    }
}

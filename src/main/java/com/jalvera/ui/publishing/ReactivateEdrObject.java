/*
 * Holds one reactivation edr as nine public final fields that the constructor sets in parameter
 * order, with no checks or derived values. Every field except the primitive userId may be null.
 */
package com.jalvera.ui.publishing;

/**
 * The body of the edr sent when a user picks a promotion to reactivate a classified.
 */
public class ReactivateEdrObject {
    public final String classifiedId;
    public final long userId;
    public final String abGroup;
    public final String event;
    public final String action;
    /**
     * Boxed, unlike userId, so it can hold null when no bundle item is passed.
     */
    public final Long bundleItemId;
    public final String channel;
    public final String client;
    public final String trackId;

    public ReactivateEdrObject(String classifiedId, long userId, String abGroup, String event, String action,
            Long bundleItemId, String channel, String client, String trackId) {
        this.classifiedId = classifiedId;
        this.userId = userId;
        this.abGroup = abGroup;
        this.event = event;
        this.action = action;
        this.bundleItemId = bundleItemId;
        this.channel = channel;
        this.client = client;
        this.trackId = trackId;
    }
}

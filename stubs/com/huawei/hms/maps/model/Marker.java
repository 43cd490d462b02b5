/*
 * Stand-in for HMS Map Kit's Marker (map renderer, not served here): a marker on a HuaweiMap.
 */
package com.huawei.hms.maps.model;

public class Marker {

    private final String id;
    private final Runnable onRemove;
    private final Runnable onChange;
    private LatLng position;
    private String snippet;
    private Object tag;
    private BitmapDescriptor icon;
    private boolean infoWindowShown;
    final float anchorU;
    final float anchorV;

    public Marker(String id, MarkerOptions options, Runnable onChange, Runnable onRemove) {
        this.id = id;
        this.position = options.position;
        this.snippet = options.snippet;
        this.icon = options.icon;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.onChange = onChange;
        this.onRemove = onRemove;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        onChange.run();
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
        onChange.run();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * The icon and anchor are stored, but the view always draws a red dot, where Map Kit draws the
     * icon at its anchor.
     */
    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        onChange.run();
    }

    /** The map view then draws the marker's snippet beside it. */
    public void showInfoWindow() {
        infoWindowShown = true;
        onChange.run();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        onRemove.run();
    }
}

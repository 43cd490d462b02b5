/*
 * Holds display options for a map: map type, traffic, transit, markers, buildings and compass.
 * Values are read and written through plain getters and setters, and a set of static accessors
 * reads the same fields for Builder's copy constructor. Builder collects values through chainable
 * setters, and build() creates a new MapSettings and copies each value in with the setters.
 * Builder(MapSettings) seeds a builder from an existing instance.
 */
package com.jalvera.ui.browsing.map;

public final class MapSettings {

    public boolean showTraffic;
    public int mapType;
    public boolean showTransit;
    /**
     * Markers default to on for a directly constructed instance. Builder's own field defaults to
     * false, though, so new Builder().build() turns markers off unless showMarkers(true) is
     * called.
     */
    public boolean showMarkers = true;
    public boolean showBuildings;

    /**
     * These return the same values as the instance getters but take the instance as an argument.
     */
    public static boolean showTrafficOf(MapSettings settings) {
        return settings.showTraffic;
    }

    public static boolean showTransitOf(MapSettings settings) {
        return settings.showTransit;
    }

    public static boolean showMarkersOf(MapSettings settings) {
        return settings.showMarkers;
    }

    public static boolean showBuildingsOf(MapSettings settings) {
        return settings.showBuildings;
    }

    public static int mapTypeOf(MapSettings settings) {
        return settings.mapType;
    }

    public int getMapType() {
        return mapType;
    }

    public boolean isShowTraffic() {
        return showTraffic;
    }

    public boolean isShowTransit() {
        return showTransit;
    }

    public boolean isShowMarkers() {
        return showMarkers;
    }

    public boolean isShowBuildings() {
        return showBuildings;
    }

    public void setShowTraffic(boolean showTraffic) {
        this.showTraffic = showTraffic;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setShowTransit(boolean showTransit) {
        this.showTransit = showTransit;
    }

    public void setShowMarkers(boolean showMarkers) {
        this.showMarkers = showMarkers;
    }

    public void setShowBuildings(boolean showBuildings) {
        this.showBuildings = showBuildings;
    }

    public boolean compassEnabled;

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean compassEnabled) {
        this.compassEnabled = compassEnabled;
    }

    public static final class Builder {
        public int mapType;

        public boolean showTraffic;

        public boolean showTransit;

        public boolean showMarkers;

        public boolean showBuildings;

        public boolean compassEnabled;

        /**
         * Starts with every flag false and mapType 0.
         */
        public Builder() {}

        /**
         * Every field is set on the new object, so the builder's values replace the defaults,
         * including showMarkers.
         */
        public MapSettings build() {
            MapSettings settings = new MapSettings();
            settings.setShowTransit(showTransit);
            settings.setShowMarkers(showMarkers);
            settings.setShowTraffic(showTraffic);
            settings.setMapType(mapType);
            settings.setShowBuildings(showBuildings);
            settings.setCompassEnabled(compassEnabled);
            return settings;
        }

        /**
         * Each setter returns this for chaining. There is no chainable setter for compassEnabled,
         * so it is on only when copied from an instance that has the compass enabled.
         */
        public Builder showTraffic(boolean showTraffic) {
            this.showTraffic = showTraffic;
            return this;
        }

        public Builder mapType(int mapType) {
            this.mapType = mapType;
            return this;
        }

        public Builder showTransit(boolean showTransit) {
            this.showTransit = showTransit;
            return this;
        }

        public Builder showMarkers(boolean showMarkers) {
            this.showMarkers = showMarkers;
            return this;
        }

        public Builder showBuildings(boolean showBuildings) {
            this.showBuildings = showBuildings;
            return this;
        }

        /**
         * Copies all six fields, so build() returns an independent copy that can be edited
         * without touching the source.
         */
        public Builder(MapSettings settings) {
            showTransit = MapSettings.showTransitOf(settings);
            showTraffic = MapSettings.showTrafficOf(settings);
            showMarkers = MapSettings.showMarkersOf(settings);
            showBuildings = MapSettings.showBuildingsOf(settings);
            mapType = MapSettings.mapTypeOf(settings);
            compassEnabled = settings.isCompassEnabled();
        }
    }


}

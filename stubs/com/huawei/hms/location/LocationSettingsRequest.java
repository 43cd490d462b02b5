/*
 * Stand-in for HMS Location's LocationSettingsRequest (not served here): the requests whose
 * location settings are to be checked.
 */
package com.huawei.hms.location;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing reads what is built: the stub's SettingsClient only checks whether GPS or network is on,
 * not what each request needs.
 */
public class LocationSettingsRequest {

    private final List<LocationRequest> requests;
    private final boolean alwaysShow;

    private LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
    }

    public static class Builder {

        private final List<LocationRequest> requests = new ArrayList<>();
        private boolean alwaysShow;

        public Builder addLocationRequest(LocationRequest request) {
            requests.add(request);
            return this;
        }

        public Builder setAlwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(new ArrayList<>(requests), alwaysShow);
        }
    }
}

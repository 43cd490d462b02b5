/*
 * Stand-in for OneTrust's OTUXParams (consent SDK, not served here): the banner look, kept as
 * given.
 */
package com.onetrust.otpublishers.headless.Public.DataModel;

import org.json.JSONObject;

public class OTUXParams {

    private final JSONObject uxParams;

    OTUXParams(JSONObject uxParams) {
        this.uxParams = uxParams;
    }

    public static class OTUXParamsBuilder {

        private JSONObject uxParams;

        public static OTUXParamsBuilder newInstance() {
            return new OTUXParamsBuilder();
        }

        public OTUXParamsBuilder setUXParams(JSONObject uxParams) {
            this.uxParams = uxParams;
            return this;
        }

        public OTUXParams build() {
            return new OTUXParams(uxParams);
        }
    }
}

/*
 * Stand-in for OneTrust's OTSdkParams (consent SDK, not served here): the start settings, kept as
 * given.
 */
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTSdkParams {

    private final OTUXParams uxParams;

    OTSdkParams(OTUXParams uxParams) {
        this.uxParams = uxParams;
    }

    public static class SdkParamsBuilder {

        private OTUXParams uxParams;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTUXParams(OTUXParams uxParams) {
            this.uxParams = uxParams;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(uxParams);
        }
    }
}

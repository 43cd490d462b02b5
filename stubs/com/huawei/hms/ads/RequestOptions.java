/*
 * Stand-in for HMS Ads' RequestOptions (ad service, not served here): the options every ad
 * request carries, such as non-personalised ads.
 */
package com.huawei.hms.ads;

public class RequestOptions {

    private final Integer nonPersonalizedAd;

    RequestOptions(Integer nonPersonalizedAd) {
        this.nonPersonalizedAd = nonPersonalizedAd;
    }

    public Builder toBuilder() {
        return new Builder().setNonPersonalizedAd(nonPersonalizedAd);
    }

    public static class Builder {

        private Integer nonPersonalizedAd;

        public Builder setNonPersonalizedAd(Integer nonPersonalizedAd) {
            this.nonPersonalizedAd = nonPersonalizedAd;
            return this;
        }

        public RequestOptions build() {
            return new RequestOptions(nonPersonalizedAd);
        }
    }
}

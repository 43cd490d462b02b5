/*
 * Stand-in for HMS Ads' AdParam (ad service, not served here): an ad request.
 */
package com.huawei.hms.ads;

public class AdParam {

    private AdParam() {
    }

    public static class Builder {

        public AdParam build() {
            return new AdParam();
        }
    }
}

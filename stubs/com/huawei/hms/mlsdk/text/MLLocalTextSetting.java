/*
 * Stand-in for HMS ML Kit's MLLocalTextSetting (not served here): the on-device text analyser's
 * settings, kept as given.
 */
package com.huawei.hms.mlsdk.text;

public class MLLocalTextSetting {

    private final int ocrMode;

    private MLLocalTextSetting(int ocrMode) {
        this.ocrMode = ocrMode;
    }

    public static class Factory {

        private int ocrMode;

        public Factory setOCRMode(int ocrMode) {
            this.ocrMode = ocrMode;
            return this;
        }

        public MLLocalTextSetting create() {
            return new MLLocalTextSetting(ocrMode);
        }
    }
}

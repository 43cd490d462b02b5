package com.jalvera.ui.publishing;

/**
 * Where a vehicle price evaluation is asked from; the value is the origin parameter sent with the
 * request.
 */
public enum PublishingPriceEvaluationOriginTypeEnum {
    CLASSIFIED("CLASSIFIED");

    private final String value;

    PublishingPriceEvaluationOriginTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

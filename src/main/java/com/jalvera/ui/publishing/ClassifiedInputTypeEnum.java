package com.jalvera.ui.publishing;

/**
 * Which part of a live classified an edit starts from: only the description, only the price, or
 * the whole form.
 */
public enum ClassifiedInputTypeEnum {
    CLASSIFIED_DESCRIPTION,
    CLASSIFIED_PRICE,
    OTHERS
}

package com.jalvera.arch.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Keys of mobile texts.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MobileTextType {
    /**
     * Key of the text about allowing commercials at user registration.
     */
    String ALLOW_COMMERCIALS = "USER_REGISTER_ALLOW_COMMERCIALS";
}

/*
 * Groups the image moderation status strings under a source-only annotation, which is discarded
 * after compilation.
 */
package com.jalvera.arch.model.account;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UserImageStatus {

    String REJECTED = "REJECTED";
    String APPROVED = "APPROVED";
    String DELETED = "DELETED";
    String CHANGED = "CHANGED";
    String IN_MODERATION = "IN_MODERATION";
}

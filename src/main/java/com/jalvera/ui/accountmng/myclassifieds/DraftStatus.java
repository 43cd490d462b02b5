/*
 * Holds an empty Status annotation that is kept only in source, not in class files.
 */
package com.jalvera.ui.accountmng.myclassifieds;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DraftStatus {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }
}

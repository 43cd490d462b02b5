/*
 * Checked exception with no message or cause; only its type carries meaning.
 */
package com.jalvera.ui.browsing.fragment;

class ClassDescriptionWebResException extends Exception {
    public ClassDescriptionWebResException() {
        super();
    }
}

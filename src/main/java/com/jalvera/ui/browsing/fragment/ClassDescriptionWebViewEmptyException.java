/*
 * Message-less exception reported when the description web view is null.
 */
package com.jalvera.ui.browsing.fragment;

class ClassDescriptionWebViewEmptyException extends Exception {
    public ClassDescriptionWebViewEmptyException() {
        super();
    }
}

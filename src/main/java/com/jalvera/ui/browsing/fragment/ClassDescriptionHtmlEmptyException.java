/*
 * Message-less exception reported when the description HTML to load is empty.
 */
package com.jalvera.ui.browsing.fragment;

class ClassDescriptionHtmlEmptyException extends Exception {
    public ClassDescriptionHtmlEmptyException() {
        super();
    }
}

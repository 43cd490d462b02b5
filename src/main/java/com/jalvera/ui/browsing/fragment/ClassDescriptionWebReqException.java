/*
 * Carries request method, URL or error details from web-view load failures.
 */
package com.jalvera.ui.browsing.fragment;

class ClassDescriptionWebReqException extends Exception {
    public ClassDescriptionWebReqException(String message) {
        super(message);
    }
}

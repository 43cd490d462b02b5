/*
 * Defines two dialog kinds, QUESTION and INFO, with no further data or behaviour.
 */
package com.jalvera.ui.publishing.fragment.address;

public enum AddressInfoDialogType {
    QUESTION,
    INFO
}

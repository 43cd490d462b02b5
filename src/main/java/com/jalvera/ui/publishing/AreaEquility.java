package com.jalvera.ui.publishing;

/**
 * How an entered area compares with the other area of the classified (for example the gross
 * area against the net one): lower, equal or upper.
 */
public enum AreaEquility {
    LOWER,
    EQUAL,
    UPPER
}

package com.jalvera.domain.masterpass;

/**
 * Wrapper class for resources.
 */
public final class R {
}

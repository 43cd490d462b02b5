/*
 * Empty abstract class with no members; it cannot be instantiated.
 */
package com.jalvera.vehiclevirtualtour;

public abstract class ResumeSwitchMap {}

/*
 * Declares an empty interface with no members, usable as a marker type.
 */
package com.jalvera.base.sahibindenbasecomponent

interface JalveraBaseComponentEventHandler

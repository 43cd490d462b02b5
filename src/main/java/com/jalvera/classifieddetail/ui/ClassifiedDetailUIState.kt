/*
 * Declares a sealed UI-state base class whose body declares no subclasses.
 */
package com.jalvera.classifieddetail.ui

sealed class ClassifiedDetailUIState {
}

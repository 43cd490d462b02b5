/*
 * Opt-in marker: code that uses an annotated API must opt in explicitly, and BINARY retention
 * keeps the marker in compiled classes.
 */
package com.ixterio.component.base

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class DevelopmentInProgress

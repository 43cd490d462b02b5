package com.ixterio.legacy.components.base

/**
 * Declares no members, so it serves only as a shared supertype.
 */
abstract class BaseComponentPreview

package com.jalvera.feature.masterpass.registeredcards.views

/**
 * Test tags of registered card item.
 */
object RegisteredCardItemTestTags

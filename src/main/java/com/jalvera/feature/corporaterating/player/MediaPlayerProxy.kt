/*
 * Declares an empty class named MediaPlayerProxy, with no members or state.
 */
package com.jalvera.feature.corporaterating.player

class MediaPlayerProxy

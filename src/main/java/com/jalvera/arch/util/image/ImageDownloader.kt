/*
 * Declares an empty singleton object that holds no members or behavior.
 */
package com.jalvera.arch.util.image

object ImageDownloader

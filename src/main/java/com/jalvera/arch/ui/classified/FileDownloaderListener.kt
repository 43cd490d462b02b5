/*
 * Declares an empty marker interface that has no members.
 */
package com.jalvera.arch.ui.classified

interface FileDownloaderListener

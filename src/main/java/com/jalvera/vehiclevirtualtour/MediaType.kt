package com.jalvera.vehiclevirtualtour

/**
 * The kind of file a capture writes.
 */
enum class MediaType {
    IMAGE,
    VIDEO,
}

package com.jalvera.common.feature.bridge

/**
 * Marker for mappers between a legacy and a modern representation of a bridged type.
 */
interface AppBridgeMapper<Legacy, Modern>

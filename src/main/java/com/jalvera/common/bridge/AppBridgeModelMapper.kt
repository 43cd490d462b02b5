/*
 * Marker contract pairing a legacy and a modern type, with no members.
 */
package com.jalvera.common.bridge

public interface AppBridgeModelMapper<Legacy, Modern> {

}

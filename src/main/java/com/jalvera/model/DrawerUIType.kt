/*
 * Enumerates three fixed drawer UI cases: NORMAL, INFO and EXIT.
 */
package com.jalvera.model

enum class DrawerUIType {
    NORMAL,
    INFO,
    EXIT
}

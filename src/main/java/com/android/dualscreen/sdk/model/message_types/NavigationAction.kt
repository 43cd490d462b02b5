/*
 * Navigation operations, with UNKNOWN as a catch-all; the constants carry no data.
 */
package com.android.dualscreen.sdk.model.message_types

enum class NavigationAction {
    POP,
    PUSH,
    PUSH_NAMED,
    REPLACE,
    REPLACE_NAMED,
    REPLACE_UNTIL,
    REPLACE_UNTIL_NAMED,
    NAVIGATE,
    NAVIGATE_NAMED,

    UNKNOWN;
}

/*
 * Stand-in for APIGuard3's EventStore (vendor library not served here): holds the Intent it was
 * last given; until then an empty one.
 */
package com.apiguard3.state;

import android.content.Intent;

public final class EventStore {

    public static Intent intent = new Intent();

    private EventStore() {
    }
}

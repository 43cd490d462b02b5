package com.jalvera.data.notificationpreferences;

public final class R {
}

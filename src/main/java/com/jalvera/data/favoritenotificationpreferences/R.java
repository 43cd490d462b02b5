package com.jalvera.data.favoritenotificationpreferences;

public final class R {
}

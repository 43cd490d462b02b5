package com.jalvera.data.favorite;

public final class R {
}

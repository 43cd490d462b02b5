package com.jalvera.data.mostfavorite;

public final class R {
}

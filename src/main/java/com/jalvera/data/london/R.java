package com.jalvera.data.london;

public final class R {
}

package com.jalvera.data.offer;

public final class R {
}

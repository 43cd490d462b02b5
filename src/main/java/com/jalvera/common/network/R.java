package com.jalvera.common.network;

public final class R {
}

package com.jalvera.common.bridge;

public final class R {
}

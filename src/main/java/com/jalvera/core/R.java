package com.jalvera.core;

public final class R {
}

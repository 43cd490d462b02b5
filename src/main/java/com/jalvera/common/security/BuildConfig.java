package com.jalvera.common.security;

public final class BuildConfig {
}

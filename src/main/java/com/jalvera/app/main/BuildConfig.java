package com.jalvera.app.main;

public final class BuildConfig {
}

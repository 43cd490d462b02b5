package com.jalvera.common.feature;

public final class BuildConfig {
}

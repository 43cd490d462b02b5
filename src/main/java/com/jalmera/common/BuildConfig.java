package com.jalmera.common;

public final class BuildConfig {
}

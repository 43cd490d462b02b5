package com.bramevo.expandablrecyclerview;

public final class BuildConfig {
}

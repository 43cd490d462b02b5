package com.jalvera;

/** @noinspection UnknownNullness*/
public final class BuildConfig {
}

package com.jalvera.normalapp;

public final class BuildConfig {

}

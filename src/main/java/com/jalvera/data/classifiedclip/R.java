package com.jalvera.data.classifiedclip;

public final class R {
}

package com.jalvera.data.provehicle;

public final class R {
}

package com.jalmera.common;

/** @noinspection UnknownNullness*/
public final class R {}

package com.renralia.stupidstickman6;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

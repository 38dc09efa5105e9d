package com.gallavan.crazykorean;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

package com.meldelia.zhaoqin.miaole;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

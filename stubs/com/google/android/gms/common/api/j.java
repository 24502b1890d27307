package com.google.android.gms.common.api;

/** Stand-in for Play services' obfuscated result callback. */
public interface j {

    void a(i result);
}

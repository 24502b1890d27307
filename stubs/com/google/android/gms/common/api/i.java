package com.google.android.gms.common.api;

/** Stand-in for Play services' obfuscated result type. */
public interface i {
}

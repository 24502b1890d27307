package com.google.android.gms.internal;

import com.google.android.gms.common.api.i;

/** Stand-in for Play services' obfuscated remote config fetch result. */
public class pt implements i {
}

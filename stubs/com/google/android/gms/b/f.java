package com.google.android.gms.b;

/** Stand-in for Play services' obfuscated task source: what a result completes. */
public class f {
    private Object result;

    /** Completes with the result. */
    public synchronized void a(Object result) {
        this.result = result;
    }

    /** The result, or null while not completed. */
    public synchronized Object b() {
        return result;
    }
}

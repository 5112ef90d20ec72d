/*
 * Holds the app's own permission name as a compile-time constant.
 */
package com.sydenia;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.sydenia.permission.C2D_MESSAGE";
    }
}

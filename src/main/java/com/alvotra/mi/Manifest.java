/*
 * Holds the custom permission name string as a compile-time constant.
 */
package com.alvotra.mi;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "com.alvotra.mi.openadsdk.permission.TT_PANGOLIN";
    }
}

/*
 * Exposes one permission name as a string constant for code that needs it.
 */
package com.daltatia.allightflowpuzzle.gp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.abdivlop.Lightpuzzle.permission.C2D_MESSAGE";
    }
}

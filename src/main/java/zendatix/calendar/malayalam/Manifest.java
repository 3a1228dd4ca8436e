/*
 * Exposes the package's C2D_MESSAGE permission name as a string constant.
 */
package zendatix.calendar.malayalam;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "zendatix.calendar.malayalam.permission.C2D_MESSAGE";
    }
}

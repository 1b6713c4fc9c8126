/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package fenvilix.com.ksselsahababsh;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="fenvilix.com.ksselsahababsh.permission.C2D_MESSAGE";
    }
}

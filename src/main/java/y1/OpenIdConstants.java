/*
 * Holds a binder interface descriptor string and a mutable static flag, which starts at 1.
 */
package y1;

public final class OpenIdConstants {
    public static final String DESCRIPTOR = "com.heytap.openid.IOpenID";
    public static int initFlag = 1;
}

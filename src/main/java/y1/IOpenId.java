package y1;

import android.os.IInterface;

/**
 * The device's OpenID service.
 */
public interface IOpenId extends IInterface {
}

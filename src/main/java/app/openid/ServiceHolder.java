/*
 * Keeps one static ConnectionHolder, created once at class initialization, for shared use.
 */
package app.openid;

import s.ConnectionHolder;

public abstract class ServiceHolder {

    public static final ConnectionHolder sharedHolder = new ConnectionHolder(1);
}

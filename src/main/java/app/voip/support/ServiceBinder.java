/*
 * A plain Binder subclass with no added methods or state.
 */
package app.voip.support;

import android.os.Binder;

public final class ServiceBinder extends Binder {
}

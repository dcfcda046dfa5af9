// Stand-in for androidx.core (an AAR, not on a Maven class path): a colour of the context's theme.
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}

// Stand-in for the media router library's route dialog: a plain Dialog, not the real thing.
package androidx.mediarouter.app;

import android.app.Dialog;
import android.content.Context;

public class d extends Dialog {
    public d(Context context) {
        super(context);
    }
}

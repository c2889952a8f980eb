// Stand-in for the support library's alert dialog: a plain Dialog, not the real thing.
package f;

import android.app.Dialog;
import android.content.Context;

public class e_2 extends Dialog {
    public e_2(Context context) {
        super(context);
    }
}

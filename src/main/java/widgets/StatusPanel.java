/*
 * Adds a full-width horizontal progress bar to the given panel and sets it from a double value,
 * capped at the bar's maximum.
 */
package widgets;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * A gauge shown in a panel of the speed test screen.
 */
public final class StatusPanel {
    public final ProgressBar gauge;

    public StatusPanel(Context context, LinearLayout panel) {
        this.gauge = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The scale is 0..1000, and setValue caps its input at that maximum.
        this.gauge.setMax(1000);
        panel.addView(this.gauge, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setValue(double value) {
        // The value is capped and then truncated toward zero: 1234.7 gives 1000 and 512.9 gives
        // 512.
        this.gauge.setProgress((int) Math.min(value, 1000.0));
    }

    public void reset() {
        this.gauge.setProgress(0);
    }
}

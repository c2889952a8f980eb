/*
 * Shows the series layout and attaches a ClickActionListener, built with 7 and this activity, to
 * the close button.
 */
package pe.hf.trxtwo;

import android.app.Activity;
import android.os.Bundle;

import ui.ClickActionListener;

/**
 * The series screen; its close button finishes it.
 */
public class MobSeriesActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mob_series);
        // This must follow setContentView, or findViewById finds no button and the call throws.
        findViewById(R.id.closeButton).setOnClickListener(new ClickActionListener(7, this));
    }
}

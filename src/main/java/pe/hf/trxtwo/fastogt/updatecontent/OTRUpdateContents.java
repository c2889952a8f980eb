/*
 * Shows the content update layout and hooks its close button to a ClickActionListener built with 9
 * and this activity.
 */
package pe.hf.trxtwo.fastogt.updatecontent;

import android.app.Activity;
import android.os.Bundle;

import pe.hf.trxtwo.R;

import ui.ClickActionListener;

/**
 * The content update screen; its close button finishes it.
 */
public class OTRUpdateContents extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otr_update_contents);
        // Runs after setContentView so the button already exists in the inflated layout.
        findViewById(R.id.closeButton).setOnClickListener(new ClickActionListener(9, this));
    }
}

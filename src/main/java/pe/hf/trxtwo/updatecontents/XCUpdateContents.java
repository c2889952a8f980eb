package pe.hf.trxtwo.updatecontents;

import android.app.Activity;
import android.os.Bundle;

import pe.hf.trxtwo.R;

import ui.ClickActionListener;

/**
 * The content update screen of the other service; its close button finishes it.
 */
public class XCUpdateContents extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xc_update_contents);
        findViewById(R.id.closeButton).setOnClickListener(new ClickActionListener(11, this));
    }
}

package pe.hf.trxtwo;

import android.app.Activity;
import android.os.Bundle;

import ui.ClickActionListener;

/**
 * The movie screen; its trailer button opens the trailer `trailerId` (from the starting intent).
 */
public class MovieInfoActivity extends Activity {
    public String trailerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.trailerId = getIntent().getStringExtra("trailerId");
        setContentView(R.layout.activity_movie_info);
        findViewById(R.id.trailerButton).setOnClickListener(new ClickActionListener(8, this));
    }
}

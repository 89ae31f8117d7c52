/*
 * Shows one product picture with pinch zoom: onCreate inflates activity_microdot and wraps
 * img_dl46 in a PhotoViewAttacher.
 */
package br.com.lanrevio.dlmobile;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

public class microdotActivity extends Activity {
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_microdot);
        imageView = (ImageView)findViewById(R.id.img_dl46);
        PhotoViewAttacher pAttacher = new PhotoViewAttacher(imageView);
        // Recomputes the display matrix from the picture the layout already loaded.
        pAttacher.update();
    }
}

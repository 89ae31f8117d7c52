/*
 * Shows one product picture with pinch zoom: onCreate inflates activity_miniembutidoquad and wraps
 * img_dl34q in a PhotoViewAttacher.
 */
package br.com.lanrevio.dlmobile;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

public class miniembutidoquadActivity extends Activity {
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_miniembutidoquad);
        imageView = (ImageView)findViewById(R.id.img_dl34q);
        PhotoViewAttacher pAttacher = new PhotoViewAttacher(imageView);
        // Recomputes the display matrix from the picture the layout already loaded.
        pAttacher.update();
    }
}

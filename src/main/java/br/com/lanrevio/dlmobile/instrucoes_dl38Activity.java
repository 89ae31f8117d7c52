/*
 * Shows one instruction picture with pinch zoom: onCreate inflates the layout and wraps
 * img_instrucao_dl38 in a PhotoViewAttacher.
 */
package br.com.lanrevio.dlmobile;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

public class instrucoes_dl38Activity extends Activity {
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instrucoes_dl38);
        imageView = (ImageView)findViewById(R.id.img_instrucao_dl38);
        PhotoViewAttacher pAttacher = new PhotoViewAttacher(imageView);
        // Recomputes the display matrix from the picture the layout already loaded.
        pAttacher.update();
    }
}

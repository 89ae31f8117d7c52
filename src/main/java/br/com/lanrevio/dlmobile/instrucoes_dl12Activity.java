/*
 * Shows an instruction image from its layout and lets the user zoom and pan it through a
 * PhotoViewAttacher.
 */
package br.com.lanrevio.dlmobile;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

public class instrucoes_dl12Activity extends Activity {
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instrucoes_dl12);
        // Must follow setContentView; before inflation this lookup returns null and there would be
        // nothing to attach to.
        imageView = (ImageView)findViewById(R.id.img_instrucao_dl12);
        PhotoViewAttacher pAttacher = new PhotoViewAttacher(imageView);
        pAttacher.update();
    }
}

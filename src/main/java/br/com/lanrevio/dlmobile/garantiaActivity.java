/*
 * Displays a static screen by inflating its layout, with no further logic.
 */
package br.com.lanrevio.dlmobile;

import android.app.Activity;
import android.os.Bundle;

public class garantiaActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garantia);
    }
}

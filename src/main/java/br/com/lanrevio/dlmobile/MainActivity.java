/*
 * Start screen: inflates activity_main and offers one click handler per section, each starting its
 * screen with an explicit Intent while this screen stays on the back stack.
 */
package br.com.lanrevio.dlmobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Handlers take the clicked View so a layout can bind them by name. ScreensTest expects the
     * start screen's buttons, walked in layout order, to start exactly these eleven screens in the
     * order declared here.
     */
    public void produtos(View view) {
        // The Intent is built from the application context but started from this Activity, so no
        // new-task flag is needed.
        startActivity(new Intent(getApplicationContext(),tipo_produtosActivity.class));
    }
    public void manual(View view) {
        startActivity(new Intent(getApplicationContext(),principal_manualActivity.class));
    }
    public void calculadora(View view) {
        startActivity(new Intent(getApplicationContext(),calc_Activity.class));
    }
    public void comparacao(View view) {
        startActivity(new Intent(getApplicationContext(),comparacaoActivity.class));
    }
    public void pedido(View view) {
        startActivity(new Intent(getApplicationContext(),pesquisa_pedidoActivity.class));
    }
    public void facebook(View view) {
        startActivity(new Intent(getApplicationContext(),facebookActivity.class));
    }
    public void instagram(View view) {
        startActivity(new Intent(getApplicationContext(),instagramActivity.class));
    }
    public void compromissos(View view) {
        startActivity(new Intent(getApplicationContext(),compromissosActivity.class));
    }
    public void contato(View view) {
        startActivity(new Intent(getApplicationContext(),contatoActivity.class));
    }
    public void garantia(View view) {
        startActivity(new Intent(getApplicationContext(),garantiaActivity.class));
    }
    public void historia(View view) {
        startActivity(new Intent(getApplicationContext(),historiaActivity.class));
    }
}

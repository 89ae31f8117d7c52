/*
 * A menu of IP20 products in which each handler opens one product screen with an explicit Intent
 * on the application context. It keeps no state and never uses the clicked view.
 */
package br.com.lanrevio.dlmobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class principalip20Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principalip20);

    }
    //IP20
    public void embutido34(View view){
        // Handler names carry the product number, but the targets use descriptive class names. So
        // embutido34 opens miniembutidoActivity, and embutido34q opens the quad variant.
        startActivity(new Intent(getApplicationContext(),miniembutidoActivity.class));
    }
    public void embutido34q(View view){
        startActivity(new Intent(getApplicationContext(),miniembutidoquadActivity.class));
    }
    public void arandela40(View view){
        startActivity(new Intent(getApplicationContext(),ArandelaFlexActivity.class));
    }
    public void arandela41(View view){
        startActivity(new Intent(getApplicationContext(),ArandelaRettaActivity.class));
    }
    public void arandela414x2(View view){
        startActivity(new Intent(getApplicationContext(),ArandelaRetta_4x2Activity.class));
    }
    /**
     * sobrepor42 opens PipeActivity; read the body, not the name, to find a handler's target.
     */
    public void sobrepor42(View view){
        startActivity(new Intent(getApplicationContext(),PipeActivity.class));
    }
    public void pendente43(View view){
        startActivity(new Intent(getApplicationContext(),PendenteSlimActivity.class));
    }
    public void trilho45(View view){
        // trilho45 opens trilho5wActivity, whose screen is a single zoomable image.
        startActivity(new Intent(getApplicationContext(),trilho5wActivity.class));
    }
    public void arandela47(View view){
        startActivity(new Intent(getApplicationContext(),AranSlim1Activity.class));
    }
    public void arandela48(View view){
        startActivity(new Intent(getApplicationContext(),AranSlim2Activity.class));
    }
}

/*
 * A menu of IP66 products in which each public void handler(View) opens one product screen with an
 * explicit Intent on the application context. It keeps no state. Several targets are single-image
 * zoom screens, such as solo1Activity, solo3Activity, quadjardimActivity and quadbalizaActivity.
 */
package br.com.lanrevio.dlmobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class principalip66Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principalip66);
    }
    //IP66
    public void jardim13(View view) {
        // jardim13 is the only handler here not named dlNN; the others follow the product number.
        startActivity(new Intent(getApplicationContext(),jardim13Activity.class));
    }
    public void dl14(View view) {
        startActivity(new Intent(getApplicationContext(),geral14Activity.class));
    }
    public void dl15(View view) {
        startActivity(new Intent(getApplicationContext(),jardim15Activity.class));
    }
    public void dl17(View view) {
        // The number in a handler's name is not the number in its target: dl17 opens
        // base1Activity, and dl20 opens base3Activity.
        startActivity(new Intent(getApplicationContext(),base1Activity.class));
    }
    public void dl20(View view) {
        startActivity(new Intent(getApplicationContext(),base3Activity.class));
    }
    public void dl21(View view) {
        // dl21 opens solo1Activity, which shows the img_dl21 image, while dl24 opens
        // solo3Activity.
        startActivity(new Intent(getApplicationContext(),solo1Activity.class));
    }
    public void dl22(View view){
        startActivity(new Intent(getApplicationContext(),balizador22Activity.class));
    }
    public void dl22m(View view){
        startActivity(new Intent(getApplicationContext(),balizador22mActivity.class));
    }
    public void dl22mq(View view){
        startActivity(new Intent(getApplicationContext(),balizador22mqActivity.class));
    }

    public void dl24(View view){
        startActivity(new Intent(getApplicationContext(),solo3Activity.class));
    }

    public void dl25(View view) {
        // dl25 and dl26 open the square variants, quadjardimActivity and quadbalizaActivity, which
        // show img_dl25 and img_dl26.
        startActivity(new Intent(getApplicationContext(),quadjardimActivity.class));
    }
    public void dl26(View view) {
        startActivity(new Intent(getApplicationContext(),quadbalizaActivity.class));
    }
    public void dl27(View view) {
        startActivity(new Intent(getApplicationContext(),arnadela1Activity.class));
    }
    public void dl28(View view) {
        startActivity(new Intent(getApplicationContext(),arandela2Activity.class));
    }
    public void dl33(View view) {
        startActivity(new Intent(getApplicationContext(),balizadorposteActivity.class));
    }
    public void dl36(View view) {
        startActivity(new Intent(getApplicationContext(),SobreporQuadActivity.class));
    }
    public void dl38(View view) {
        startActivity(new Intent(getApplicationContext(),MiniLightActivity.class));
    }
    public void dl46(View view){
        startActivity(new Intent(getApplicationContext(),microdotActivity.class));
    }
    /**
     * dl12 comes last even though its number is lowest; the order of the handlers has no effect on
     * behaviour.
     */
    public void dl12(View view) {
        startActivity(new Intent(getApplicationContext(),geral12Activity.class));
    }

}

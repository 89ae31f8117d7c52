/*
 * A menu screen whose handlers each open one product instruction screen. It keeps no state, and
 * every handler ignores the view it receives and starts its target with an explicit Intent built
 * on the application context. All handlers share the public void name(View) shape that a layout's
 * android:onClick attribute calls by name, so renaming one means changing any layout entry that
 * names it.
 */
package br.com.lanrevio.dlmobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class principal_manualActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal_manual);
    }

    //instruções dos produtos
    public void instrucaodl40(View view){
        // The first handler goes to instrucoes_dl40Activity. The handlers are not in numeric
        // order, so find them by name rather than by position.
        startActivity(new Intent(getApplicationContext(),instrucoes_dl40Activity.class));
    }
    public void instrucaodl12(View view){
        startActivity(new Intent(getApplicationContext(),instrucoes_dl12Activity.class));
    }
    public void instrucaodl13(View view) {
        startActivity(new Intent(getApplicationContext(), instrucoes_dl13Activity.class));
    }
    public void instrucaodl14(View view) {
        startActivity(new Intent(getApplicationContext(), instrucoes_dl14Activity.class));
    }
    public void instrucaodl15(View view) {
        startActivity(new Intent(getApplicationContext(), instrucoes_dl15Activity.class));
    }
    public void instrucaodl17(View view) {
        startActivity(new Intent(getApplicationContext(), instrucoes_dl17Activity.class));
    }
    public void instrucaodl20(View view) {
        startActivity(new Intent(getApplicationContext(), instrucoes_dl20Activity.class));
    }
    public void instrucaodl22(View view) {
        startActivity(new Intent(getApplicationContext(), instrucoes_dl22Activity.class));
    }
    /**
     * Suffixed variants such as dl22m and dl22mq open their own screens, separate from
     * instrucoes_dl22Activity.
     */
    public void instrucaodl22m(View view) {
        startActivity(new Intent(getApplicationContext(), instrucoes_dl22mActivity.class));
    }
    public void instrucaodl22mq(View view) {
        startActivity(new Intent(getApplicationContext(), instrucoes_dl22mqActivity.class));
    }
    public void instrucaodl21(View view) {
        startActivity(new Intent(getApplicationContext(), instrucoes_dl21Activity.class));
    }
    public void instrucaodl24(View view) {
        startActivity(new Intent(getApplicationContext(), instrucoes_dl24Activity.class));
    }
    public void instrucaodl25(View view){
        startActivity(new Intent(getApplicationContext(),instrucoes_dl25Activity.class));
    }
    public void instrucaodl26(View view) {
        startActivity(new Intent(getApplicationContext(), instrucoes_dl26Activity.class));
    }
    public void instrucaodl27(View view) {
        startActivity(new Intent(getApplicationContext(), instrucoes_dl27Activity.class));
    }
    public void instrucaodl28(View view) {
        startActivity(new Intent(getApplicationContext(), instrucoes_dl28Activity.class));
    }
    public void instrucaodl33(View view) {
        startActivity(new Intent(getApplicationContext(), instrucoes_dl33Activity.class));
    }
    public void instrucaodl34(View view) {
        startActivity(new Intent(getApplicationContext(), instrucoes_dl34Activity.class));
    }
    /**
     * dl34q likewise has its own screen beside dl34.
     */
    public void instrucaodl34q(View view){
        startActivity(new Intent(getApplicationContext(),instrucoes_dl34qActivity.class));
    }
    public void instrucaodl36(View view) {
        startActivity(new Intent(getApplicationContext(), instrucoes_dl36Activity.class));
    }
    public void instrucaodl38(View view) {
        startActivity(new Intent(getApplicationContext(), instrucoes_dl38Activity.class));
    }
    public void instrucaodl41(View view){
        startActivity(new Intent(getApplicationContext(),instrucoes_dl41Activity.class));
    }
    /**
     * The 414x2 variant is a separate handler, not dl41 with an argument; each variant needs its
     * own method and its own target class.
     */
    public void instrucaodl414x2(View view){
        startActivity(new Intent(getApplicationContext(),instrucoes_dl414x2Activity.class));
    }
    public void instrucaodl42(View view){
        startActivity(new Intent(getApplicationContext(),instrucoes_dl42Activity.class));
    }
    public void instrucaodl43(View view){
        startActivity(new Intent(getApplicationContext(),instrucoes_dl43Activity.class));
    }
    public void instrucaodl45(View view){
        startActivity(new Intent(getApplicationContext(),instrucoes_dl45Activity.class));
    }
    public void instrucaodl46(View view){
        startActivity(new Intent(getApplicationContext(),instrucoes_dl46Activity.class));
    }
    public void instrucaodl47(View view){
        startActivity(new Intent(getApplicationContext(),instrucoes_dl47Activity.class));
    }
    /**
     * Adding a product means a new handler and a new target class. For a button to call the
     * handler, the layout also needs an onClick entry that names it.
     */
    public void instrucaodl48(View view){
        startActivity(new Intent(getApplicationContext(),instrucoes_dl48Activity.class));
    }

}

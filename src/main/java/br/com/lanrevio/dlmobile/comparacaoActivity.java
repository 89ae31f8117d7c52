/*
 * Compares the luminous efficiency, lumens per watt, of the app's own product against another from
 * four typed values. On each click the fields are checked for emptiness in order and parsed, and
 * the second power must lie between 1 W below and 3 W above the first. Only then is the percentage
 * difference computed and shown in a toast; rejected input blanks the result view, and the
 * keyboard is hidden after every click.
 */
package br.com.lanrevio.dlmobile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

public class comparacaoActivity extends Activity {

    private EditText etPotenciadl;
    private EditText etLumensdl;
    private EditText etLumensx;
    private EditText etPotenciax;
    TextView tb_resultado;
    /**
     * Last percentage difference, rounded to hundredths; positive means the first product gives
     * more lumens per watt. As a field it keeps the previous value between clicks.
     */
    double arredondamento;
    /**
     * Magnitude of a negative difference, used only in the "less efficient" message.
     */
    double arredondamentomenor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comparacao);

        // Only ever set to a single space here; successful results go to toasts, not this view.
        tb_resultado=(TextView) findViewById(R.id.tb_resultadocompara);

        etPotenciadl = (EditText) findViewById(R.id.tb_potenciadl);
        etLumensdl = (EditText) findViewById(R.id.tb_lumensdl);
        etPotenciax = (EditText) findViewById(R.id.tb_potenciax);
        etLumensx = (EditText) findViewById(R.id.tb_lumensx);


        ImageButton btComparar= (ImageButton) findViewById(R.id.bt_comparar);
        btComparar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (etPotenciadl.getText().length() == 0) {
                    etPotenciadl.setError("O campo está vazio");
                    tb_resultado.setText(" ");
                } else if (etLumensdl.getText().length() == 0) {
                    etLumensdl.setError("O campo está vazio");
                    tb_resultado.setText(" ");
                } else if (etPotenciax.getText().length() == 0) {
                    etPotenciax.setError("O campo está vazio");
                    tb_resultado.setText(" ");
                } else if (etLumensx.getText().length() == 0 ) {
                    etLumensx.setError("O campo está vazio");
                    tb_resultado.setText(" ");
                } else {

                    try {
                        // Parsed only once every field is known to be filled
                        float potenciadl = Float.parseFloat(etPotenciadl.getText().toString());
                        float lumensdl = Float.parseFloat(etLumensdl.getText().toString());
                        float potenciax = Float.parseFloat(etPotenciax.getText().toString());
                        float lumensx = Float.parseFloat(etLumensx.getText().toString());

                        // Accepted window for the second power: with potenciadl 10, values from 9
                        // to 13 pass; 13.5 fails here and 8.9 fails below, since 9.9 < 10.
                        if (potenciax > (potenciadl + 3) ){
                            etPotenciax.setError("A potência do produto não pode exceder 3W");
                            tb_resultado.setText(" ");
                        } else if ((potenciax + 1) < potenciadl) {
                            etPotenciax.setError("A diferença de potência não pode ser inferior à 1W");
                            tb_resultado.setText(" ");
                        }
                        else {
                            float lumenswatt1dl = lumensdl / potenciadl;
                            float lumenswatt1x = lumensx / potenciax;

                            // Ratio minus one as a two-decimal percentage: 10 W with 1000 lm gives
                            // 100 lm/W, 12 W with 960 lm gives 80, 100/80 = 1.25, so 0.25*100*100
                            // = 2500 rounds to 25.0.
                            arredondamento = Math.round((((lumenswatt1dl / lumenswatt1x) -1) * 100 * 100)) / 100.0;

                            if (arredondamento > 0) {
                                Toast.makeText(comparacaoActivity.this, " O produto Acme é " + arredondamento + " % mais eficiente", Toast.LENGTH_LONG).show();
                            }if (arredondamento < 0) {
                                // Negated so the message shows a positive figure, e.g. -12.5
                                // becomes 12.5; an exact 0 matches neither test and shows no
                                // toast.
                                arredondamentomenor = arredondamento * -1;
                                Toast.makeText(comparacaoActivity.this, " O produto Acme é " +  arredondamentomenor + " % menos eficiente", Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (NumberFormatException e) {
                        tb_resultado.setText(" ");
                        Toast.makeText(comparacaoActivity.this, "Valor inválido", Toast.LENGTH_LONG).show();
                    }
                }

                // Runs on every click, including rejected input.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context. INPUT_METHOD_SERVICE );

                imm.hideSoftInputFromWindow(etLumensx.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

    }
}

/*
 * Estimates the monthly energy use and the monthly cost of a set of fixtures from the typed power,
 * piece count and daily hours, each on its own button. Both click handlers read the same shared
 * fields, check them for emptiness in a fixed order, parse them as floats and write a two-decimal
 * result to their own TextView. A 30-day month is assumed and announced by toast, and the soft
 * keyboard is hidden after every click whatever the outcome.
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

public class calc_Activity extends Activity {
    /**
     * Power per piece, divided by 1000 before use so the result reads in the Kw unit of the
     * message; shared by both handlers, as are the piece and hour fields.
     */
    private EditText etPotencia;
    private EditText etPecas;
    private EditText etHoras;
    /**
     * Unit cost, read only by the cost button; the consumption button ignores it.
     */
    private EditText etcusto;
    TextView tb_resultado;
    TextView tb_resultadoRS;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calc_);

        // Receives the consumption text, or a single space when input is rejected.
        tb_resultado=(TextView) findViewById(R.id.tb_resultadocompara);

        // Receives the cost text; the two result views are cleared independently of each other.
        tb_resultadoRS=(TextView) findViewById(R.id.tb_resultadoRS);

            etPotencia = (EditText) findViewById(R.id.tb_potencia);
            etPecas = (EditText) findViewById(R.id.tb_qtdPecas);
            etHoras = (EditText) findViewById(R.id.tb_horas);
            etcusto = (EditText) findViewById(R.id.tb_custo);

        ImageButton button = (ImageButton) findViewById(R.id.bt_calcular);
        ImageButton buttonRS = (ImageButton) findViewById(R.id.bt_calcularCusto);

        //Checagem dos campos
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Emptiness is checked in field order; the first empty field gets the
                    // error and the result is blanked.
                    if (etPotencia.getText().length() == 0) {
                        etPotencia.setError("O campo está vazio");
                        tb_resultado.setText(" ");
                    } else if (etPecas.getText().length() == 0 ) {
                        etPecas.setError("O campo está vazio");
                        tb_resultado.setText(" ");
                    } else if (etHoras.getText().length() == 0 ) {
                        etHoras.setError("O campo está vazio");
                        tb_resultado.setText(" ");
                    }else {

                        try {
                            float potencia = Float.parseFloat(etPotencia.getText().toString());
                            float qtd_pecas = Float.parseFloat(etPecas.getText().toString());
                            float horas = Float.parseFloat(etHoras.getText().toString());

                            // Float product rounded to hundredths: 60 W, 10 pieces and 5 hours
                            // give 0.06*10*5*30 = 90, times 100 = 9000, rounded and divided by
                            // 100.0 = 90.0. Math.round on a float returns an int, so products
                            // beyond about 2.1 billion saturate.
                            double resultado = ((Math.round((potencia / 1000) * qtd_pecas * horas * 30 * 100)) / 100.0);

                            Toast.makeText(calc_Activity.this, "Calculo baseado em um mês de 30 dias", Toast.LENGTH_LONG).show();

                            String t = " O consumo mensal é de " + resultado + " Kw ";
                            tb_resultado.setText(t);
                        } catch (NumberFormatException e) {
                            tb_resultado.setText(" ");
                            Toast.makeText(calc_Activity.this, "Valor inválido", Toast.LENGTH_LONG).show();
                        }
                    }

                // Runs after validation whether or not it passed; any field's window token
                // identifies the same window.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context. INPUT_METHOD_SERVICE );
                imm.hideSoftInputFromWindow(etPotencia.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            }
        });

        //Checagem dos campos -> Calculo em R$

        buttonRS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cost field is checked before the others here, so with several empty fields
                // only the cost error appears.
                if (etcusto.getText().length() == 0) {
                    etcusto.setError("O campo custo está vazio");
                    tb_resultadoRS.setText(" ");
                } else if (etPotencia.getText().length() == 0) {
                    etPotencia.setError("O campo está vazio");
                    tb_resultadoRS.setText(" ");
                } else if (etPecas.getText().length() == 0) {
                    etPecas.setError("O campo está vazio");
                    tb_resultadoRS.setText(" ");
                } else if (etHoras.getText().length() == 0) {
                    etHoras.setError("O campo está vazio");
                    tb_resultadoRS.setText(" ");
                } else {

                    try {
                        float potencia = Float.parseFloat(etPotencia.getText().toString());
                        float qtd_pecas = Float.parseFloat(etPecas.getText().toString());
                        float horas = Float.parseFloat(etHoras.getText().toString());
                        float custo = Float.parseFloat(etcusto.getText().toString());

                        // Same formula times the cost: with the 90 example above and a cost of
                        // 0.8, 9000*0.8 = 7200 rounds to 72.0.
                        double resultado = ((Math.round((potencia / 1000) * qtd_pecas * horas * 30 * custo * 100)) / 100.0);

                        Toast.makeText(calc_Activity.this, "Calculo baseado em um mês de 30 dias", Toast.LENGTH_LONG).show();

                        String t = " O custo mensal é de R$ " + resultado;
                        tb_resultadoRS.setText(t);
                    } catch (NumberFormatException e) {
                        tb_resultadoRS.setText(" ");
                        Toast.makeText(calc_Activity.this, "Valor inválido", Toast.LENGTH_LONG).show();
                    }
                }

                InputMethodManager imm1 = (InputMethodManager) getSystemService(Context. INPUT_METHOD_SERVICE );
                imm1.hideSoftInputFromWindow(etcusto.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }
}

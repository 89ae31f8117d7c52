/*
 * Robolectric tests of calc_Activity: each test fills the four fields and clicks the consumption
 * or cost button. It then checks the result text, field errors or the latest toast against exact
 * strings, including their spaces.
 */
package br.com.lanrevio.dlmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalcTest {
    /**
     * JUnit makes a new instance per test, so every test starts with a fresh, fully set-up
     * activity.
     */
    private final calc_Activity calc = Robolectric.buildActivity(calc_Activity.class).setup().get();

    private TextView view(int id) {
        return calc.findViewById(id);
    }

    private void fill(String potencia, String pecas, String horas, String custo) {
        view(R.id.tb_potencia).setText(potencia);
        view(R.id.tb_qtdPecas).setText(pecas);
        view(R.id.tb_horas).setText(horas);
        view(R.id.tb_custo).setText(custo);
    }

    @Test
    public void monthlyUse() {
        // Custo stays empty because the consumption button does not need it. The expected 12.0
        // equals 10 × 5 × 8 × 30 / 1000.
        fill("10", "5", "8", "");
        calc.findViewById(R.id.bt_calcular).performClick();
        assertEquals(" O consumo mensal é de 12.0 Kw ", view(R.id.tb_resultadocompara).getText().toString());
    }

    @Test
    public void monthlyCost() {
        // The expected 9.6 is that same 12.0 monthly consumption times the cost 0.8.
        fill("10", "5", "8", "0.8");
        calc.findViewById(R.id.bt_calcularCusto).performClick();
        assertEquals(" O custo mensal é de R$ 9.6", view(R.id.tb_resultadoRS).getText().toString());
    }

    @Test
    public void emptyFieldsGetTheirErrors() {
        // qtdPecas is marked while horas, also empty, is not, and the result keeps its
        // single-space text.
        fill("10", "", "", "");
        calc.findViewById(R.id.bt_calcular).performClick();
        assertEquals("O campo está vazio", view(R.id.tb_qtdPecas).getError().toString());
        assertNull(view(R.id.tb_horas).getError());
        assertEquals(" ", view(R.id.tb_resultadocompara).getText().toString());

        calc.findViewById(R.id.bt_calcularCusto).performClick();
        assertEquals("O campo custo está vazio", view(R.id.tb_custo).getError().toString());
    }

    @Test
    public void invalidNumberIsShownOnBothButtons() {
        fill(".", "5", "8", "0.8");
        calc.findViewById(R.id.bt_calcular).performClick();
        assertEquals("Valor inválido", ShadowToast.getTextOfLatestToast());
        assertEquals(" ", view(R.id.tb_resultadocompara).getText().toString());
        calc.findViewById(R.id.bt_calcularCusto).performClick();
        assertEquals(" ", view(R.id.tb_resultadoRS).getText().toString());
    }
}

/*
 * Robolectric tests of comparacaoActivity: compare() fills both products' power and lumens and
 * clicks the compare button. Results arrive as toasts, and rejected input shows as an error on the
 * offending field.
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
public class ComparacaoTest {
    private final comparacaoActivity comparacao = Robolectric.buildActivity(comparacaoActivity.class).setup().get();

    private TextView view(int id) {
        return comparacao.findViewById(id);
    }

    private void compare(String potenciadl, String lumensdl, String potenciax, String lumensx) {
        view(R.id.tb_potenciadl).setText(potenciadl);
        view(R.id.tb_lumensdl).setText(lumensdl);
        view(R.id.tb_potenciax).setText(potenciax);
        view(R.id.tb_lumensx).setText(lumensx);
        comparacao.findViewById(R.id.bt_comparar).performClick();
    }

    @Test
    public void moreAndLessEfficient() {
        // Efficiency is lumens per watt relative to the second product. 100 against 90 gives 10 /
        // 90 = 11.11 % more, and 90 against 100 gives 10 / 100 = 10.0 % less.
        compare("10", "1000", "10", "900");
        assertEquals(" O produto Acme é 11.11 % mais eficiente", ShadowToast.getTextOfLatestToast());
        compare("10", "900", "10", "1000");
        assertEquals(" O produto Acme é 10.0 % menos eficiente", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherPowerMustLieWithinOneBelowAndThreeAbove() {
        // With 10 W for the first product, the accepted second power is 9 to 13 W. 14 is 4 W over
        // and 8 is 2 W under, and each case has its own message.
        compare("10", "1000", "14", "900");
        assertEquals("A potência do produto não pode exceder 3W", view(R.id.tb_potenciax).getError().toString());
        compare("10", "1000", "8", "900");
        assertEquals("A diferença de potência não pode ser inferior à 1W", view(R.id.tb_potenciax).getError().toString());
        // Clears the error by hand, so the null checks below show that 13 and 9 set no new error.
        view(R.id.tb_potenciax).setError(null);
        compare("10", "1000", "13", "900");
        assertNull(view(R.id.tb_potenciax).getError());
        compare("10", "1000", "9", "900");
        assertNull(view(R.id.tb_potenciax).getError());
    }

    @Test
    public void emptyFieldGetsItsError() {
        compare("10", "1000", "10", "");
        assertEquals("O campo está vazio", view(R.id.tb_lumensx).getError().toString());
        // No toast at all, so the empty field stops the comparison before any result is shown.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invalidNumberIsShown() {
        compare(".", "1000", "10", "900");
        assertEquals("Valor inválido", ShadowToast.getTextOfLatestToast());
    }
}

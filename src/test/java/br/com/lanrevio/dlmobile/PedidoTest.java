package br.com.lanrevio.dlmobile;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.sql.Connection;
import java.sql.DriverManager;

import sqlserver.TdsStandIn;

/** The order lookup against the SQL Server stand-in, which stubs/hosts puts on this machine. */
@RunWith(RobolectricTestRunner.class)
public class PedidoTest {
    private static final String DATABASE = "jdbc:h2:mem:pedidos;DB_CLOSE_DELAY=-1;MODE=MSSQLServer";

    private final pesquisa_pedidoActivity pesquisa = Robolectric.buildActivity(pesquisa_pedidoActivity.class).setup().get();

    @BeforeClass
    public static void startStandIn() throws Exception {
        new TdsStandIn(DATABASE, 1433);
        try (Connection db = DriverManager.getConnection(DATABASE)) {
            db.createStatement().execute("INSERT INTO pedido VALUES ('4711', 'João', 'Em montagem', '20/12/2026')");
        }
    }

    private void search(String pedido) {
        ((TextView) pesquisa.findViewById(R.id.tb_pedido)).setText(pedido);
        pesquisa.findViewById(R.id.bt_pesquisar).performClick();
    }

    private String text(int id) {
        return ((TextView) pesquisa.findViewById(id)).getText().toString();
    }

    @Test
    public void foundOrderFillsItsValues() {
        search("4711");
        assertEquals("Pedido:4711", text(R.id.lb_nPedido));
        assertEquals("João", text(R.id.lb_montador));
        assertEquals("Em montagem", text(R.id.lb_progresso));
        assertEquals("20/12/2026", text(R.id.lb_termino));
        assertEquals("Montador:", text(R.id.textMontador));
    }

    @Test
    public void unknownOrderIsNotFound() {
        search("4711");
        search("9999");
        assertEquals("", text(R.id.lb_montador));
        assertEquals("", text(R.id.textMontador));
        assertEquals("Pedido não encontrado", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFieldGetsItsError() {
        search("");
        assertEquals("O Campo pedido não pode estar vazio", ((TextView) pesquisa.findViewById(R.id.tb_pedido)).getError().toString());
    }
}

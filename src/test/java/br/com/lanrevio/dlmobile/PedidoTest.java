/*
 * Robolectric tests of the order search in pesquisa_pedidoActivity, run against a shared in-memory
 * H2 database reached through TdsStandIn. Rows and tables changed with execute() are what the
 * activity's search then reads, and sessions() counts open sessions to check that connections are
 * closed.
 */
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
import java.sql.ResultSet;
import java.sql.SQLException;

import sqlserver.TdsStandIn;

/** The order lookup against the SQL Server stand-in, which stubs/hosts puts on this machine. */
@RunWith(RobolectricTestRunner.class)
public class PedidoTest {
    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so the row
     * inserted once survives for every test. MODE=MSSQLServer makes H2 accept SQL Server syntax.
     */
    private static final String DATABASE = "jdbc:h2:mem:pedidos;DB_CLOSE_DELAY=-1;MODE=MSSQLServer";

    private final pesquisa_pedidoActivity pesquisa = Robolectric.buildActivity(pesquisa_pedidoActivity.class).setup().get();

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Runs once per class. The insert needs the pedido table to exist once the TdsStandIn
        // constructor has returned.
        new TdsStandIn(DATABASE, 1433);
        execute("INSERT INTO pedido VALUES ('4711', 'João', 'Em montagem', '20/12/2026')");
    }

    private static void execute(String sql) throws SQLException {
        try (Connection db = DriverManager.getConnection(DATABASE)) {
            db.createStatement().execute(sql);
        }
    }

    /**
     * The count includes this query's own connection both before and after, so the two counts
     * compare like with like.
     */
    private static int sessions() throws SQLException {
        try (Connection db = DriverManager.getConnection(DATABASE);
             ResultSet rs = db.createStatement().executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS")) {
            rs.next();
            return rs.getInt(1);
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
        // Searching a known order first fills the labels, so the empty values after 9999 prove
        // that the not-found path clears them.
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

    @Test
    public void searchClosesItsConnection() throws Exception {
        int before = sessions();
        search("4711");
        // Polls up to 50 × 100 ms = 5 s for the count to fall back, so a connection closed shortly
        // after the click returns still passes.
        for (int wait = 0; wait < 50 && sessions() > before; wait++) {
            Thread.sleep(100);
        }
        assertEquals(before, sessions());
    }

    @Test
    public void failedSearchIsShown() throws Exception {
        // Renaming the table makes the lookup fail. The finally block restores it even if the
        // search throws, because all tests share this database.
        execute("ALTER TABLE pedido RENAME TO pedido_fora");
        try {
            search("4711");
        } finally {
            execute("ALTER TABLE pedido_fora RENAME TO pedido");
        }
        assertEquals("Erro ao pesquisar o pedido", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Looks up one order by the number typed into the text field and shows the Montador, Andamento and
 * Termino columns of the matching row. onCreate binds the views, relaxes the StrictMode thread
 * policy and wires the search button. The button's listener does all the work: it opens a jTDS
 * JDBC connection, runs a parameterised SELECT, then fills or blanks the labels from the first
 * row. The fields hold the views and the last values read, and both onCreate and the listener use
 * them, so onCreate must run before any click.
 */
package br.com.lanrevio.dlmobile;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class pesquisa_pedidoActivity extends Activity {

    //valores que serão alterados dinamicamente
    TextView montador, progresso, termino;
    EditText etPedido;
    /**
     * These hold the last searched number and the column values read from the first matching row.
     * A hit overwrites them; a miss leaves them unchanged.
     */
    String pedido, Andamento, Montador, Termino;
    ImageButton Pesquisar;
    /**
     * Empty text used to blank the labels when a search is empty or finds nothing.
     */
    String vazio = "";

    //campos fixo que serão editados
    TextView nPedido;
    TextView textAndamento;
    TextView textMontador;
    TextView textPrevisao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pesquisa_pedido);

        etPedido = (EditText) findViewById(R.id.tb_pedido);

        montador = (TextView) findViewById(R.id.lb_montador);
        progresso = (TextView) findViewById(R.id.lb_progresso);
        termino = (TextView) findViewById(R.id.lb_termino);
        nPedido = (TextView) findViewById(R.id.lb_nPedido);
        Pesquisar = (ImageButton) findViewById(R.id.bt_pesquisar);

        textMontador = (TextView) findViewById(R.id.textMontador);
        textAndamento = (TextView) findViewById(R.id.textAndamento);
        textPrevisao = (TextView) findViewById(R.id.textPrevisao);

        // The search runs on the UI thread inside the click listener, and permitAll keeps
        // StrictMode from rejecting the network access there. It must be set before the first
        // click.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        Pesquisar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Inicio String de Conexão (endereço, porta, banco, login, senha)
                String url = "jdbc:jtds:sqlserver://pedidos-server.example:1433;DatabaseName=pedidosdb;user=sa;password=CHANGE_ME";
                // The ? is bound from the field text by setString, so the number travels as a
                // parameter rather than being spliced into the SQL.
                String select_pedido = "SELECT * FROM pedido WHERE Pedido=?";
                //Fim String de Conexão
                pedido = etPedido.getText().toString();
                Connection con = null;
                try {
                    Class.forName("net.sourceforge.jtds.jdbc.Driver");
                    con = DriverManager.getConnection(url);
                    PreparedStatement stmt = con.prepareStatement(select_pedido);
                    stmt.setString(1, pedido);
                    ResultSet rs = stmt.executeQuery();

                    // The query has already run by this point. An empty field puts an error on the
                    // input and blanks the four value labels, but leaves the caption labels as
                    // they were.
                    if (etPedido.getText().length() == 0) {
                        etPedido.setError("O Campo pedido não pode estar vazio");
                        nPedido.setText(vazio);
                        montador.setText(vazio);
                        progresso.setText(vazio);
                        termino.setText(vazio);
                    } else {
                        // Only the first row is read, so if several rows share the number, the
                        // rest are ignored.
                        if (rs.next()) {
                            Montador = rs.getString("Montador");
                            montador.setText(Montador);

                            Andamento = rs.getString("Andamento");
                            progresso.setText(Andamento);

                            Termino = rs.getString("Termino");
                            termino.setText(Termino);


                            // For an input of 123 this shows Pedido:123. The captions are set here
                            // because a miss clears them.
                            nPedido.setText("Pedido:" + pedido);
                            textAndamento.setText("Andamento:");
                            textMontador.setText("Montador:");
                            textPrevisao.setText("Previsão de envio:");

                            // The keyboard is hidden only after a hit; after a miss or an empty
                            // entry it is not hidden.
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(etPedido.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                        } else {
                            // A miss clears all seven labels, captions included, which returns the
                            // screen to its blank state.
                            Toast.makeText(getApplicationContext(), "Pedido não encontrado", Toast.LENGTH_LONG).show();
                            nPedido.setText(vazio);
                            montador.setText(vazio);
                            progresso.setText(vazio);
                            termino.setText(vazio);

                            textAndamento.setText(vazio);
                            textMontador.setText(vazio);
                            textPrevisao.setText(vazio);
                        }
                    }
                    // The field is cleared after every completed query, whether hit, miss or
                    // empty, so each search starts from an empty box. The searched text survives
                    // in pedido.
                    etPedido.setText("");
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (SQLException e) {
                    e.printStackTrace();
                    // Connection and query failures log the trace and show a toast; the labels
                    // keep whatever the previous search left.
                    Toast.makeText(getApplicationContext(), "Erro ao pesquisar o pedido", Toast.LENGTH_LONG).show();
                } finally {
                    // con stays null if loading the driver or connecting failed, hence the check.
                    // This close runs after a hit, a miss or an exception alike.
                    if (con != null) {
                        try {
                            con.close();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

}

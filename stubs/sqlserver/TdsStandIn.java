/*
 * Stand-in for SQL Server, for the tests and the start only; it is not part of the app. A small
 * TDS 7.1 server on this machine that answers what jTDS 1.3.1 sends for the order lookup: LOGIN7,
 * SQL batches and the RPCs sp_prepare and sp_execute. The SQL and its parameters go to an embedded
 * H2 database that holds the pedido table, created from src/main/sql/pedido.sql.
 */
package sqlserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TdsStandIn implements Runnable {
    /** Latin1_General_CI_AS, for the login and every character column. */
    private static final byte[] COLLATION = {0x09, 0x04, (byte) 0xD0, 0x00, 0x34};
    private static final int SP_PREPARE = 11, SP_EXECUTE = 12;
    private static final int DONE = 0xFD, DONEPROC = 0xFE, DONEINPROC = 0xFF;

    private final String url;
    private final ServerSocket server;

    /** Creates the table in the H2 database at url when missing, then serves on port. */
    public TdsStandIn(String url, int port) throws IOException, SQLException {
        this.url = url;
        try (Connection db = DriverManager.getConnection(url)) {
            if (!db.getMetaData().getTables(null, null, "PEDIDO", null).next()) {
                db.createStatement().execute(Files.readString(Paths.get("src/main/sql/pedido.sql")));
            }
        }
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this);
        thread.setDaemon(true);
        thread.start();
    }

    public static void main(String[] args) throws Exception {
        new TdsStandIn(args.length > 0 ? args[0] : "jdbc:h2:./target/pedidos;AUTO_SERVER=TRUE;MODE=MSSQLServer", 1433);
        System.out.println("SQL Server stand-in on 127.0.0.1:1433");
        Thread.currentThread().join();
    }

    @Override
    public void run() {
        while (true) {
            try {
                Socket client = server.accept();
                new Thread(() -> serve(client)).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        Map<Integer, String> prepared = new HashMap<>();
        try (client; Connection db = DriverManager.getConnection(url)) {
            DataInputStream in = new DataInputStream(client.getInputStream());
            while (true) {
                ByteArrayOutputStream message = new ByteArrayOutputStream();
                byte[] header = new byte[8];
                do {
                    in.readFully(header);
                    message.write(in.readNBytes(((header[2] & 0xFF) << 8 | header[3] & 0xFF) - 8));
                } while ((header[1] & 1) == 0);
                ByteBuffer request = ByteBuffer.wrap(message.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
                Tokens reply = new Tokens();
                try {
                    switch (header[0]) {
                        case 0x10: login(request, reply); break;
                        case 0x01: batch(db, request, reply); break;
                        case 0x03: rpc(db, request, reply, prepared); break;
                        default: throw new SQLException("Unsupported packet type " + header[0]);
                    }
                } catch (SQLException e) {
                    reply = new Tokens();
                    reply.error(e.getMessage());
                    reply.done(DONE, 0x02, 0);
                }
                send(client.getOutputStream(), reply.toByteArray());
            }
        } catch (IOException | SQLException e) {
            // The client went away.
        }
    }

    /** Any login is accepted: the database it names, the collation, the acknowledgement, done. */
    private static void login(ByteBuffer request, Tokens reply) {
        byte[] database = new byte[2 * request.getShort(70)];
        request.position(request.getShort(68)).get(database);
        reply.b(0xE3).s(15 + database.length).b(1).b(database.length / 2).bytes(database).text("master");
        reply.b(0xE3).s(8).b(7).b(5).bytes(COLLATION).b(0);
        String name = "stand-in";
        reply.b(0xAD).s(10 + 2 * name.length()).b(1).bytes(new byte[]{7, 1, 0, 0}).text(name).bytes(new byte[]{8, 0, 0, 0});
        reply.done(DONE, 0, 0);
    }

    /** One statement a line; SET options are acknowledged, the rest runs in H2. */
    private static void batch(Connection db, ByteBuffer request, Tokens reply) throws SQLException {
        List<String> statements = new ArrayList<>();
        for (String line : StandardCharsets.UTF_16LE.decode(request).toString().split("\r?\n")) {
            if (!line.isBlank()) {
                // @@MAX_PRECISION is replaced by a fixed 38 before H2 sees the line, whereas SQL
                // Server reports its own configured maximum precision.
                statements.add(line.trim().replace("@@MAX_PRECISION", "38"));
            }
        }
        for (int i = 0; i < statements.size(); i++) {
            int more = i < statements.size() - 1 ? 1 : 0;
            if (statements.get(i).toUpperCase().startsWith("SET ")) {
                reply.done(DONE, more, 0);
            } else {
                Statement statement = db.createStatement();
                results(statement, statement.execute(statements.get(i)), reply, DONE, more);
            }
        }
    }

    private static void rpc(Connection db, ByteBuffer request, Tokens reply, Map<Integer, String> prepared)
            throws SQLException {
        int procedure = request.getShort() == -1 ? request.getShort() : -1;
        request.getShort(); // option flags
        List<Object> params = new ArrayList<>();
        while (request.hasRemaining()) {
            int name = request.get() & 0xFF;
            request.position(request.position() + 2 * name + 1); // name, status
            params.add(value(request));
        }
        if (procedure == SP_PREPARE) {
            // Handles count up from 1 per connection and are never released; SQL Server picks its
            // own handles and also accepts sp_unprepare, which here ends in the
            // unsupported-procedure error.
            int handle = prepared.size() + 1;
            prepared.put(handle, ((String) params.get(2)).replaceAll("@P\\d+", "?"));
            reply.b(0xAC).s(0).b(0).b(1).s(0).s(0).b(0x26).b(4).b(4).i(handle);
        } else if (procedure == SP_EXECUTE && prepared.containsKey((Integer) params.get(0))) {
            PreparedStatement statement = db.prepareStatement(prepared.get((Integer) params.get(0)));
            for (int i = 1; i < params.size(); i++) {
                statement.setObject(i, params.get(i));
            }
            results(statement, statement.execute(), reply, DONEINPROC, 1);
        } else {
            throw new SQLException("Unsupported procedure " + procedure);
        }
        reply.b(0x79).i(0);
        reply.done(DONEPROC, 0, 0);
    }

    /** A parameter's TYPE_INFO and value: INTN or NVARCHAR, as jTDS sends them. */
    private static Object value(ByteBuffer request) throws SQLException {
        // Only INTN and NVARCHAR parameters are read; any other type, which SQL Server would
        // accept, fails the whole request with an error.
        int type = request.get() & 0xFF;
        if (type == 0x26) {
            request.get();
            int length = request.get();
            return length == 0 ? null : request.getInt();
        }
        if (type == 0xE7) {
            request.position(request.position() + 7); // maximum length, collation
            int length = request.getShort() & 0xFFFF;
            if (length == 0xFFFF) {
                return null;
            }
            byte[] text = new byte[length];
            request.get(text);
            return new String(text, StandardCharsets.UTF_16LE);
        }
        throw new SQLException("Unsupported parameter type " + type);
    }

    /** A result set as NVARCHAR columns and its rows, or an update count; then the done token. */
    private static void results(Statement statement, boolean isResultSet, Tokens reply, int done, int more)
            throws SQLException {
        if (!isResultSet) {
            reply.done(done, more | 0x10, statement.getUpdateCount());
            return;
        }
        ResultSet rows = statement.getResultSet();
        ResultSetMetaData meta = rows.getMetaData();
        int columns = meta.getColumnCount();
        reply.b(0x81).s(columns);
        for (int c = 1; c <= columns; c++) {
            // Every column is described as a nullable NVARCHAR with the same collation, whatever
            // its H2 type, where SQL Server reports each column's real type, so here values always
            // reach the client as text.
            reply.s(0).s(1).b(0xE7).s(8000).bytes(COLLATION).text(meta.getColumnLabel(c));
        }
        int count = 0;
        while (rows.next()) {
            count++;
            reply.b(0xD1);
            for (int c = 1; c <= columns; c++) {
                String value = rows.getString(c);
                if (value == null) {
                    reply.s(0xFFFF);
                } else {
                    byte[] text = value.getBytes(StandardCharsets.UTF_16LE);
                    reply.s(text.length).bytes(text);
                }
            }
        }
        reply.done(done, more | 0x10, count);
    }

    /** The reply as tabular-result packets of at most 4096 bytes. */
    private static void send(OutputStream out, byte[] data) throws IOException {
        int offset = 0;
        for (int id = 1; ; id++) {
            int length = Math.min(4088, data.length - offset);
            boolean last = offset + length == data.length;
            out.write(new byte[]{4, (byte) (last ? 1 : 0), (byte) ((length + 8) >> 8), (byte) (length + 8), 0, 0, (byte) id, 0});
            out.write(data, offset, length);
            offset += length;
            if (last) {
                break;
            }
        }
        out.flush();
    }

    /** Little-endian token writer. */
    private static class Tokens extends ByteArrayOutputStream {
        Tokens b(int value) {
            write(value);
            return this;
        }

        Tokens s(int value) {
            return b(value).b(value >> 8);
        }

        Tokens i(int value) {
            return s(value).s(value >> 16);
        }

        Tokens bytes(byte[] value) {
            writeBytes(value);
            return this;
        }

        /** B_VARCHAR: length in characters, then UCS-2. */
        Tokens text(String value) {
            return b(value.length()).bytes(value.getBytes(StandardCharsets.UTF_16LE));
        }

        void done(int token, int status, int count) {
            b(token).s(status).s(0).i(count);
        }

        void error(String message) {
            byte[] text = message.getBytes(StandardCharsets.UTF_16LE);
            // Every failure is reported as error 50000, state 1, severity 16, carrying the H2
            // message, unlike SQL Server, which gives each error its own number and severity.
            b(0xAA).s(28 + text.length).i(50000).b(1).b(16).s(message.length()).bytes(text).text("stand-in").b(0).s(0);
        }
    }
}

// Stand-in for the app's SOAP web service (ws_stock/Service.asmx), which cannot be reached from
// here. A small SOAP 1.1 server on 127.0.0.1: each web method is one row of methods.txt (its
// reply format and a parameterised SQL statement) run against an in-memory H2 database built from
// schema.sql and seed.sql. Replies are the query's rows, fields joined by '#' and records by '$'
// (or the separator the row names); a write method stores its row and answers "Success".
// It also serves the plain placeholder image that the seeded slide URLs point at.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WebServiceStandIn {
    private static WebServiceStandIn running;
    private static final Pattern PARAM = Pattern.compile(":(\\w+)");

    private HttpServer server;
    private final Connection db;
    private final Map<String, String[]> methods = new HashMap<>();

    /** Starts the stand-in once per JVM and points the app's ws.host setting at it. */
    public static synchronized WebServiceStandIn start() throws Exception {
        if (running == null) {
            running = new WebServiceStandIn(0);
            System.setProperty("ws.host", running.host());
        }
        return running;
    }

    public WebServiceStandIn(int port) throws Exception {
        db = DriverManager.getConnection("jdbc:h2:mem:standin" + System.nanoTime() + ";DB_CLOSE_DELAY=-1");
        try (Statement s = db.createStatement()) {
            for (String sql : (read("schema.sql") + read("seed.sql")).split(";\\s*\n")) {
                if (!sql.isBlank()) s.execute(sql);
            }
        }
        for (String line : read("methods.txt").split("\n")) {
            if (line.isBlank() || line.startsWith("--")) continue;
            String[] row = line.split("\\|", 3);
            methods.put(row[0].trim(), new String[]{row[1].trim(), row[2].trim()});
        }
        listen(port);
    }

    private void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ws_stock/Service.asmx", this::soap);
        server.createContext("/img/", this::image);
        server.start();
    }

    /** Takes the service off the network (connections are refused) or puts it back on the same port. */
    public void setReachable(boolean reachable) throws IOException {
        int port = server.getAddress().getPort();
        server.stop(0);
        if (reachable) listen(port);
    }

    public String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** Runs SQL on the stand-in's data, for a test to read what a write method stored. */
    public String query(String sql, Object... args) throws SQLException {
        List<Object> values = new ArrayList<>(List.of(args));
        return rows(sql, values, "#", "$");
    }

    /** Changes the stand-in's data, for a test to add rows the seed does not have and take them out again. */
    public void update(String... statements) throws SQLException {
        try (Statement s = db.createStatement()) {
            for (String sql : statements) s.execute(sql);
        }
    }

    private static String read(String name) throws IOException {
        try (InputStream in = WebServiceStandIn.class.getResourceAsStream("/standin/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void soap(HttpExchange ex) throws IOException {
        int status = 200;
        String result;
        try {
            Element body = (Element) parse(ex.getRequestBody().readAllBytes()).getElementsByTagNameNS("*", "Body").item(0);
            Element call = firstElement(body);
            Map<String, String> params = new LinkedHashMap<>();
            for (Node n = call.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n.getNodeType() == Node.ELEMENT_NODE) params.put(n.getLocalName(), date(n.getTextContent()));
            }
            params.put("_base", "http://" + host());
            // As an .asmx service does, the SOAPAction header (namespace + method) names the method.
            String action = ex.getRequestHeaders().getFirst("SOAPAction").replace("\"", "");
            String reply = answer(action.substring(action.lastIndexOf('/') + 1), params);
            String name = call.getLocalName();
            // A query with no rows answers null, as a .NET method does: the Result element is left out.
            result = "<" + name + "Response xmlns=\"" + call.getNamespaceURI() + "\">"
                    + (reply == null ? "" : "<" + name + "Result>" + escape(reply) + "</" + name + "Result>")
                    + "</" + name + "Response>";
        } catch (Exception e) {
            status = 500;
            result = "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + escape(String.valueOf(e.getMessage()))
                    + "</faultstring></soap:Fault>";
        }
        byte[] out = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + result + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    /**
     * The reply of one web method: format "rows[:field:record]" joins the rows (null when there are none), "word:W"
     * answers W after a write, or the first column of a query among its statements when that has a row.
     */
    String answer(String method, Map<String, String> params) throws SQLException {
        String[] m = methods.get(method);
        if (m == null) throw new IllegalArgumentException("no web method " + method);
        String[] format = m[0].split(":", -1);
        StringBuilder sql = new StringBuilder();
        List<Object> values = new ArrayList<>();
        Matcher p = PARAM.matcher(m[1]);
        while (p.find()) {
            if (!params.containsKey(p.group(1))) throw new IllegalArgumentException("missing parameter " + p.group(1));
            values.add(params.get(p.group(1)));
            p.appendReplacement(sql, "?");
        }
        p.appendTail(sql);
        if (format[0].equals("word")) {
            String word = format[1];
            for (String statement : sql.toString().split(";;")) {
                int n = count(statement);
                try (PreparedStatement ps = db.prepareStatement(statement)) {
                    for (int i = 0; i < n; i++) ps.setObject(i + 1, values.remove(0));
                    if (ps.execute()) {
                        try (ResultSet rs = ps.getResultSet()) {
                            if (rs.next()) word = rs.getString(1);
                        }
                    }
                }
            }
            return word;
        }
        String rows = rows(sql.toString(), values, format.length > 1 ? format[1] : "#", format.length > 2 ? format[2] : "$");
        return rows.isEmpty() ? null : rows;
    }

    /** The app sends dates as dd-MM-yyyy or dd-MMM-yyyy; the queries read dd-MM-yyyy. */
    private static String date(String value) {
        if (!value.matches("\\d{1,2}-[A-Za-z]{3}-\\d{4}")) return value;
        try {
            return new SimpleDateFormat("dd-MM-yyyy").format(new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(value));
        } catch (ParseException e) {
            return value;
        }
    }

    private static int count(String sql) {
        return sql.length() - sql.replace("?", "").length();
    }

    private String rows(String sql, List<Object> values, String field, String record) throws SQLException {
        StringBuilder out = new StringBuilder();
        try (PreparedStatement ps = db.prepareStatement(sql)) {
            for (int i = 0; i < values.size(); i++) ps.setObject(i + 1, values.get(i));
            try (ResultSet rs = ps.executeQuery()) {
                int cols = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    if (out.length() > 0) out.append(record);
                    for (int c = 1; c <= cols; c++) {
                        if (c > 1) out.append(field);
                        String v = rs.getString(c);
                        out.append(v == null ? "" : v);
                    }
                }
            }
        }
        return out.toString();
    }

    private void image(HttpExchange ex) throws IOException {
        BufferedImage img = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 160; y++) for (int x = 0; x < 320; x++) img.setRGB(x, y, 0x2E7D32);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(img, "png", b);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, b.size());
        try (OutputStream o = ex.getResponseBody()) {
            b.writeTo(o);
        }
    }

    private static org.w3c.dom.Document parse(byte[] xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
    }

    private static Element firstElement(Node n) {
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c.getNodeType() == Node.ELEMENT_NODE) return (Element) c;
        }
        throw new IllegalArgumentException("empty SOAP body");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}

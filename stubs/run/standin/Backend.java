// Stand-in for the app's backend (PHP endpoints over MySQL, which can't be had): one HTTP server on
// 127.0.0.1 over an H2 database in MySQL mode. The app's fixed URLs reach it through the JVM's
// http.proxyHost/http.proxyPort, which useAsProxy() sets.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class Backend implements AutoCloseable {
	private static final AtomicInteger instances = new AtomicInteger();
	private static final String SCHEMA = "CREATE TABLE matn (id INT AUTO_INCREMENT PRIMARY KEY, user VARCHAR(64),"
			+ " title VARCHAR(1000), comment TEXT, type VARCHAR(64), serial VARCHAR(64), `like` INT DEFAULT 0,"
			+ " audio_url VARCHAR(255), pic_url VARCHAR(255), `time` VARCHAR(32), price VARCHAR(16), package VARCHAR(255));"
			+ "CREATE TABLE estefta (id INT AUTO_INCREMENT PRIMARY KEY, code VARCHAR(64), marja VARCHAR(64), soal TEXT,"
			+ " mozoo VARCHAR(255), pasokh TEXT, tarikh VARCHAR(32), status INT, count INT DEFAULT 0, user VARCHAR(64),"
			+ " type VARCHAR(64), `like` INT DEFAULT 0, comment TEXT, key1 VARCHAR(64), key2 VARCHAR(64), key3 VARCHAR(64),"
			+ " parent VARCHAR(64), `groups` VARCHAR(64))";
	public final Connection db;
	private final HttpServer server;

	/** Creates the tables, runs the seed file when one is given and starts serving on a free port. */
	public Backend(Path seed) throws Exception {
		Class.forName("org.h2.Driver"); // each Robolectric sandbox loads its own H2: register it for this one
		db = DriverManager.getConnection("jdbc:h2:mem:backend" + instances.incrementAndGet()
				+ ";MODE=MySQL;DATABASE_TO_LOWER=TRUE;NON_KEYWORDS=USER,COUNT");
		try (Statement st = db.createStatement()) {
			st.execute(SCHEMA);
			if (seed != null)
				st.execute(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8));
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	/** Sends the JVM's http:// requests, whatever their host, to this server. */
	public void useAsProxy() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port()));
		System.setProperty("http.nonProxyHosts", "");
	}

	private static Map<String, String> query(HttpExchange ex) {
		Map<String, String> params = new HashMap<String, String>();
		String q = ex.getRequestURI().getRawQuery();
		if (q != null) {
			for (String pair : q.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0)
					params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return params;
	}

	private synchronized void handle(HttpExchange ex) throws IOException {
		int status = 200;
		String answer;
		try (InputStream in = ex.getRequestBody()) {
			String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			Map<String, String> params = query(ex);
			switch (ex.getRequestURI().getPath()) {
			case "/ahkam/hadith/text_list.php":
			case "/query/public.php":
			case "/ahkam/hadith/personal.php":
				answer = select(body);
				break;
			case "/jaam/like.php":
				answer = update("UPDATE matn SET `like` = `like` + 1 WHERE id = ?", params.get("id"));
				break;
			case "/ahkam/list.php":
				answer = update("DELETE FROM estefta WHERE code = ? AND id = ?", params.get("ID"), params.get("ID2"));
				break;
			default:
				status = 404;
				answer = "not found";
			}
		} catch (SQLException | IllegalArgumentException e) {
			status = 500;
			answer = String.valueOf(e.getMessage());
		}
		byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** Runs a SELECT and answers its rows as a JSON array of objects keyed by column name. */
	private String select(String sql) throws SQLException {
		if (!sql.trim().toLowerCase().startsWith("select"))
			throw new IllegalArgumentException("only SELECT is served");
		JSONArray rows = new JSONArray();
		try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
			ResultSetMetaData md = rs.getMetaData();
			while (rs.next()) {
				JSONObject row = new JSONObject();
				for (int i = 1; i <= md.getColumnCount(); i++) {
					Object v = rs.getObject(i);
					row.put(md.getColumnLabel(i).toLowerCase(), v == null ? JSONObject.NULL : v);
				}
				rows.put(row);
			}
		} catch (org.json.JSONException e) {
			throw new SQLException(e);
		}
		return rows.toString();
	}

	private String update(String sql, String... values) throws SQLException {
		try (PreparedStatement st = db.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++)
				st.setString(i + 1, values[i]);
			return st.executeUpdate() > 0 ? "OK" : "NONE";
		}
	}

	@Override
	public void close() throws SQLException {
		server.stop(0);
		db.close();
	}
}

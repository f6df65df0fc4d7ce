// Stand-in for the game's server (http://game.example): answers getCreateTime's query with the role's creation time in
// seconds, when it first heard of that player on that server. start() points the JVM's HTTP proxy at it.
package example.game;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GameServer {
	private static final Map<String, Long> CREATE_TIMES = new ConcurrentHashMap<>();
	private static HttpServer server;

	/** Starts the server on a free loopback port, unless it runs. */
	public static synchronized void start() throws IOException {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/client/uc/query", GameServer::query);
			server.start();
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	/** Stops the server; the proxy settings stay, so requests find no server. */
	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	private static void query(HttpExchange exchange) throws IOException {
		Map<String, String> params = new HashMap<>();
		for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
			String[] nameValue = pair.split("=", 2);
			params.put(nameValue[0], URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
		}
		long created = CREATE_TIMES.computeIfAbsent(params.get("server_id") + "\n" + params.get("player_id"),
				key -> System.currentTimeMillis() / 1000);
		byte[] body = (created + "\n").getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}

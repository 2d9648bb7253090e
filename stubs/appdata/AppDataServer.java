package appdata;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the game's app-data server (GameActivity.APP_DATA_URL), which can't be had here:
 * listens on 127.0.0.1:80 and answers GET /app/internal/data_a.php with {"adId": N}, N as given,
 * keeping the query of the last request. Run: java -cp target/classes appdata.AppDataServer 6
 */
public class AppDataServer{

	private final HttpServer server;
	public volatile String lastQuery;

	public AppDataServer(final String adId) throws IOException{
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/app/internal/data_a.php", new HttpHandler(){
			@Override
			public void handle(HttpExchange exchange) throws IOException{
				lastQuery = exchange.getRequestURI().getQuery();
				byte[] body = ("{\"adId\": "+adId+"}").getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(200, body.length);
				try(OutputStream out = exchange.getResponseBody()){
					out.write(body);
				}
			}
		});
		server.start();
	}

	public void stop(){
		server.stop(0);
	}

	public static void main(String[] args) throws IOException{
		new AppDataServer(args[0]);
	}
}

/*
 * Checks DownloadTask.doInBackground against a local HttpServer: a 200 body comes back, while a
 * path with no handler (answered 404) and a port no longer listening both give an empty string.
 */
package jp.peltenix.cmm;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest{

	@Test
	public void downloadGivesTheBodyOfA200AndEmptyOtherwise() throws Exception{
		// Port 0 lets the system pick a free port, which is read back through getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/data", exchange -> {
			byte[] body = "{\"adId\":\n6}\n".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try(OutputStream out = exchange.getResponseBody()){
				out.write(body);
			}
		});
		server.start();
		String url = "http://127.0.0.1:"+server.getAddress().getPort();
		try{
			// The body's two newlines are gone from the result, so lines are joined without
			// separators.
			assertEquals("{\"adId\":6}", new DownloadTask().doInBackground(url+"/data"));
			assertEquals("", new DownloadTask().doInBackground(url+"/missing"));
		}finally{
			server.stop(0);
		}
		// nothing listening
		assertEquals("", new DownloadTask().doInBackground(url+"/data"));
	}
}

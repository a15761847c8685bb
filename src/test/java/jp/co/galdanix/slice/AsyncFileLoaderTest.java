/*
 * Runs AsyncFileLoader on its own thread against a local HTTP server, then checks the file it
 * wrote and its IsComplete flag. The server binds port 0, so the system picks a free port, which
 * url reads back.
 */
package jp.co.galdanix.slice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsyncFileLoaderTest {
	/** Several 5 KiB reads' worth. */
	final byte[] body = new byte[23 * 1024 + 7];
	HttpServer server;
	File file;

	@Before
	public void serve() throws Exception {
		// A fixed seed gives the same pseudo-random body on every run, so a byte-for-byte compare
		// catches lost or reordered chunks.
		new Random(1).nextBytes(body);
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/data.bin", exchange -> {
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		file = File.createTempFile("download", ".bin");
	}

	@After
	public void stop() {
		server.stop(0);
		file.delete();
	}

	AsyncFileLoader load(String url) throws Exception {
		AsyncFileLoader loader = new AsyncFileLoader(url, file);
		Thread thread = new Thread(loader);
		thread.start();
		// The join has a timeout, so a hung loader lets the test go on and fail its IsComplete
		// assert instead of blocking.
		thread.join(10000);
		return loader;
	}

	String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	@Test
	public void downloadsTheWholeBody() throws Exception {
		assertTrue(load(url("/data.bin")).IsComplete());
		assertArrayEquals(body, Files.readAllBytes(file.toPath()));
	}

	@Test
	public void missingPageOrRefusedConnectionStaysIncomplete() throws Exception {
		assertFalse(load(url("/missing.bin")).IsComplete());
		String refused = url("/data.bin");
		// Stopping the server first makes the same URL refuse the connection, which must also
		// leave IsComplete false.
		server.stop(0);
		assertFalse(load(refused).IsComplete());
	}
}

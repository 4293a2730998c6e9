import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

/**
 * Stands in for the app's registration server. SaveDataToServer POSTs the stored registration
 * form-encoded; each non-empty POST body is appended as one line to the file and answered 201.
 * Any other method gets 405, an empty body 400.
 *
 * Run: java stubs/RegistrationServer.java [port] [file]   (defaults: 8089, registrations.txt)
 * It listens on loopback only.
 */
public class RegistrationServer {

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
		Path file = Path.of(args.length > 1 ? args[1] : "registrations.txt");
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			int status;
			if (!exchange.getRequestMethod().equals("POST")) {
				exchange.getResponseHeaders().set("Allow", "POST");
				status = 405;
			} else {
				String body;
				try (InputStream in = exchange.getRequestBody()) {
					body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				}
				if (body.isEmpty()) {
					status = 400;
				} else {
					Files.writeString(file, body + "\n", StandardCharsets.UTF_8,
							StandardOpenOption.CREATE, StandardOpenOption.APPEND);
					status = 201;
				}
			}
			exchange.sendResponseHeaders(status, -1);
			exchange.close();
		});
		server.start();
		System.out.println("Registration server on http://127.0.0.1:" + port + "/register, writing " + file.toAbsolutePath());
	}
}

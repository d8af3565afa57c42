// Stand-in for the app's own server, which can't be had here: a small HTTP server on this machine
// that answers what the app asks, from the files in its data folder. Start it with
//   java stubs/server/src/stubserver/AppServer.java [port] [data folder]
// (defaults 8480 and stubs/server/data); the app finds it through ServerHost ("bramevel.server").
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppServer {

	private final HttpServer server;
	private final File data;
	/** The passwords set through the reset page, by email. */
	public final Map<String, String> passwords = new HashMap<String, String>();
	/** What the feedback and newsletter pages received, one query map per request. */
	public final List<Map<String, String>> feedback = new ArrayList<Map<String, String>>(), subscribers = new ArrayList<Map<String, String>>();

	public AppServer(int port, File data) throws IOException {
		this.data = data;
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/android_apps/bramevel_notify/android/", e -> reply(e, newer(read("notifications.xml"), "noti_element", "noti_id", query(e).get("tid"))));
		server.createContext("/android_apps/pediatric_Oncall/App_Update/Drug_Interaction_Sync.aspx", e -> reply(e, newer(read("interactions.xml"), "Interaction", "TriigerID", query(e).get("tid"))));
		server.createContext("/android_apps/Pediatric_Oncall/App_Update/Android_Calc_Version.aspx", e -> reply(e, read("version.xml")));
		server.createContext("/android_apps/bramevel_account/Mobile_App_Activation/MultiKeyStatus.aspx", e -> reply(e, keyStatus(query(e).get("keys"))));
		server.createContext("/android_apps/Bramevel_account/UpdatePassword/", e -> reply(e, updatePassword(form(e))));
		server.createContext("/android_apps/bramevel_account/Feedback/", e -> reply(e, received(feedback, query(e), "Thank you for your feedback.")));
		server.createContext("/android_apps/bramevel_account/Subscribe/", e -> reply(e, received(subscribers, query(e), "You are subscribed to the newsletter.")));
		server.createContext("/account/profileimgs/", e -> {
			File image = new File(data, "profileimgs/" + new File(e.getRequestURI().getPath()).getName());
			send(e, image.isFile() ? 200 : 404, image.isFile() ? Files.readAllBytes(image.toPath()) : new byte[0]);
		});
	}

	public AppServer start() {
		server.start();
		return this;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** The rows of a list whose number element is greater than tid (all rows without a tid). */
	static String newer(String xml, String row, String number, String tid) {
		long after = tid == null || tid.isEmpty() ? Long.MIN_VALUE : Long.parseLong(tid.trim());
		StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><list>");
		Matcher m = Pattern.compile("<" + row + ">.*?</" + row + ">", Pattern.DOTALL).matcher(xml);
		while (m.find()) {
			Matcher n = Pattern.compile("<" + number + ">\\s*(-?\\d+)\\s*</" + number + ">").matcher(m.group());
			if (n.find() && Long.parseLong(n.group(1)) > after) {
				out.append(m.group());
			}
		}
		return out.append("</list>").toString();
	}

	/** A licence check: every activation code is refused. */
	static String keyStatus(String keys) {
		StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><Keys>");
		for (String key : (keys == null ? "" : keys).split("_")) {
			if (!key.isEmpty()) {
				out.append("<KeyDetails><KeyCode>").append(escape(key)).append("</KeyCode><KeyStatus>false</KeyStatus>")
						.append("<Sucess>false</Sucess><Message>This activation code is not valid.</Message></KeyDetails>");
			}
		}
		return out.append("</Keys>").toString();
	}

	String updatePassword(Map<String, String> q) {
		String email = q.get("email"), pwd = q.get("pwd");
		boolean ok = email != null && email.contains("@") && pwd != null && !pwd.isEmpty();
		if (ok) {
			passwords.put(email, pwd);
		}
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><UpadtePassword><Sucess>" + (ok ? "True" : "False")
				+ "</Sucess><Message>" + (ok ? "Your password is updated." : "Enter a valid email and password.")
				+ "</Message></UpadtePassword>";
	}

	static String received(List<Map<String, String>> into, Map<String, String> q, String message) {
		synchronized (into) {
			into.add(q);
		}
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><Response><Sucess>True</Sucess><Message>" + message + "</Message></Response>";
	}

	private String read(String name) throws IOException {
		File f = new File(data, name);
		return f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "";
	}

	private static Map<String, String> query(HttpExchange e) {
		return fields(e.getRequestURI().getRawQuery());
	}

	/** The fields of a form POSTed in the request body (a password is taken from nowhere else). */
	private static Map<String, String> form(HttpExchange e) throws IOException {
		return fields(new String(e.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
	}

	private static Map<String, String> fields(String raw) {
		Map<String, String> q = new HashMap<String, String>();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		return q;
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static void reply(HttpExchange e, String xml) throws IOException {
		e.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		send(e, 200, xml.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange e, int status, byte[] body) throws IOException {
		e.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = e.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8480;
		File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
		System.out.println("app server on http://localhost:" + new AppServer(port, data).start().port());
	}
}

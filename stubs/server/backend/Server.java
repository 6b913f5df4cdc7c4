package backend;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's backend (the POST service/index.php?mod=NAME interface that ApiService
 * names): a small HTTP server on 127.0.0.1 with its state in memory (Store, seeded from seed.json).
 * Each reply is the envelope that NetCallBack reads: code 10000 with the bean in resultCode, 20000
 * with a message for a refused request, 30000 for a token it doesn't know. It also serves the
 * pictures, videos and pages that its data names.
 */
public class Server {

    /** One mod: reads the call and returns the bean for resultCode. */
    public interface Mod {
        Object run(Call call) throws Exception;
    }

    private final Map<String, Mod> mods = new HashMap<>();
    private final ObjectMapper json = new ObjectMapper();
    private final File dir = new File(System.getProperty("server.dir", "stubs/server"));
    private HttpServer http;
    public Store store;
    /** Requests being answered now: tests wait for none before they look at the app. */
    public final AtomicInteger inFlight = new AtomicInteger();

    /** Each area registers its mods here, one line each. */
    private void registerMods() {
        HomeMods.register(this);
        AccountMods.register(this);
        ChatMods.register(this);
        SocialMods.register(this);
        CommunityMods.register(this);
        FindMods.register(this);
        MineMods.register(this);
        PayMods.register(this);
        CourseMods.register(this);
    }

    public void mod(String name, Mod mod) {
        mods.put(name, mod);
    }

    /** Starts on 127.0.0.1 at the port (0 = a free one) with the state read anew from seed.json. */
    public Server start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String seed = new String(Files.readAllBytes(new File(dir, "seed.json").toPath()), StandardCharsets.UTF_8);
        store = new Store(seed, baseUrl());
        registerMods();
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The URL to give the app as api.base. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last SMS code sent to this phone, or null. */
    public String smsCode(String mobile) {
        synchronized (store) {
            return store.smsCodes.get(mobile);
        }
    }

    /** Signs a seeded user in, as login does, and returns the token. */
    public String tokenFor(String mobile) {
        synchronized (store) {
            return store.issueToken(store.first("users", "mobile", mobile));
        }
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    private void handle(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/service/index.php")) {
                answerMod(exchange);
            } else if (path.startsWith("/sns/")) {
                Map<String, Object> reply = WeChatOAuth.answer(path, query(exchange.getRequestURI().getRawQuery()), baseUrl());
                send(exchange, 200, "application/json; charset=utf-8", json.writeValueAsBytes(reply));
            } else if (path.startsWith("/pic/")) {
                File file = new File(new File(dir, "pic"), new File(path).getName());
                byte[] bytes = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
                send(exchange, file.isFile() ? 200 : 404, "image/png", bytes);
            } else if (path.startsWith("/upload/")) {
                byte[] bytes;
                synchronized (store) {
                    bytes = store.uploads.get(new File(path).getName());
                }
                send(exchange, bytes != null ? 200 : 404, "image/jpeg", bytes != null ? bytes : new byte[0]);
            } else if (path.startsWith("/video/")) {
                // The player is a stand-in that renders nothing, so the video is an empty body.
                send(exchange, 200, "video/mp4", new byte[0]);
            } else if (path.startsWith("/page/")) {
                String title = new File(path).getName();
                String page = "<html><head><title>" + title + "</title></head><body><h1>" + title
                        + "</h1></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answerMod(HttpExchange exchange) throws Exception {
        String name = query(exchange.getRequestURI().getRawQuery()).get("mod");
        Call call = new Call(store);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = readAll(exchange.getRequestBody());
        if (type.startsWith("multipart/form-data")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + 9), call);
        } else {
            call.fields.putAll(query(new String(body, StandardCharsets.UTF_8)));
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        Mod mod = mods.get(name);
        synchronized (store) {
            try {
                if (mod == null) {
                    throw new Call.Refused("unknown mod " + name);
                }
                // A token the server never issued (or issued before a restart) signs the user out.
                if (!call.field("token").isEmpty() && store.tokens.get(call.field("token")) == null) {
                    throw new Call.UnknownToken();
                }
                Object bean = mod.run(call);
                reply.put("code", "10000");
                reply.put("message", "ok");
                reply.put("resultCode", bean);
            } catch (Call.Refused e) {
                reply.put("code", "20000");
                reply.put("message", e.getMessage());
            } catch (Call.UnknownToken e) {
                reply.put("code", "30000");
                reply.put("message", "unknown token");
            }
        }
        log(name + " " + call.fields.keySet() + " -> " + reply.get("code") + " " + reply.get("message"));
        send(exchange, 200, "application/json; charset=utf-8", json.writeValueAsBytes(reply));
    }

    /** Splits form-data into text fields and file parts (found by their filename). */
    private static void readMultipart(byte[] body, String boundary, Call call) {
        // ISO-8859-1 maps each byte to one char and back, so file bytes pass through unchanged.
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(Pattern.quote("--" + boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            byte[] content = part.substring(headEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String name = headerValue(head, "[;\\s]name=\"([^\"]*)\"");
            String filename = headerValue(head, "filename=\"([^\"]*)\"");
            if (filename == null) {
                call.fields.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                if (!call.files.containsKey(name)) {
                    call.files.put(name, new ArrayList<Call.Upload>());
                }
                String contentType = headerValue(head, "(?i)content-type:\\s*(\\S+)");
                call.files.get(name).add(new Call.Upload(filename, contentType, content));
            }
        }
    }

    private static String headerValue(String head, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(head);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static Map<String, String> query(String text) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return values;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Starts the server for a run of the app: port from the first argument or -Dserver.port (8080). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8080);
        Server server = new Server().start(port);
        log("listening on " + server.baseUrl() + " (give the app -Dapi.base=" + server.baseUrl() + ")");
    }
}

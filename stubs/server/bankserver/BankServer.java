/*
 * Local stand-in for the bank's API server, for the tests and the start (not the bank's code).
 * It serves the paths of app.api.ApiService under /api/ on a local port and speaks the protocol
 * of the app's interceptors (network/EncryptInterceptor, DecryptInterceptor,
 * TokenRefreshInterceptor, api/request/AuthHeaderInterceptor), with the project's CryptoUtils:
 * - the request parameters come as one value, encrypt_data (a JSON object encrypted with
 *   CryptoUtils.encrypt): in the JSON body {"encrypt_data": ...} of a POST, or in the query of
 *   other methods; the key is the access token of the "Authorization: Bearer" header, or the app
 *   key (Keys.encryptionKey(), the system property albaraka.key) when there is none. Plain form,
 *   JSON and query parameters are read too (refresh_token and PUT favorites/{id} send plain JSON).
 * - a 200 answer is {"message": m, "data": E} where E is CryptoUtils.encrypt of the whole envelope
 *   {"message": m, "data": payload}, because DecryptInterceptor replaces the body with the
 *   decrypted "data" and Retrofit then reads ApiResponse from it. The key is the last Bearer token
 *   sent, else the app key; refresh_token answers with the access token that belonged to the
 *   refresh token (the one the app still has stored).
 * - errors are {"message": m} with no "data": 422 (wrong input, PIN, balance, credentials) or 400
 *   (undecryptable request), which ApiCallback shows; 401 when the access token is missing or
 *   has run out, which TokenRefreshInterceptor answers by calling refresh_token; 404 for an
 *   unknown path.
 */
package bankserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnenia.albaraka.Keys;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import common.CryptoUtils;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BankServer {
    static final Gson GSON = new Gson();

    /** One endpoint: what it answers, given the request. */
    interface Handler {
        Object handle(Req r);
    }

    /** A decoded request: its parameters, the signed-in client, the {id} of the path. */
    static final class Req {
        final JsonObject p;
        final Bank.Client client;
        final String id;
        String message = "success";
        String key;

        Req(JsonObject p, Bank.Client client, String id) {
            this.p = p;
            this.client = client;
            this.id = id;
        }

        String s(String k) {
            JsonElement e = p.get(k);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        String need(String k) {
            String v = s(k);
            if (v == null || v.trim().isEmpty()) throw new Bank.ApiError(422, "The " + k + " field is required");
            return v.trim();
        }

        BigDecimal amount(String k) {
            try {
                return new BigDecimal(need(k).replace(",", ""));
            } catch (NumberFormatException e) {
                throw new Bank.ApiError(422, "The " + k + " must be a number");
            }
        }

        int i(String k) {
            try {
                return Integer.parseInt(need(k));
            } catch (NumberFormatException e) {
                throw new Bank.ApiError(422, "The " + k + " must be a whole number");
            }
        }

        int pathId() {
            try {
                return Integer.parseInt(id);
            } catch (NumberFormatException e) {
                throw new Bank.ApiError(404, "Not found");
            }
        }
    }

    private static final class Route {
        final boolean open;
        final Handler handler;

        Route(boolean open, Handler handler) {
            this.open = open;
            this.handler = handler;
        }
    }

    private final Bank bank;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Integer> hits = new java.util.concurrent.ConcurrentHashMap<>();
    private HttpServer http;

    public BankServer() throws IOException {
        this(dataFile());
    }

    public BankServer(Path data) throws IOException {
        bank = Bank.load(data);
        Endpoints.register(this, bank);
    }

    /** data.json beside this file, from the project root (or the bankserver.data setting). */
    static Path dataFile() {
        String set = System.getProperty("bankserver.data");
        return set != null ? Paths.get(set) : Paths.get("stubs", "server", "bankserver", "data.json");
    }

    /** An endpoint that needs a signed-in client. */
    void auth(String method, String path, Handler h) {
        routes.put(method + " " + path, new Route(false, h));
    }

    /** An endpoint open before login. */
    void open(String method, String path, Handler h) {
        routes.put(method + " " + path, new Route(true, h));
    }

    public BankServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::serve);
        http.start();
        return this;
    }

    /** The base URL the app's Retrofit client takes: http://127.0.0.1:PORT/api/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Lets every access token run out, so the next call answers 401 (for the refresh tests). */
    public void expireAccessTokens() {
        synchronized (bank) {
            bank.expireAccessTokens();
        }
    }

    /** A transfer the client makes elsewhere (another device, a branch), as my_transfer moves money; its id. */
    public int transferElsewhere(String cif, String fromNo, String toNo, String amount) {
        synchronized (bank) {
            Bank.Client c = bank.clients.get(cif);
            return bank.pay(c, c.pin, fromNo, new BigDecimal(amount), BigDecimal.ZERO, "my_transfer", toNo, c.name, null, null).id;
        }
    }

    /** Ends every session, as the bank does when it signs a client out: the next call answers 401 and no refresh is taken. */
    public void endSessions() {
        synchronized (bank) {
            bank.endSessions();
        }
    }

    /** The complaints received so far, each as the JSON the server answered with. */
    public List<String> complaints() {
        synchronized (bank) {
            List<String> out = new ArrayList<>();
            for (JsonObject c : bank.complaints) out.add(c.toString());
            return out;
        }
    }

    /** The last payment or transfer, as the JSON its details answer with (its reason and the request's other fields). */
    public String lastTransaction() {
        synchronized (bank) {
            Bank.Txn t = bank.txns.get(bank.txns.size() - 1);
            return bank.txnJson(t, t.payer).toString();
        }
    }

    /** How many requests came for the path (e.g. "login"). */
    public int requests(String path) {
        return hits.getOrDefault(path, 0);
    }

    /** The device (push token) the client's last login registered, or null. */
    public String device(String cif) {
        synchronized (bank) {
            return bank.clients.get(cif).device;
        }
    }

    /** What the bank holds on an account now, e.g. "1498930.00" (for the payment tests). */
    public String balance(String accountNo) {
        synchronized (bank) {
            return bank.accounts.get(accountNo).balance.toPlainString();
        }
    }

    public static void main(String[] args) throws IOException {
        BankServer server = new BankServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }

    private void serve(HttpExchange ex) throws IOException {
        List<String> bearers = new ArrayList<>();
        List<String> auths = ex.getRequestHeaders().get("Authorization");
        if (auths != null) for (String a : auths) if (a.startsWith("Bearer ")) bearers.add(a.substring(7).trim());
        int code = 200;
        String body;
        try {
            JsonObject p = params(ex, bearers);
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            hits.merge(path, 1, Integer::sum);
            String id = null;
            Route route = routes.get(ex.getRequestMethod() + " " + path);
            int slash = path.lastIndexOf('/');
            if (route == null && slash > 0) {
                route = routes.get(ex.getRequestMethod() + " " + path.substring(0, slash) + "/{id}");
                id = path.substring(slash + 1);
            }
            if (route == null) throw new Bank.ApiError(404, "Not found");
            Object data;
            Req r;
            synchronized (bank) {
                Bank.Client client = null;
                for (String b : bearers) if (client == null) client = bank.client(b);
                if (client == null && !route.open) throw new Bank.ApiError(401, "Unauthenticated.");
                r = new Req(p, client, id);
                data = route.handler.handle(r);
            }
            if (data instanceof byte[]) {
                send(ex, 200, "application/pdf", (byte[]) data);
                return;
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("message", r.message);
            envelope.add("data", GSON.toJsonTree(data));
            String key = r.key != null ? r.key : bearers.isEmpty() ? Keys.INSTANCE.encryptionKey() : bearers.get(bearers.size() - 1);
            JsonObject out = new JsonObject();
            out.addProperty("message", r.message);
            out.addProperty("data", CryptoUtils.encrypt(envelope.toString(), key));
            body = out.toString();
        } catch (Bank.ApiError e) {
            code = e.code;
            JsonObject out = new JsonObject();
            out.addProperty("message", e.getMessage());
            body = out.toString();
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            body = "{\"message\":\"Server error\"}";
        }
        send(ex, code, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The parameters of the query and the body, with encrypt_data opened and merged in. */
    private static JsonObject params(HttpExchange ex, List<String> bearers) throws IOException {
        JsonObject p = new JsonObject();
        form(ex.getRequestURI().getRawQuery(), p);
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(text).getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
        } else {
            form(text, p);
        }
        JsonElement sealed = p.remove("encrypt_data");
        if (sealed != null) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(open(sealed.getAsString(), bearers)).getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
        }
        return p;
    }

    private static void form(String raw, JsonObject p) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            p.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Decrypts with the newest Bearer token first, then the older ones, then the app key. */
    private static String open(String sealed, List<String> bearers) {
        List<String> keys = new ArrayList<>();
        for (int i = bearers.size() - 1; i >= 0; i--) keys.add(bearers.get(i));
        keys.add(Keys.INSTANCE.encryptionKey());
        for (String k : keys) {
            try {
                return CryptoUtils.decrypt(sealed, k);
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                // try the next key
            }
        }
        throw new Bank.ApiError(400, "The request could not be decrypted");
    }
}

/*
 * Local stand-in for the bank's API server, for the tests and the start (not the bank's code):
 * the in-memory bank behind BankServer. Clients, accounts, cards and reference data come from
 * data.json at start; tokens, balances, transactions, notifications, favorites and complaints
 * live in memory only.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Bank {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    /** An answer other than 200: the HTTP code and the message the app shows. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Client {
        String cif, password, pin, otp, phone, name, language, branch, device;
        boolean notifications = true, mustChangePassword, mustChangePin;
        final List<Account> accounts = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        final List<JsonObject> favorites = new ArrayList<>();
        final List<JsonObject> notes = new ArrayList<>();
        JsonArray quickServices;
    }

    static final class Account {
        String no, code, type, currency, color;
        BigDecimal balance;
        Client owner;
    }

    static final class Txn {
        int id;
        String kind, from, to, currency, reason, beneficiary;
        BigDecimal amount, fee, credited;
        LocalDateTime at;
        Client payer, payee;
        JsonObject extra;
    }

    /** One login: the access token, its expiry, and the refresh token that renews it. */
    static final class Session {
        Client client;
        String access, refresh;
        long expires;
    }

    final JsonObject data;
    final Map<String, Client> clients = new LinkedHashMap<>();
    final Map<String, Account> accounts = new HashMap<>();
    final List<Txn> txns = new ArrayList<>();
    final List<JsonObject> complaints = new ArrayList<>();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private int nextId = 1;
    long accessSeconds;

    Bank(JsonObject data) {
        this.data = data;
        accessSeconds = data.get("access_token_seconds").getAsLong();
        for (JsonElement e : data.getAsJsonArray("clients")) {
            JsonObject c = e.getAsJsonObject();
            Client client = new Client();
            client.cif = str(c, "cif");
            client.password = str(c, "password");
            client.pin = str(c, "pin");
            client.otp = str(c, "otp");
            client.phone = str(c, "phone");
            client.name = str(c, "name");
            client.language = str(c, "language");
            client.branch = str(c, "branch_code");
            client.mustChangePassword = "true".equals(str(c, "must_change_password"));
            client.mustChangePin = "true".equals(str(c, "must_change_pin"));
            client.quickServices = data.getAsJsonArray("quick_services").deepCopy();
            for (JsonElement a : c.getAsJsonArray("accounts")) {
                JsonObject o = a.getAsJsonObject();
                Account account = new Account();
                account.no = str(o, "account_no");
                account.code = str(o, "account_code");
                account.type = str(o, "account_type");
                account.currency = str(o, "currency");
                account.color = str(o, "background_color");
                account.balance = new BigDecimal(str(o, "balance"));
                account.owner = client;
                client.accounts.add(account);
                accounts.put(account.no, account);
            }
            for (JsonElement card : c.getAsJsonArray("cards")) client.cards.add(card.getAsJsonObject().deepCopy());
            clients.put(client.cif, client);
        }
    }

    static Bank load(Path file) throws IOException {
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Bank(new JsonParser().parse(in).getAsJsonObject());
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static BigDecimal dec(JsonObject o, String key) {
        return new BigDecimal(str(o, key));
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    int nextId() {
        return nextId++;
    }

    // ---- sessions ----

    Session login(String cif, String password) {
        Client c = clients.get(cif);
        if (c == null || !c.password.equals(password)) throw new ApiError(422, "The CIF or the password is incorrect");
        return open(c);
    }

    private Session open(Client c) {
        Session s = new Session();
        s.client = c;
        s.access = token();
        s.refresh = token();
        s.expires = System.currentTimeMillis() + accessSeconds * 1000;
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return s;
    }

    /** Swaps the session of a refresh token for a new one; null when the token is unknown. */
    Session refresh(String refreshToken) {
        Session old = refreshToken == null ? null : byRefresh.remove(refreshToken);
        if (old == null) return null;
        byAccess.remove(old.access);
        return open(old.client);
    }

    /** The access token that was issued together with this refresh token, or null. */
    String accessOf(String refreshToken) {
        Session s = refreshToken == null ? null : byRefresh.get(refreshToken);
        return s == null ? null : s.access;
    }

    Client client(String accessToken) {
        Session s = byAccess.get(accessToken);
        return s == null || s.expires < System.currentTimeMillis() ? null : s.client;
    }

    /** Lets every access token run out, so the next call answers 401 (for the refresh tests). */
    void expireAccessTokens() {
        for (Session s : byAccess.values()) s.expires = 0;
    }

    /** Ends every session: neither token is taken any more. */
    void endSessions() {
        byAccess.clear();
        byRefresh.clear();
    }

    private static String token() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- money ----

    void checkPin(Client c, String pin) {
        if (pin == null || !pin.equals(c.pin)) throw new ApiError(422, "The PIN code is incorrect");
    }

    Account own(Client c, String accountNo) {
        Account a = accounts.get(accountNo);
        if (a == null || a.owner != c) throw new ApiError(422, "The account " + accountNo + " is not yours");
        return a;
    }

    /** Converts through the local currency at the bank's buy and sell rates. */
    BigDecimal convert(BigDecimal amount, String from, String to) {
        if (from.equals(to)) return amount;
        BigDecimal local = from.equals(str(data, "local_currency")) ? amount : amount.multiply(rate(from, "buy_rate"));
        return to.equals(str(data, "local_currency")) ? local : local.divide(rate(to, "sell_rate"), 2, RoundingMode.HALF_UP);
    }

    private BigDecimal rate(String currency, String side) {
        for (JsonElement e : data.getAsJsonArray("rates"))
            if (currency.equals(str(e.getAsJsonObject().getAsJsonObject("currency"), "name"))) return dec(e.getAsJsonObject(), side);
        throw new ApiError(422, "No exchange rate for " + currency);
    }

    /** A fee of rate percent of the amount, at least min and (when given) at most max. */
    static BigDecimal percentFee(BigDecimal amount, JsonObject rule, String rateKey, String minKey, String maxKey) {
        BigDecimal fee = amount.multiply(dec(rule, rateKey)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        fee = fee.max(dec(rule, minKey));
        return maxKey == null ? fee : fee.min(dec(rule, maxKey));
    }

    /**
     * The one way money moves: checks the PIN, the account and the balance, takes amount + fee from
     * the payer's account, credits the receiving account when it is one of this bank's (converted
     * to its currency), records the transaction and notifies both clients.
     */
    Txn pay(Client c, String pin, String fromNo, BigDecimal amount, BigDecimal fee, String kind,
            String toNo, String beneficiary, String reason, JsonObject extra) {
        checkPin(c, pin);
        Account from = own(c, fromNo);
        if (amount == null || amount.signum() <= 0) throw new ApiError(422, "The amount must be greater than zero");
        BigDecimal total = amount.add(fee);
        if (from.balance.compareTo(total) < 0) throw new ApiError(422, "Insufficient balance");
        Account to = toNo == null ? null : accounts.get(toNo);
        if (to == from) throw new ApiError(422, "The two accounts must differ");
        Txn t = new Txn();
        if (to != null) {
            t.credited = convert(amount, from.currency, to.currency);
            to.balance = to.balance.add(t.credited);
            t.payee = to.owner;
        }
        from.balance = from.balance.subtract(total);
        t.id = nextId();
        t.kind = kind;
        t.from = from.no;
        t.to = toNo;
        t.currency = from.currency;
        t.amount = amount;
        t.fee = fee;
        t.reason = reason;
        t.beneficiary = beneficiary;
        t.at = LocalDateTime.now();
        t.payer = c;
        t.extra = extra == null ? new JsonObject() : extra;
        txns.add(t);
        notify(c, t, "Debit of " + money(total) + " " + t.currency + " from " + from.no);
        if (t.payee != null && t.payee != c)
            notify(t.payee, t, "Credit of " + money(t.credited) + " " + to.currency + " to " + to.no);
        return t;
    }

    private void notify(Client c, Txn t, String body) {
        JsonObject n = new JsonObject();
        n.addProperty("id", nextId());
        n.addProperty("title", t.kind);
        n.addProperty("body", body);
        n.addProperty("detail", body);
        n.addProperty("type", 2); // the app opens the transaction of a type 2 notification
        n.addProperty("transaction_id", t.id);
        n.addProperty("account_number", t.payer == c ? t.from : t.to);
        n.addProperty("date", TIME.format(t.at));
        n.addProperty("is_read", 0);
        c.notes.add(0, n);
    }

    boolean involves(Txn t, Client c) {
        return t.payer == c || t.payee == c;
    }

    /** A transaction as the app's AccountDetailsModel reads it, seen from one client's side. */
    JsonObject txnJson(Txn t, Client viewer) {
        boolean debit = t.payer == viewer;
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("transaction_id", t.id);
        o.addProperty("reference", String.format(Locale.ROOT, "TRX%08d", t.id));
        o.addProperty("type", t.kind);
        o.addProperty("title", t.kind);
        o.addProperty("is_debit", debit ? 1 : 0);
        o.addProperty("amount", money(debit ? t.amount : t.credited));
        o.addProperty("fees", money(debit ? t.fee : BigDecimal.ZERO));
        o.addProperty("total", money(debit ? t.amount.add(t.fee) : t.credited));
        o.addProperty("currency", debit || t.to == null ? t.currency : accounts.get(t.to).currency);
        o.addProperty("date", TIME.format(t.at));
        o.addProperty("account_from", t.from);
        o.addProperty("account_to", t.to);
        o.addProperty("account_name", debit ? t.from : t.to);
        o.addProperty("payer", t.payer.name);
        o.addProperty("beneficiary", t.beneficiary);
        o.addProperty("reason", t.reason);
        o.addProperty("branch_code", viewer.branch);
        for (Map.Entry<String, JsonElement> e : t.extra.entrySet()) o.add(e.getKey(), e.getValue());
        // the three rows of a transactions list item (AccountDetailsModel label, value, extra)
        o.addProperty("label", str(o, "amount") + " " + str(o, "currency"));
        o.addProperty("value", t.reason != null ? t.reason : t.kind);
        o.addProperty("extra", str(o, "date"));
        return o;
    }

    /** An account as the app's Account reads it. */
    static JsonObject accountJson(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.no);
        o.addProperty("account_no", a.no);
        o.addProperty("account_code", a.code);
        o.addProperty("account_type", a.type);
        JsonObject type = new JsonObject();
        type.addProperty("name", a.type);
        type.addProperty("text", a.currency); // the currency the HF form's amount bounds are in
        o.add("type", type);
        o.addProperty("type_label", a.type + " " + a.currency);
        o.addProperty("background_color", a.color);
        o.addProperty("user_name", a.owner.name);
        o.addProperty("currency", a.currency);
        o.addProperty("balance", money(a.balance));
        o.addProperty("name", a.owner.name);
        o.addProperty("branch_code", a.owner.branch);
        o.addProperty("transferable", true); // every account may send money (Account.isTransferable)
        return o;
    }

    /** A client found by CIF, phone number or one of its account numbers. */
    Client findClient(String number) {
        if (number == null || number.isEmpty()) return null;
        if (clients.containsKey(number)) return clients.get(number);
        for (Client c : clients.values()) if (number.equals(c.phone)) return c;
        Account a = accounts.get(number);
        return a == null ? null : a.owner;
    }
}

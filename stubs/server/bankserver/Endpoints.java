/*
 * Local stand-in for the bank's API server, for the tests and the start (not the bank's code):
 * one handler per endpoint of app.api.ApiService (plus refresh_token of TokenRefreshInterceptor),
 * with the paths, form fields and query keys spelled as there. Payloads carry the JSON keys the
 * app's models read.
 */
package bankserver;

import bankserver.Bank.Account;
import bankserver.Bank.ApiError;
import bankserver.Bank.Client;
import bankserver.Bank.Txn;
import bankserver.BankServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static bankserver.Bank.dec;
import static bankserver.Bank.money;
import static bankserver.Bank.str;

final class Endpoints {
    private static final List<String> NOT_DETAILS = Arrays.asList("pin_code", "from_account_no", "from_account_code",
            "amount", "currency_code", "reason", "my_account_name");
    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    private final Bank bank;
    private final JsonObject data;

    private Endpoints(Bank bank) {
        this.bank = bank;
        this.data = bank.data;
    }

    static void register(BankServer s, Bank bank) {
        Endpoints e = new Endpoints(bank);
        JsonObject d = bank.data;
        // sign-in and session
        s.open("POST", "login", e::login);
        s.open("POST", "refresh_token", e::refreshToken);
        s.auth("POST", "check_pin_code", r -> { bank.checkPin(r.client, r.need("pin_code")); return "The PIN code is correct"; });
        s.auth("POST", "reset_password", e::resetPassword);
        s.auth("POST", "reset_pin_code", e::resetPinCode);
        s.auth("POST", "change_client_language", e::changeLanguage);
        // accounts and transactions
        s.auth("GET", "home_page_data", e::homePage);
        s.auth("GET", "my_accounts", r -> e.accounts(r.client));
        s.auth("GET", "recent_transactions", r -> e.history(r.client, null, null, null, 10));
        s.auth("GET", "my_statement", r -> e.statementPdf(r.client));
        s.auth("GET", "statement", e::statement);
        s.auth("GET", "get_transaction_details/{id}", e::transactionDetails);
        // transfers
        s.auth("POST", "my_transfer", e::myTransfer);
        s.auth("POST", "baraka_transfer_fees", e::barakaFees);
        s.auth("POST", "baraka_transfer", e::barakaTransfer);
        s.auth("GET", "get_transaction_data", r -> e.obj("banks", d.get("banks"), "types", d.get("sygs_types"), "terms", d.get("terms")));
        s.auth("POST", "get_charge_sygs_mob", r -> e.obj("data", money(e.sygsFee(r, e.sygsType("type_code", r.s("type_code")))), "data_ar", r.s("currency_code")));
        for (JsonElement t : d.getAsJsonArray("sygs_types")) s.auth("POST", str(t.getAsJsonObject(), "path"), r -> e.sygsTransfer(r, t.getAsJsonObject()));
        // payments
        s.auth("POST", "mobile_payment", e::mobilePayment);
        s.auth("POST", "adsl_payment", e::adslPayment);
        s.auth("POST", "alpha_transfer", r -> e.pay(r, "alpha_transfer", r.amount("amount"), BigDecimal.ZERO, null, r.need("alpha_client_id")));
        s.auth("POST", "school_transfer", r -> e.partnerPay(r, "School", "school_transfer", r.amount("amount"), "student_name"));
        s.auth("POST", "university_transfer", r -> e.partnerPay(r, "University", "university_transfer", r.amount("amount"), "student_name"));
        s.auth("POST", "restaurant_transfer", r -> e.partnerPay(r, "Restaurants", "restaurant_transfer",
                r.amount("amount").add(r.s("tips") == null || r.s("tips").isEmpty() ? BigDecimal.ZERO : r.amount("tips")), "bill_number"));
        s.auth("POST", "sadaka_transfer", r -> e.partnerPay(r, "Charities", "sadaka_transfer", r.amount("amount"), null));
        s.auth("POST", "zakat_transfer", r -> e.pay(r, "zakat_transfer", r.amount("amount"), BigDecimal.ZERO, str(d, "zakat_account"), "Zakat"));
        s.auth("POST", "qr_accounts/check", r -> e.qrReceiver(r.need("code")));
        s.auth("POST", "qr_payment_transfer", e::qrPayment);
        s.auth("GET", "get_exchanges", r -> d.get("exchanges"));
        s.auth("POST", "get_charge_exchange_mob", r -> e.obj("data", money(e.exchangeFee(r))));
        s.auth("POST", "exchange_payment", e::exchangePayment);
        // favorites
        s.auth("GET", "favorites", r -> r.client.favorites);
        s.auth("POST", "favorites", e::addFavorite);
        s.auth("PUT", "favorites/{id}", e::updateFavorite);
        s.auth("DELETE", "favorites/{id}", r -> { r.client.favorites.remove(e.favorite(r)); return "The favorite is deleted"; });
        // notifications and settings
        s.auth("GET", "get_notifications", r -> r.client.notes);
        s.auth("POST", "notifications/delete/{id}", e::deleteNotification);
        s.auth("POST", "reset_notification_counter", r -> { r.client.notes.forEach(n -> n.addProperty("is_read", 1)); return "The counter is reset"; });
        s.auth("POST", "turn_notifications", r -> { r.client.notifications = e.flag(r, "status"); return r.client.notifications ? "Notifications on" : "Notifications off"; });
        s.auth("GET", "get_quick_services", r -> r.client.quickServices);
        s.auth("POST", "client_services", e::setQuickServices);
        s.auth("GET", "transaction_settings", r -> d.get("transaction_settings"));
        s.auth("GET", "epay_link", r -> str(d, "epay_link"));
        // cards
        s.auth("GET", "my_services/data", r -> e.obj("change_pin_fee", e.cardServices().get("change_pin_fee"), "limits", e.cardServices().get("limits")));
        s.auth("GET", "my_services/cards_details", e::cards);
        s.auth("POST", "my_services/change_card_status", e::changeCardStatus);
        s.auth("POST", "my_services/reset_card_limit", e::resetCardLimit);
        s.auth("POST", "my_services/reset_card_pin", e::resetCardPin);
        // reference data and calculators, open before login
        s.auth("GET", "get_operators", r -> d.get("operators"));
        s.auth("GET", "get_adsl_providers", r -> d.get("adsl_providers"));
        for (String kind : new String[]{"School", "University", "Restaurants", "Charities"})
            s.auth("GET", "get_partners/" + kind, r -> d.getAsJsonObject("partners").get(kind));
        s.open("GET", "get_cities", r -> d.get("cities"));
        s.open("GET", "get_branches", e::branches);
        s.open("GET", "get_categories_services", r -> d.get("categories"));
        s.open("GET", "about_us", r -> d.get("about_us"));
        s.open("GET", "privacy_policy", r -> e.obj("content", d.get("privacy_policy")));
        s.open("GET", "complaint_titles", r -> d.get("complaint_titles"));
        s.open("POST", "complaint", e::complaint);
        s.open("GET", "exchange_rate", r -> e.obj("exchange_rates", d.get("rates"), "max_date", d.get("rates_date")));
        s.open("GET", "profit_calculator/currencies", r -> d.get("profit_currencies"));
        s.open("POST", "profit_calculator/calculate", e::profit);
        s.open("POST", "deposit_calculator/calculate", e::deposit);
        s.open("GET", "financing_calculator/types", r -> d.get("financing_types"));
        s.open("POST", "financing_calculator/calculate", e::financing);
    }

    // ---- shared helpers ----

    /** A JSON object from key, value pairs. */
    JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], BankServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** The entry of a data list whose field equals the value, or a 422 naming what was not found. */
    JsonObject find(JsonElement list, String field, String value, String what) {
        for (JsonElement e : list.getAsJsonArray())
            if (value != null && value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        throw new ApiError(422, "Unknown " + what + ": " + value);
    }

    boolean flag(Req r, String k) {
        String v = r.need(k);
        if (!v.equals("0") && !v.equals("1")) throw new ApiError(422, "The " + k + " must be 0 or 1");
        return v.equals("1");
    }

    /** Moves the money with Bank.pay; the request's other fields become the transaction's details. */
    JsonObject pay(Req r, String kind, BigDecimal amount, BigDecimal fee, String toNo, String beneficiary) {
        JsonObject extra = new JsonObject();
        for (String k : r.p.keySet()) if (!NOT_DETAILS.contains(k)) extra.add(k, r.p.get(k));
        Txn t = bank.pay(r.client, r.need("pin_code"), r.need("from_account_no"), amount, fee, kind, toNo, beneficiary, r.s("reason"), extra);
        r.message = "The operation is done";
        return bank.txnJson(t, r.client);
    }

    JsonObject partnerPay(Req r, String kind, String path, BigDecimal amount, String required) {
        if (required != null) r.need(required);
        JsonObject partner = find(data.getAsJsonObject("partners").get(kind), "id", r.need("partner_id"), "partner");
        return pay(r, path, amount, BigDecimal.ZERO, str(partner, "account_number"), str(partner, "name"));
    }

    List<JsonObject> accounts(Client c) {
        List<JsonObject> out = new ArrayList<>();
        for (Account a : c.accounts) out.add(Bank.accountJson(a));
        return out;
    }

    /** The client's transactions, newest first, optionally of one account and between two dates. */
    List<JsonObject> history(Client c, String accountNo, LocalDate from, LocalDate to, int max) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = bank.txns.size() - 1; i >= 0 && out.size() < max; i--) {
            Txn t = bank.txns.get(i);
            LocalDate day = t.at.toLocalDate();
            boolean own = t.payer == c && (accountNo == null || accountNo.equals(t.from))
                    || t.payee == c && (accountNo == null || accountNo.equals(t.to));
            if (own && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))) out.add(bank.txnJson(t, c));
        }
        return out;
    }

    /** The client's statement as a one-page PDF document: a line per transaction. */
    byte[] statementPdf(Client c) {
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL (Statement of " + c.name + ") Tj");
        for (JsonObject t : history(c, null, null, null, 50)) {
            text.append(" T* (").append(str(t, "date")).append("  ").append(str(t, "account_from")).append(" > ")
                    .append(str(t, "account_to")).append("  ").append(str(t, "amount")).append(' ').append(str(t, "currency"))
                    .append(") Tj");
        }
        String content = text.append(" ET").toString().replaceAll("[^\\x20-\\x7e]", "?");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    static LocalDate date(String text) {
        if (text == null || text.isEmpty()) return null;
        for (String f : new String[]{"yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy", "yyyy/MM/dd"}) {
            try {
                return LocalDate.parse(text.trim().split(" ")[0], DateTimeFormatter.ofPattern(f));
            } catch (DateTimeParseException ignored) {
                // try the next format
            }
        }
        throw new ApiError(422, "Unreadable date: " + text);
    }

    // ---- sign-in and session ----

    Object login(Req r) {
        Bank.Session s = bank.login(r.need("CIF"), r.need("password"));
        Client c = s.client;
        if (r.s("fcm_token") != null) c.device = r.s("fcm_token");
        r.message = "Signed in";
        return obj("id", c.cif, "token_type", "Bearer", "access_token", s.access, "refresh_token", s.refresh, "expires_in", bank.accessSeconds,
                "cif", c.cif, "name", c.name, "phone", c.phone, "language", c.language, "auth_type", 1,
                "notifications", c.notifications ? 1 : 0, "must_change_password", c.mustChangePassword, "must_change_pin", c.mustChangePin);
    }

    Object refreshToken(Req r) {
        String old = r.s("refresh_token");
        r.key = bank.accessOf(old);
        Bank.Session s = bank.refresh(old);
        if (s == null) throw new ApiError(401, "The refresh token is not valid");
        return obj("token_type", "Bearer", "access_token", s.access, "refresh_token", s.refresh);
    }

    Object resetPassword(Req r) {
        Client c = r.client;
        if (!c.password.equals(r.need("old_password"))) throw new ApiError(422, "The old password is incorrect");
        String next = r.need("new_password");
        if (!next.equals(r.s("new_password_confirmation"))) throw new ApiError(422, "The new password and its confirmation differ");
        if (next.length() < 8 || next.equals(c.password)) throw new ApiError(422, "The new password must have 8 characters at least and differ from the old one");
        c.password = next;
        c.mustChangePassword = false;
        return r.message = "The password is changed";
    }

    Object resetPinCode(Req r) {
        Client c = r.client;
        bank.checkPin(c, r.need("old_pin_code"));
        String next = r.need("new_pin_code");
        if (!next.equals(r.s("new_pin_code_confirmation"))) throw new ApiError(422, "The new PIN code and its confirmation differ");
        if (!next.matches("\\d{4}")) throw new ApiError(422, "The PIN code has four digits");
        // The app first sends the form without a code: the forced change at the first login takes
        // it as it is; otherwise the code goes to the client's phone and the OTP step sends it back.
        String otp = r.s("otp");
        if ((otp == null || otp.isEmpty()) && !c.mustChangePin) return r.message = "A verification code was sent to " + c.phone;
        if (!c.mustChangePin && !otp.equals(c.otp)) throw new ApiError(422, "The OTP is incorrect");
        c.pin = next;
        c.mustChangePin = false;
        return r.message = "The PIN code is changed";
    }

    Object changeLanguage(Req r) {
        String lang = r.need("lang");
        if (!Arrays.asList("ar", "en", "fr").contains(lang)) throw new ApiError(422, "Unknown language: " + lang);
        r.client.language = lang;
        return "The language is changed";
    }

    // ---- accounts and transactions ----

    Object homePage(Req r) {
        List<JsonObject> quick = new ArrayList<>();
        // every service with its on/off state: the app shows the enabled ones, its personalize screen all of them
        for (JsonElement q : r.client.quickServices) quick.add(q.getAsJsonObject());
        quick.sort(Comparator.comparingInt(q -> q.get("priority").getAsInt()));
        return obj("quick_services", quick, "accounts", accounts(r.client), "transaction", history(r.client, null, null, null, 5));
    }

    Object statement(Req r) {
        Account a = bank.own(r.client, r.need("account_no"));
        return history(r.client, a.no, date(r.s("from_date")), date(r.s("to_date")), Integer.MAX_VALUE);
    }

    Object transactionDetails(Req r) {
        int id = r.pathId();
        for (Txn t : bank.txns) if (t.id == id && bank.involves(t, r.client)) return bank.txnJson(t, r.client);
        throw new ApiError(422, "No such transaction");
    }

    // ---- transfers ----

    Object myTransfer(Req r) {
        Account to = bank.own(r.client, r.need("to_account_no"));
        return pay(r, "my_transfer", r.amount("amount"), BigDecimal.ZERO, to.no, r.client.name);
    }

    /** The receiver of a Baraka transfer: another client of the bank. */
    Client receiver(Req r, String number) {
        Client to = bank.findClient(number);
        if (to == null || to == r.client) throw new ApiError(422, "No other client of the bank has this number");
        return to;
    }

    BigDecimal barakaFee(BigDecimal amount) {
        return Bank.percentFee(amount, data.getAsJsonObject("baraka_fee"), "rate", "min", "max");
    }

    Object barakaFees(Req r) {
        bank.own(r.client, r.need("from_account_no"));
        String number = r.s("to_cif") != null && !r.s("to_cif").isEmpty() ? r.s("to_cif") : r.need("to_gsm");
        return obj("data", money(barakaFee(r.amount("amount"))), "data_ar", receiver(r, number).name);
    }

    Object barakaTransfer(Req r) {
        Client to = receiver(r, r.need("number"));
        Account from = bank.own(r.client, r.need("from_account_no"));
        Account target = to.accounts.get(0);
        for (Account a : to.accounts) if (a.currency.equals(from.currency)) { target = a; break; }
        BigDecimal amount = r.amount("amount");
        return pay(r, "baraka_transfer", amount, barakaFee(amount), target.no, to.name);
    }

    JsonObject sygsType(String field, String value) {
        return find(data.get("sygs_types"), field, value, "transfer type");
    }

    BigDecimal sygsFee(Req r, JsonObject type) {
        BigDecimal amount = r.amount("amount");
        if (amount.compareTo(dec(type, "min_limit")) < 0 || amount.compareTo(dec(type, "max_limit")) > 0)
            throw new ApiError(422, "The amount must be between " + str(type, "min_limit") + " and " + str(type, "max_limit"));
        return Bank.percentFee(amount, type, "commission_rate", "min_commission", null);
    }

    Object sygsTransfer(Req r, JsonObject type) {
        JsonObject to = find(data.get("banks"), "id", r.need("bank_id"), "bank");
        r.need("to_account_no");
        String name = r.need("to_account_name");
        for (JsonElement f : type.getAsJsonArray("required")) r.need(f.getAsString());
        if (r.s("sale_contract_date") != null) saleContractDate(r.s("sale_contract_date"));
        r.p.addProperty("bank_name", str(to, "name"));
        return pay(r, str(type, "path"), r.amount("amount"), sygsFee(r, type), null, name);
    }

    /** A sale contract is dated yyyy-MM-dd and not in the future. */
    static void saleContractDate(String date) {
        LocalDate d;
        try {
            d = LocalDate.parse(date);
        } catch (DateTimeParseException e) {
            throw new ApiError(422, "The sale contract date must be a date (yyyy-MM-dd)");
        }
        if (d.isAfter(LocalDate.now())) throw new ApiError(422, "The sale contract date cannot be in the future");
    }

    // ---- payments ----

    Object mobilePayment(Req r) {
        JsonObject op = find(data.get("operators"), "id", r.need("provider_id"), "operator");
        String number = r.need("mobile_number");
        String trunk = number.startsWith("0") ? number : "0" + number; // the app sends 933123456, the prefixes are 093,...
        if (Arrays.stream(str(op, "prefixes").split(",")).noneMatch(trunk::startsWith))
            throw new ApiError(422, "The number " + number + " is not a " + str(op, "name") + " number");
        BigDecimal amount = r.amount("amount");
        BigDecimal fee = dec(op, "postpaid_tax").add(dec(op, "postpaid_fee")); // a postpaid line pays the operator's tax and fee on top
        String category = r.s("payment_category_id");
        if (category != null && !category.isEmpty()) {
            JsonArray items = new JsonArray();
            for (JsonElement lt : op.getAsJsonArray("line_types")) items.addAll(lt.getAsJsonObject().getAsJsonArray("categories"));
            JsonObject item = find(items, "id", category, "payment category");
            amount = dec(item, "amount");
            fee = dec(item, "tax").add(dec(item, "fees"));
        }
        if (amount.compareTo(dec(op, "max_limit")) > 0) throw new ApiError(422, "The amount is above the limit of " + str(op, "max_limit"));
        return pay(r, "mobile_payment", amount, fee, null, number);
    }

    Object adslPayment(Req r) {
        JsonObject provider = find(data.get("adsl_providers"), "id", r.need("adsl_provider_id"), "ADSL provider");
        find(data.get("cities"), "id", r.need("city_id"), "city");
        return pay(r, "adsl_payment", r.amount("amount"), BigDecimal.ZERO, str(provider, "account_number"), r.need("telephone_number"));
    }

    /** A QR code names one of the bank's accounts or a partner's code. */
    Object qrReceiver(String code) {
        Account a = bank.accounts.get(code);
        if (a != null) return obj("code", code, "receiver_name", a.owner.name, "account_no", a.no);
        for (String kind : data.getAsJsonObject("partners").keySet())
            for (JsonElement p : data.getAsJsonObject("partners").getAsJsonArray(kind))
                if (code.equals(str(p.getAsJsonObject(), "code")))
                    return obj("code", code, "receiver_name", str(p.getAsJsonObject(), "name"), "account_no", str(p.getAsJsonObject(), "account_number"));
        throw new ApiError(422, "Unknown QR code");
    }

    Object qrPayment(Req r) {
        JsonObject to = (JsonObject) qrReceiver(r.need("code"));
        return pay(r, "qr_payment_transfer", r.amount("amount"), BigDecimal.ZERO, str(to, "account_no"), str(to, "receiver_name"));
    }

    BigDecimal exchangeFee(Req r) {
        return Bank.percentFee(r.amount("amount"), data.getAsJsonObject("exchange_fee"), "rate", "min", null);
    }

    Object exchangePayment(Req r) {
        JsonObject exchange = find(data.get("exchanges"), "id", r.need("exchange_id"), "exchange");
        find(data.get("cities"), "id", r.need("city_id"), "city");
        r.need("benf_mobile");
        String name = r.need("benef_name") + (r.s("benef_last_name") == null ? "" : " " + r.s("benef_last_name"));
        return pay(r, "exchange_payment", r.amount("amount"), exchangeFee(r), str(exchange, "account_number"), name);
    }

    // ---- favorites, notifications, quick services ----

    Object addFavorite(Req r) {
        String cif = r.s("CIF"), gsm = r.s("GSM");
        receiver(r, cif != null && !cif.isEmpty() ? cif : r.need("GSM"));
        JsonObject f = obj("id", bank.nextId(), "name", r.need("name"), "GSM", gsm, "CIF", cif, "client_id", Integer.parseInt(r.client.cif));
        r.client.favorites.add(f);
        return f;
    }

    JsonObject favorite(Req r) {
        int id = r.pathId();
        for (JsonObject f : r.client.favorites) if (f.get("id").getAsInt() == id) return f;
        throw new ApiError(422, "No such favorite");
    }

    Object updateFavorite(Req r) {
        JsonObject f = favorite(r);
        f.addProperty("name", r.need("name"));
        for (String k : new String[]{"CIF", "GSM"}) if (r.p.has(k)) f.add(k, r.p.get(k));
        return f;
    }

    Object deleteNotification(Req r) {
        int id = r.pathId();
        if (!r.client.notes.removeIf(n -> n.get("id").getAsInt() == id)) throw new ApiError(422, "No such notification");
        return "The notification is deleted";
    }

    /** The app sends its QuickService list as JSON: id, priority, enabled. */
    Object setQuickServices(Req r) {
        JsonArray sent;
        try {
            sent = new JsonParser().parse(r.need("quick_services")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(422, "The quick_services field must be a JSON list");
        }
        for (JsonElement e : sent) {
            JsonObject q = find(r.client.quickServices, "id", str(e.getAsJsonObject(), "id"), "quick service");
            for (String k : new String[]{"priority", "enabled"}) if (e.getAsJsonObject().has(k)) q.add(k, e.getAsJsonObject().get(k));
        }
        return "The quick services are saved";
    }

    // ---- cards ----

    JsonObject cardServices() {
        return data.getAsJsonObject("card_services");
    }

    JsonObject card(Req r) {
        bank.checkPin(r.client, r.need("pin_code"));
        for (JsonObject c : r.client.cards) if (str(c, "card_no").equals(r.need("card_no"))) return c;
        throw new ApiError(422, "No such card");
    }

    Object cards(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.client.cards) {
            String no = str(c, "card_no");
            out.add(obj("id", c.get("id"), "card_id", c.get("id"), "card_no", no, "card_number", "**** **** **** " + no.substring(no.length() - 4),
                    "card_name", c.get("card_name"), "account_no", c.get("account_no"), "date", c.get("expiry"), "limit", c.get("limit"), "is_active", c.get("active")));
        }
        return out;
    }

    Object changeCardStatus(Req r) {
        JsonObject c = card(r);
        // The app sends the state the card is in as the user asks to change it (1 active): it turns to the other one.
        c.addProperty("active", !flag(r, "status"));
        return c.get("active").getAsBoolean() ? "The card is active" : "The card is blocked";
    }

    Object resetCardLimit(Req r) {
        JsonObject c = card(r);
        BigDecimal limit = r.amount("limit");
        if (limit.signum() <= 0 || limit.compareTo(dec(cardServices(), "max_limit")) > 0)
            throw new ApiError(422, "The limit must be above zero and at most " + str(cardServices(), "max_limit"));
        c.addProperty("limit", limit.toPlainString());
        return "The card limit is changed";
    }

    Object resetCardPin(Req r) {
        JsonObject c = card(r);
        r.p.addProperty("from_account_no", str(c, "account_no"));
        pay(r, "card_pin_reset", dec(cardServices(), "change_pin_fee"), BigDecimal.ZERO, null, str(c, "card_name"));
        return "The card PIN is reset";
    }

    // ---- reference data, complaints, calculators ----

    Object branches(Req r) {
        String type = r.s("type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement b : data.getAsJsonArray("branches"))
            if (type == null || type.isEmpty() || type.equalsIgnoreCase(str(b.getAsJsonObject(), "type"))) out.add(b.getAsJsonObject());
        return out;
    }

    Object complaint(Req r) {
        String title = r.s("complaint_title_id"), branch = r.s("branch_id");
        if (title != null) find(data.get("complaint_titles"), "id", title, "complaint title");
        if (branch != null) find(data.get("branches"), "id", branch, "branch");
        int id = bank.nextId();
        JsonObject c = obj("id", id, "reference", String.format(Locale.ROOT, "CMP%06d", id), "first_name", r.need("first_name"), "last_name", r.need("last_name"),
                "client_status", r.s("client_status"), "mobile_number", r.need("mobile_number"), "telephone_number", r.s("phone_number"),
                "email", r.s("email"), "contact_time", r.s("contact_time"), "title_id", title, "branch_id", branch,
                "date", r.s("complaint_date") != null ? r.s("complaint_date") : LocalDate.now().toString(), "message", r.need("message"));
        bank.complaints.add(c);
        r.message = "The complaint is received";
        return c;
    }

    /** Profit of amount at a yearly rate over months: amount x rate% x months / 12. */
    static BigDecimal profitOf(BigDecimal amount, BigDecimal rate, int months) {
        return amount.multiply(rate).multiply(BigDecimal.valueOf(months)).divide(BigDecimal.valueOf(1200), 2, RoundingMode.HALF_UP);
    }

    Object profit(Req r) {
        JsonObject currency = find(data.get("profit_currencies"), "id", r.need("currency_id"), "currency");
        int period = r.i("period");
        if (period <= 0) throw new ApiError(422, "The period must be at least one month");
        BigDecimal profit = profitOf(r.amount("amount"), dec(currency, "rate"), period);
        return obj("details", obj("expectedProfit", money(profit), "currency", str(currency, "currency"), "quarter", (period + 2) / 3),
                "calculatorMessage", "Expected profit at " + str(currency, "rate") + "% a year; the real profit depends on the results of the investment pool.");
    }

    Object deposit(Req r) {
        int period = r.i("period");
        JsonObject best = null;
        for (JsonElement e : data.getAsJsonArray("deposit_rates"))
            if (e.getAsJsonObject().get("months").getAsInt() <= period) best = e.getAsJsonObject();
        if (best == null) throw new ApiError(422, "A deposit lasts at least " + data.getAsJsonArray("deposit_rates").get(0).getAsJsonObject().get("months") + " months");
        BigDecimal amount = r.amount("amount");
        BigDecimal profit = profitOf(amount, dec(best, "rate"), period);
        LocalDate start = date(r.s("date"));
        return obj("details", obj("amount", money(amount.add(profit)), "profit", money(profit), "rate", str(best, "rate"),
                "currency", str(data, "local_currency"), "date", (start == null ? LocalDate.now() : start).plusMonths(period).toString()),
                "calculatorMessage", "Indicative maturity amount at " + str(best, "rate") + "% a year.");
    }

    Object financing(Req r) {
        JsonObject type = find(data.get("financing_types"), "id", r.need("parameter_id"), "financing type");
        int months = r.i("months");
        BigDecimal amount = r.amount("amount");
        if (months < type.get("min_months").getAsInt() || months > type.get("max_months").getAsInt())
            throw new ApiError(422, "The term must be between " + type.get("min_months") + " and " + type.get("max_months") + " months");
        if (amount.signum() <= 0 || amount.compareTo(dec(type, "max_amount")) > 0) throw new ApiError(422, "The amount must be above zero and at most " + str(type, "max_amount"));
        BigDecimal profit = profitOf(amount, dec(type, "rate"), months);
        BigDecimal installment = amount.add(profit).divide(BigDecimal.valueOf(months), 2, RoundingMode.HALF_UP);
        return obj("details", obj("amount", money(amount), "term", months, "profit", money(profit), "total", money(amount.add(profit)),
                "installment", money(installment), "min_payment", money(installment),
                "income", money(installment.divide(dec(type, "debt_ratio"), 2, RoundingMode.HALF_UP))),
                "calculatorMessage", "Monthly installment at " + str(type, "rate") + "% a year; the income must cover it at a debt ratio of " + dec(type, "debt_ratio").multiply(HUNDRED).stripTrailingZeros().toPlainString() + "%.");
    }
}

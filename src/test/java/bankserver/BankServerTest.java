package bankserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import common.CryptoUtils;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The local bank server over HTTP, speaking the interceptors' encrypt_data protocol. */
public class BankServerTest {
    private BankServer server;
    private String token;

    @Before
    public void start() throws Exception {
        System.setProperty("albaraka.key", System.getProperty("albaraka.key", "local-app-key"));
        server = new BankServer().start(0);
    }

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /** Posts the fields as {"encrypt_data": ...}; answers [code, decrypted envelope or error body]. */
    private Object[] post(String path, String json) throws Exception {
        String key = token != null ? token : System.getProperty("albaraka.key");
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        JsonObject body = new JsonObject();
        body.addProperty("encrypt_data", CryptoUtils.encrypt(json, key));
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int code = c.getResponseCode();
        try (InputStream in = code == 200 ? c.getInputStream() : c.getErrorStream()) {
            JsonObject out = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (code == 200) out = new JsonParser().parse(CryptoUtils.decrypt(out.get("data").getAsString(), key)).getAsJsonObject();
            return new Object[]{code, out};
        }
    }

    private String balance(String accountNo) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "my_accounts").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStream in = c.getInputStream()) {
            String data = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data").getAsString();
            for (com.google.gson.JsonElement a : new JsonParser().parse(CryptoUtils.decrypt(data, token)).getAsJsonObject().getAsJsonArray("data"))
                if (a.getAsJsonObject().get("account_no").getAsString().equals(accountNo)) return a.getAsJsonObject().get("balance").getAsString();
        }
        throw new AssertionError(accountNo);
    }

    @Test
    public void loginThenTransferMovesMoneyAndChecksPinAndBalance() throws Exception {
        assertEquals(422, post("login", "{\"CIF\":\"100001\",\"password\":\"wrong\"}")[0]);
        Object[] login = post("login", "{\"CIF\":\"100001\",\"password\":\"Passw0rd!\",\"fcm_token\":\"x\"}");
        assertEquals(200, login[0]);
        token = ((JsonObject) login[1]).getAsJsonObject("data").get("access_token").getAsString();

        String transfer = "{\"from_account_no\":\"0010100001\",\"to_account_no\":\"0010100002\",\"amount\":\"%s\",\"pin_code\":\"%s\"}";
        Object[] ok = post("my_transfer", String.format(transfer, "1000", "1234"));
        assertEquals(200, ok[0]);
        assertEquals("1499000.00", balance("0010100001"));
        assertEquals("251000.00", balance("0010100002"));

        Object[] wrongPin = post("my_transfer", String.format(transfer, "1000", "9999"));
        assertEquals(422, wrongPin[0]);
        Object[] short_ = post("my_transfer", String.format(transfer, "99999999", "1234"));
        assertEquals(422, short_[0]);
        assertTrue(((JsonObject) short_[1]).get("message").getAsString().contains("balance"));
        assertEquals("1499000.00", balance("0010100001"));
    }
}

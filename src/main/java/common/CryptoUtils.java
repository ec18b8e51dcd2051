/*
 * Gathers static helpers: sRGB transfer-curve conversions used to blend ARGB colors in linear
 * light, argument and state checks that throw on failure, an int clamp, and password-based AES-GCM
 * string encryption. encrypt and decrypt share one byte layout and one key derivation. deriveKey
 * stretches the password with a per-message salt using PBKDF2-HMAC-SHA256, so decrypt must read
 * the salt back from the message to rebuild the same key. interleave merges two strings character
 * by character.
 */
package common;

import android.util.Base64;

import com.airbnb.lottie.utils.MiscUtils;
import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
    
    public static float srgbToLinear(float c) {
        // Below the threshold the curve is linear, so 0.04 maps to about 0.0031; 0.5 takes the
        // power branch and gives about 0.214.
        return c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4f);
    }

    public static float linearToSrgb(float c) {
        // Inverse of srgbToLinear; its threshold is the earlier one divided by 12.92, so the
        // linear segments of both curves line up.
        return c <= 0.0031308f ? c * 12.92f
                : (float) (1.055f * Math.pow(c, 1 / 2.4f) - 0.055f);
    }

    public static void checkArgument(boolean b, Object errorMessage) {
        if (!b) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static int requireNonNegative(int a) {
        if (a < 0) {
            throw new IllegalArgumentException();
        }

        return a;
    }

    public static int requireNonNegativeWithMessage(int a, String msg) {
        if (a < 0) {
            throw new IllegalArgumentException(msg);
        }

        return a;
    }

    public static <T> T requireNonNull(T obj, Object message) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(message));
        }

        return obj;
    }

    public static void checkState(boolean b, String errorMessage) {
        if (!b) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static boolean containsInt(int[] array, int element) {
        for (int code : array) {
            if (code == element) return true;
        }
        return false;
    }

    public static CacheConfig defaultConfig;

    public static int clamp(int value, int min, int max) {
        // When min exceeds max, a value below min returns min and any other value returns max;
        // clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0.
        return value < min ? min : Math.min(value, max);
    }

    // Input layout: 16-byte salt, 12-byte IV, then the GCM ciphertext with its tag.
    public static String decrypt(String cipherText, String pw) throws GeneralSecurityException {
    
        // The decoded input must hold at least 28 bytes; fewer make one of the array sizes below
        // negative, which throws NegativeArraySizeException.
        byte[] saltAndData = Base64.decode(cipherText, Base64.DEFAULT);
        byte[] salt = new byte[16];
        byte[] ivAndBytes = new byte[saltAndData.length - 16];
        System.arraycopy(saltAndData, 0, salt, 0, 16);
        System.arraycopy(saltAndData, 16, ivAndBytes, 0, ivAndBytes.length);
    
        // The same password and stored salt yield the same key that encrypt used.
        byte[] bytes = CryptoUtils.deriveKey(pw, salt);
    
        byte[] iv = new byte[12];
        byte[] encryptedCipherData = new byte[ivAndBytes.length - 12];
        System.arraycopy(ivAndBytes, 0, iv, 0, 12);
        System.arraycopy(ivAndBytes, 12, encryptedCipherData, 0, encryptedCipherData.length);
        
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(bytes, "AES"), new GCMParameterSpec(128, iv));
        
        // doFinal checks the 128-bit tag first, so a wrong password or altered data throws
        // AEADBadTagException instead of returning garbage.
        return new String(cipher.doFinal(encryptedCipherData), StandardCharsets.UTF_8);
    }
    
    // Output layout: 16-byte salt, 12-byte IV, then the GCM ciphertext with its tag, Base64-encoded.
    public static String encrypt(String dataToEncrypt, String pw) {
        try {
            // A fresh random salt and IV on every call make two encryptions of the same text
            // differ.
            SecureRandom sr = new SecureRandom();
            
            byte[] salt = new byte[16];
            sr.nextBytes(salt);
            byte[] bytes = deriveKey(pw, salt);
            
            byte[] data = dataToEncrypt.getBytes(StandardCharsets.UTF_8);
            
            SecureRandom rnd = new SecureRandom();
            byte[] iv = new byte[12];
            rnd.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(bytes, "AES"), new GCMParameterSpec(128, iv));
            
            byte[] encryptedData = cipher.doFinal(data);
    
            byte[] ivAndData = new byte[encryptedData.length + 12];
            System.arraycopy(iv, 0, ivAndData, 0, 12);
            // The offset 16 - 4 equals 12, which places the ciphertext straight after the IV. A
            // 5-byte UTF-8 input gives 21 bytes of ciphertext and tag, 33 with the IV, and 49 with
            // the salt before Base64.
            System.arraycopy(encryptedData, 0, ivAndData, 16 - 4, encryptedData.length);
    
            byte[] saltAndData = new byte[16 + ivAndData.length];
            System.arraycopy(salt, 0, saltAndData, 0, 16);
            System.arraycopy(ivAndData, 0, saltAndData, 16, ivAndData.length);
            
            return Base64.encodeToString(saltAndData, Base64.DEFAULT);
        } catch (Throwable e) {
            // Checked exceptions from the crypto API leave this method unchanged even though it
            // declares none.
            throw sneakyThrow(e);
        }
    }
    
    public static int interpolateColor(float frac, int startValue, int endValue) {
        // Equal endpoints are returned unchanged, which skips conversion round trips that could
        // shift a channel by rounding.
        if (startValue == endValue) return startValue;
        
        float startA = ((startValue >> 24) & 0xff) / 255.0f;
        float startR = srgbToLinear(((startValue >> 16) & 0xff) / 255f);
        float startG = srgbToLinear(((startValue >> 8) & 0xff) / 255f);
        float startB = srgbToLinear(((startValue >> 0) & 0xff) / 255f);
        
        float endA = ((endValue >> 24) & 0xff) / 255.0f;
        float endR = srgbToLinear(((endValue >> 16) & 0xff) / 255f);
        float endG = srgbToLinear(((endValue >> 8) & 0xff) / 255f);
        float endB = srgbToLinear(((endValue >> 0) & 0xff) / 255f);
        
        // Alpha blends directly, while the color channels blend in linear light. Halfway between
        // opaque black and opaque white gives 0.5 linear, about 0.735 in sRGB, which rounds to 188
        // and yields 0xFFBCBCBC.
        float a = MiscUtils.lerp(startA, endA, frac);
        float r = MiscUtils.lerp(startR, endR, frac);
        float g = MiscUtils.lerp(startG, endG, frac);
        float b = MiscUtils.lerp(startB, endB, frac);
        
        r = linearToSrgb(r) * 255f;
        g = linearToSrgb(g) * 255f;
        b = linearToSrgb(b) * 255f;
        
        // An alpha of 255 shifted left 24 sets the sign bit, so opaque results are negative ints.
        return Math.round(a * 255f) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }

    public static byte[] deriveKey(String pw, byte[] salt) throws GeneralSecurityException {
        try {
            // Requests 128 bits, so both paths return a 16-byte key after 32767 iterations.
            PBEKeySpec pbeKeySpec = new PBEKeySpec(pw.toCharArray(), salt, 32767, 128);
            SecretKeyFactory f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            return f.generateSecret(pbeKeySpec).getEncoded();
        } catch (NoSuchAlgorithmException ignored) {
            // PBKDF2-HMAC-SHA256 computed by hand when the provider lacks it.
            byte[] password = pw.getBytes(StandardCharsets.UTF_8);
        
            Intrinsics.checkNotNull(password, "P");
            // The HMAC is keyed with the UTF-8 password bytes. Each block starts from the salt
            // followed by its 1-based index as four big-endian bytes.
            Mac prf = Mac.getInstance("HmacSHA256");
            prf.init(new SecretKeySpec(password, "HmacSHA256"));
            byte[] dk = new byte[16];
            int hLen = prf.getMacLength();
            int iterationCount = 32767;
            // With SHA-256, hLen is 32, so l = ceil(16 / 32) = 1 and r = 16 - 0 * 32 = 16: there
            // is one block, and its first 16 bytes become the key.
            double l = Math.ceil((double) 16 / hLen);
            if (16 > (Math.pow(2, 32) - 1) * hLen) {
                throw new GeneralSecurityException("Requested key length too long");
            }
            byte[] U_r = new byte[hLen];
            byte[] U_j = new byte[hLen];
            byte[] number = new byte[salt.length + 4];
            int r = (int) ((double) 16 - (l - 1) * hLen);
            System.arraycopy(salt, 0, number, 0, salt.length);
            for (int i = 1; i <= l; i++) {
                number[salt.length + 0] = (byte) ((i >> 24) & 0xff);
                number[salt.length + 1] = (byte) ((i >> 16) & 0xff);
                number[salt.length + 2] = (byte) ((i >> 8) & 0xff);
                number[salt.length + 3] = (byte) ((i >> 0) & 0xff);
                prf.update(number);
                prf.doFinal(U_j, 0);
                System.arraycopy(U_j, 0, U_r, 0, hLen);
                // The first HMAC above plus 32766 more here make 32767 per block. Each doFinal
                // writes into U_j and resets the Mac, so the next update chains on the previous
                // output.
                for (int j = 1; j < iterationCount; j++) {
                    prf.update(U_j);
                    prf.doFinal(U_j, 0);
                    for (int k = 0; k < hLen; k++) {
                        U_r[k] ^= U_j[k];
                    }
                }
                System.arraycopy(U_r, 0, dk, (i - 1) * hLen, i == l ? r : hLen);
            }
            return dk;
        }
    }

    public static String interleave(String passwordPart1, String passwordPart2) {
        int in0 = passwordPart1.length();
        int in1 = passwordPart2.length();
        int dif = in0 - in1;
        
        // The first part must be as long as the second or exactly one character longer.
        if (dif < 0 || dif > 1) throw new IllegalArgumentException("Invalid input received");

        StringBuilder output = new StringBuilder(in0 + in1);
        
        // interleave("abc", "de") yields "adbec"; when the first part is longer, its last
        // character is appended alone.
        for (int i = 0; i < passwordPart1.length(); i++) {
            
            output.append(passwordPart1.charAt(i));
        
            if (passwordPart2.length() > i) {
                output.append(passwordPart2.charAt(i));
            }
        }
        
        return output.toString();
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw sneakyThrow(e) so the compiler sees
        // that the branch ends; the unchecked cast is erased, so the original throwable itself is
        // thrown.
        throw (T) thrown;
    }
}

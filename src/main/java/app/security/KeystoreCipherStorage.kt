package app.security

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import com.google.gson.Gson
import java.security.Key
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class KeystoreCipherStorage : CipherStorage {
    override fun saveCiphertextWrapper(
        ciphertextWrapper: CiphertextWrapper, context: Context, sharedPrefsFile: String?,
        sharedPrefsMode: Int, key: String?
    ) {
        // Stored as JSON; Gson writes each byte array as a list of numbers.
        val json = Gson().toJson(ciphertextWrapper, CiphertextWrapper::class.java)
        val editor =
            context.getSharedPreferences(sharedPrefsFile, sharedPrefsMode).edit()
        // apply() writes to disk asynchronously, but a later read in this process sees the new
        // value.
        editor.putString(key, json).apply()
    }

    override fun encrypt(plaintext: String, cipher: Cipher): CiphertextWrapper {
        val ciphertext: ByteArray = cipher.doFinal(plaintext.toByteArray(charset("UTF-8")))
        // No IV was supplied at init, so the cipher made one; it must be saved to decrypt later.
        val iv: ByteArray = cipher.iv
        return CiphertextWrapper(ciphertext, iv)
    }

    override fun createDecryptCipher(keyName: String, initializationVector: ByteArray): Cipher? {
        // The transformation must match the key's CBC mode and PKCS7 padding, or init fails.
        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val key = getOrCreateSecretKey(keyName)
        try {
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(initializationVector))
        } catch (ex: Throwable) {
            // An invalidated key is deleted, and null tells the caller earlier ciphertext is lost.
            when (ex) {
                is KeyPermanentlyInvalidatedException -> {
                    val keystore = KeyStore.getInstance("AndroidKeyStore")
                    keystore.load(null)
                    keystore.deleteEntry(keyName)
                    return null
                }
                else -> throw ex
            }
        }
        return cipher
    }

    override fun loadCiphertextWrapper(
        context: Context,
        sharedPrefsFile: String?,
        sharedPrefsMode: Int,
        key: String?
    ): CiphertextWrapper? {
        val json = context.getSharedPreferences(sharedPrefsFile, sharedPrefsMode)
            .getString(key, null)
        // Gson returns null for a null string, so a missing entry yields null.
        return Gson().fromJson(json, CiphertextWrapper::class.java)
    }

    override fun createEncryptCipher(keyName: String): Cipher {
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val key: SecretKey = getOrCreateSecretKey(keyName)
        try {
            cipher.init(Cipher.ENCRYPT_MODE, key)
        } catch (ex: Throwable) {
            // Invalidation, such as new biometric enrollment, replaces the key, so existing
            // ciphertext can no longer be decrypted.
            when (ex) {
                is KeyPermanentlyInvalidatedException -> {
                    val keystore = KeyStore.getInstance("AndroidKeyStore")
                    keystore.load(null)
                    keystore.deleteEntry(keyName)
                    cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey(keyName))
                }
                else -> throw ex
            }
        }
        return cipher
    }

    override fun removeCiphertextWrapper(
        context: Context,
        sharedPrefsFile: String?,
        sharedPrefsMode: Int,
        key: String?
    ) {
        val editor =
            context.getSharedPreferences(sharedPrefsFile, sharedPrefsMode).edit()
        // Only the stored ciphertext is removed; the keystore key under its name remains.
        editor.remove(key).apply()
    }

    override fun decrypt(ciphertext: ByteArray, cipher: Cipher): String {
        // Because the key requires user authentication, doFinal fails unless a biometric prompt
        // has authorized this cipher.
        val plaintext: ByteArray = cipher.doFinal(ciphertext)
        return String(plaintext, charset("UTF-8"))
    }

    private fun getOrCreateSecretKey(keyName: String): SecretKey {
        // If Secretkey was previously created for that keyName, then grab and return it.
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null) // Keystore must be loaded before it can be accessed
        // AndroidKeyStore keys take no password, hence null.
        val key: Key? = keyStore.getKey(keyName, null)
        if (key == null) {
            // if you reach here, then you didn't create your key yet, so create it and save to keystore now - will be used for future encryption/decryption
            //Generating a key requires a KeyGenParameterSpec object that provides following details of the key to generate:
            val keyGenParams: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
                keyName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                // encryption/decryption purpose
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setKeySize(256)
                .setUserAuthenticationRequired(true) // the key can only be used after the user has authenticated
                .build()
            //Pass the spec to the key generator
            val keyGenerator: KeyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"
            )
            // User authentication is required with no validity window, so every use of this key
            // needs prompt authorization.
            keyGenerator.init(keyGenParams)
            // The key is stored in the keystore under keyName, so later calls find it.
            return keyGenerator.generateKey()
        }
        // Its safe to cast as a SecretKey because keyGenerator.generateKey() is of type SecretKey
        return key as SecretKey
    }

}

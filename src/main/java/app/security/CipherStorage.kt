/*
 * Sets out the contract for encrypting a string with a Cipher, storing the ciphertext and IV in
 * SharedPreferences, and later building a decrypt cipher from that stored IV. The save, load and
 * remove calls take the same file, mode and key arguments, so together they address one stored
 * entry.
 */
package app.security

import android.content.Context
import javax.crypto.Cipher

interface CipherStorage {
    fun saveCiphertextWrapper(
        ciphertextWrapper: CiphertextWrapper,
        context: Context,
        sharedPrefsFile: String?,
        sharedPrefsMode: Int,
        key: String?
    )

    fun encrypt(plaintext: String, cipher: Cipher): CiphertextWrapper
    fun createDecryptCipher(keyName: String, initializationVector: ByteArray): Cipher?
    fun loadCiphertextWrapper(
        context: Context,
        sharedPrefsFile: String?,
        sharedPrefsMode: Int,
        key: String?
    ): CiphertextWrapper?

    fun createEncryptCipher(keyName: String): Cipher
    fun removeCiphertextWrapper(
        context: Context,
        sharedPrefsFile: String?,
        sharedPrefsMode: Int,
        key: String?
    )

    fun decrypt(ciphertext: ByteArray, cipher: Cipher): String
}

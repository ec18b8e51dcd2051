/*
 * Pairs a ciphertext with the IV needed to decrypt it, and both may be null.
 */
package app.security

data class CiphertextWrapper(
    val ciphertext: ByteArray?,
    val initializationVector: ByteArray?
)

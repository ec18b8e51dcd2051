package com.selnenia.albaraka

/**
 * The app key that encrypts stored secrets and, before login, the API traffic. It is a setting
 * (the system property `albaraka.key`, set by the pom for the tests and the start, and read by the
 * local server in stubs/ too), never a key written into the code.
 */
object Keys {
    fun encryptionKey(): String = System.getProperty("albaraka.key")
        ?: throw IllegalStateException("albaraka.key is not set")
}

/*
 * Holds one mutable string for the whole process, starting empty and shared through this
 * singleton.
 */
package app.security

object CryptoDefaults {
    var defaultValue = ""
}

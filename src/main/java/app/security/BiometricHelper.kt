/*
 * Builds the two pieces of a strong-biometric prompt. One is a BiometricPrompt whose callback
 * reports to a caller lambda on the main thread. The other is a PromptInfo with a localized title
 * and cancel text. The prompt and the info are passed together when authentication starts.
 */
package app.security

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.selnenia.albaraka.R

object BiometricHelper {
    @JvmStatic
    fun createBiometricPrompt(
        activity: AppCompatActivity,
        result: (BiometricPrompt.AuthenticationResult?, Boolean) -> Unit
    ): BiometricPrompt {

        val executor = ContextCompat.getMainExecutor(activity)

        val callback: BiometricPrompt.AuthenticationCallback =
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    // Only a user cancel or a tap on the negative button reports (null, false),
                    // and other error codes invoke no callback.
                    if (errorCode == BiometricPrompt.ERROR_USER_CANCELED || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                        result(null, false)
                    }
                }

                override fun onAuthenticationSucceeded(result1: BiometricPrompt.AuthenticationResult) {
                    // On success the result goes to the caller with true, and it may carry the
                    // CryptoObject used for authentication.
                    result(result1, true)
                }
            }

        return BiometricPrompt(activity, executor, callback)
    }

    @JvmStatic
    fun createPromptInfo(activity: AppCompatActivity): BiometricPrompt.PromptInfo {
        val title: String = activity.getString(R.string.prompt_info_title)
        val cancel: String = activity.getString(R.string.prompt_info_cancel)
        val builder = BiometricPrompt.PromptInfo.Builder()
        builder.setTitle(title)
        builder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        // The builder requires negative button text when device credentials are not allowed, and
        // build throws without it.
        builder.setNegativeButtonText(cancel)
        return builder.build()
    }

}

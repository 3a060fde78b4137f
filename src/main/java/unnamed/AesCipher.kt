/*
 * One lazily built instance; each call makes a fresh Cipher, so calls share no cipher state.
 */
package unnamed

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES (ECB, PKCS5 padding) with a 16-byte key; the cipher text travels and is stored as Base64.
 */
class AesCipher private constructor() {
    /**
     * The text is encoded as UTF-8, and the Base64 result has no line breaks.
     */
    fun encrypt(text: String, key: String): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.toByteArray()), Base64.NO_WRAP)

    fun decrypt(text: String, key: String): String =
        String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text, Base64.NO_WRAP)))

    /**
     * The key's UTF-8 bytes must be 16, 24 or 32 long, or init throws InvalidKeyException.
     */
    private fun cipher(mode: Int, key: String) =
        Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(mode, SecretKeySpec(key.toByteArray(), "AES")) }

    companion object {
        val instance by lazy { AesCipher() }
    }
}

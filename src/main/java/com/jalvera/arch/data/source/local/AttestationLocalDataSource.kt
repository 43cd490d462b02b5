/*
 * Keeps an attestation token and the time it was saved in private shared preferences, encrypting
 * both the entry names and the values with AES and storing them Base64-encoded. The 32-byte key is
 * built once in init from the bytes Client supplies. saveToken writes the token and then its
 * timestamp, and isTokenExpired reads that timestamp back. Reading works because encrypt gives the
 * same output for the same text under one key, so an encrypted name finds its entry again.
 */
package com.jalvera.arch.data.source.local

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.jalvera.api.Client
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import javax.inject.Singleton

@Singleton
class AttestationLocalDataSource(context: Context) {
    companion object

    private val preferences: SharedPreferences
    private val secretKey: ByteArray

    init {
        preferences = context.getSharedPreferences("secret_shared_pref", Context.MODE_PRIVATE)

        var SecKey1 = Client.getEncryptionKey(context)
        // AES key size should be 16, 24 or 32 bytes so make it 32.
        while (SecKey1.size < 32)
            // The key is doubled and then trimmed: a 12-byte key grows to 24, then 48, and
            // take(32) keeps the first 32.
            SecKey1 += SecKey1
        secretKey = SecKey1.take(32).toByteArray()
    }

    fun decrypt(encrypted: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(
                secretKey,
                "AES"
            )
        )
        return cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)).toString(Charsets.UTF_8)
    }

    fun encrypt(plain: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(secretKey, "AES"))
        return Base64.encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.DEFAULT)
    }

    fun getEncryptedLong(preferences: SharedPreferences, key: String): Long {
        val result = preferences.getString(encrypt(key), "")
        // A missing or unreadable value gives 0, so with no saved date isTokenExpired sees an age
        // equal to the whole current time and reports expired.
        return if (result.isNullOrEmpty()) 0 else try {
            decrypt(result).toLong()
        } catch (e: Exception) {
            0
        }
    }

    fun getEncryptedString(preferences: SharedPreferences, key: String): String {
        val result = preferences.getString(encrypt(key), "")
        // Unlike getEncryptedLong, a decrypt failure here is not caught and reaches the caller.
        return if (result.isNullOrEmpty()) "" else decrypt(result)
    }

    fun getToken(): String = getEncryptedString(preferences, "ATT_TKN_KEY")

    fun saveToken(token: String) {
        saveEncryptedString(preferences, "ATT_TKN_KEY", token)
        saveEncryptedLong(preferences, "ATT_TKN_SAVE_DATE_KEY", System.currentTimeMillis())
    }

    /**
     * 240 hours is 864,000,000 ms, which is ten days.
     */
    fun isTokenExpired(): Boolean =
        System.currentTimeMillis() - getEncryptedLong(preferences, "ATT_TKN_SAVE_DATE_KEY") > 240 * 60 * 60 * 1000L

    fun saveEncryptedLong(preferences: SharedPreferences, key: String, value: Long) {
        val editor = preferences.edit()
        editor.putString(encrypt(key), encrypt(value.toString()))
        editor.apply()
    }

    fun saveEncryptedString(preferences: SharedPreferences, key: String, value: String) {
        val editor = preferences.edit()
        editor.putString(encrypt(key), encrypt(value))
        editor.apply()
    }
}

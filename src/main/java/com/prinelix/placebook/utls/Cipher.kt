/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using one fixed key and
 * IV, and carries the ciphertext as Base64 text. encrypt and decrypt each build a fresh cipher
 * through the private helper, so no cipher state is shared between calls. Text produced by encrypt
 * is meant to go back through decrypt.
 */
package com.prinelix.placebook.utls

import android.os.Build

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Base64

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class Cipher {
    companion object {
        // Builds a fresh AES/CBC cipher for the given mode
        @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            NoSuchPaddingException::class
        )
        /**
         * init requires the key to be 16, 24 or 32 bytes and the IV to be 16 bytes, else it
         * throws; both are taken from the UTF-8 bytes of the strings.
         */
        private fun cipher(opmode: Int): javax.crypto.Cipher {
            val c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding")
            val secretKey = SecretKeySpec("AES_KEY_PLACEHOLDER_32_BYTES_XXX".toByteArray(), "AES")
            val iv = IvParameterSpec("!QARTWSJ#ED5JRMZ".toByteArray())
            c.init(opmode, secretKey, iv)
            return c
        }

        fun encrypt(str: String): String {
            // Blank or whitespace-only input is returned unchanged, and decrypt does the same, so
            // such values pass through both as plain text.
            if (str.trim() == "") return str

            val encrypted = cipher(javax.crypto.Cipher.ENCRYPT_MODE).doFinal(str.toByteArray())
            // java.util.Base64 exists only from API 26, so older devices use android.util.Base64,
            // whose DEFAULT flag wraps lines.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String(Base64.getEncoder().encode(encrypted))
            } else {
                String(android.util.Base64.encode(encrypted, android.util.Base64.DEFAULT))
            }
        }

        @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        fun decrypt(str: String): String {
            if (str.trim() == "") return str

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                String(Base64.getDecoder().decode(str.toByteArray()).let { cipher(javax.crypto.Cipher.DECRYPT_MODE).doFinal(it) })
            else
                String(android.util.Base64.decode(str.toByteArray(), android.util.Base64.DEFAULT).let { cipher(javax.crypto.Cipher.DECRYPT_MODE).doFinal(it) })
        }
    }
}

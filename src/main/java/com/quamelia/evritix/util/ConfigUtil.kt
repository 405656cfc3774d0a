/*
 * Encrypts and decrypts strings with a Tink AEAD keyset stored as Base64 text, which is XORed with
 * the caller's xKey to recover the binary keyset. Both directions rebuild the keyset on every call
 * and use the same associated data, so encrypt's output decrypts only with the same xKey.
 */
package com.quamelia.evritix.util

import com.google.crypto.tink.Aead
import com.google.crypto.tink.BinaryKeysetReader

import com.google.crypto.tink.aead.AeadConfig

import android.util.Base64

import com.google.crypto.tink.CleartextKeysetHandle
import com.google.crypto.tink.KeysetHandle

import java.io.IOException
import java.security.GeneralSecurityException

class ConfigUtil {

    companion object {
        @Throws(IOException::class, GeneralSecurityException::class)
        fun encrypt(plaintext: String?, xKey: String?): String {
            // Registering the AEAD key types lets getPrimitive find an Aead implementation for
            // this keyset, so it runs before the keyset is read.
            AeadConfig.register()
            val keysetHandle: KeysetHandle =
                CleartextKeysetHandle.read(
                    BinaryKeysetReader.withBytes(
                        xorCipher(
                            Base64.decode(
                                "fa6Rs6VwZnk4PXkdAxwDEQNVGhxKGwASBERBWxBCGkoUG0JVGRYDFBcKBFldWwdEGQ5dNUhBMhBAPAAKZj8oZbgz+SrwukS2zOuGOEbIjIgqdGMsb7jPsO0xVXI=",
                                Base64.DEFAULT
                            ),
                            xKey?.toByteArray() ?: ByteArray(0)
                        )
                    )
                )

            val aead = keysetHandle.getPrimitive(Aead::class.java)
            val cipheredByteText: ByteArray = aead.encrypt(plaintext?.toByteArray(), ASSOCIATED_DATA)

            // Base64.DEFAULT wraps long output and ends it with a newline, and decrypt's DEFAULT
            // decode accepts that form.
            val cipheredText = Base64.encodeToString(cipheredByteText, Base64.DEFAULT)
            return cipheredText
        }

        fun decrypt(cipherText: String?, xKey: String?): String {
            AeadConfig.register()
            val keysetHandle: KeysetHandle =
                CleartextKeysetHandle.read(
                    BinaryKeysetReader.withBytes(
                        xorCipher(
                            Base64.decode(
                                "fa6Rs6VwZnk4PXkdAxwDEQNVGhxKGwASBERBWxBCGkoUG0JVGRYDFBcKBFldWwdEGQ5dNUhBMhBAPAAKZj8oZbgz+SrwukS2zOuGOEbIjIgqdGMsb7jPsO0xVXI=",
                                Base64.DEFAULT
                            ),
                            xKey?.toByteArray() ?: ByteArray(0)
                        )
                    )
                )

            val aead = keysetHandle.getPrimitive(Aead::class.java)
            // Throws GeneralSecurityException if the ciphertext was altered or made under a
            // different keyset or different associated data.
            val plainText = aead.decrypt(Base64.decode(cipherText, Base64.DEFAULT), ASSOCIATED_DATA)
            return String(plainText)
        }

        /**
         * This value is authenticated with every message, so changing it makes earlier ciphertexts
         * fail to decrypt.
         */
        val ASSOCIATED_DATA = byteArrayOf()

        /**
         * Key bytes repeat cyclically: with a 3-byte key, input index 3 uses key index 3 % 3 = 0.
         * Applying it twice with the same key returns the input.
         */
        private fun xorCipher(plainText: ByteArray, key: ByteArray): ByteArray {
            val result = ByteArray(plainText.size)

            for (i in plainText.indices) {
                result[i] = (plainText[i].toInt().xor(key[i % key.size].toInt())).toByte()
            }

            return result
        }
    }
}

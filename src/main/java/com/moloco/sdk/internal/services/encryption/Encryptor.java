/*
 * Contract for symmetric encryption helpers built on javax.crypto types: a SecretKeySpec and an
 * IvParameterSpec, encryption and decryption of bytes keyed by a secret string, key derivation
 * from a secret, and conversion to strings. Callers get an implementation through the PROVIDER
 * constant, whose create method builds an EncryptorImpl. Each method declares the checked JCA
 * failures it can raise, such as a bad key, a missing algorithm or padding, or a bad block size,
 * and callers must handle them.
 */
package com.moloco.sdk.internal.services.encryption;

import androidx.annotation.VisibleForTesting;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.jetbrains.annotations.NotNull;

public interface Encryptor {
    /**
     * Interface fields are implicitly static final, so every caller shares the one
     * EncryptorProvider.INSTANCE.
     */
    @NotNull
    EncryptorProvider PROVIDER = EncryptorProvider.INSTANCE;

    @NotNull
    SecretKeySpec getSecretKey();

    @NotNull
    byte[] encryptBytes(@NotNull byte[] bytes, @NotNull String secret) throws InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    @NotNull
    byte[] deriveKey(@NotNull String secret) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    @NotNull
    String encodeToString(@NotNull byte[] bytes) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    @NotNull
    byte[] encrypt(@NotNull byte[] bytes) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    @NotNull
    byte[] decryptBytes(@NotNull byte[] bytes, @NotNull String secret) throws InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    @NotNull
    String decryptToString(@NotNull byte[] key, @NotNull byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    @NotNull
    IvParameterSpec generateIvSpec();

    // Carry the testing-visibility annotations of the interface's accessors.
    final class EncryptionUtils {
        /**
         * otherwise = 2 is the androidx PRIVATE level, so outside tests these hooks count as
         * private.
         */
        @VisibleForTesting(otherwise = 2)
        public static void secretKeyAnnotations() {}

        @VisibleForTesting(otherwise = 2)
        public static void ivSpecAnnotations() {}
    }

    final class EncryptorProvider {
        /**
         * Singleton built through the int constructor, which ignores its argument.
         */
        public static final EncryptorProvider INSTANCE = new EncryptorProvider(0);

        public EncryptorProvider() {}

        @NotNull
        public final Encryptor create() {
            // Builds a fresh EncryptorImpl on every call instead of caching one.
            return new com.moloco.sdk.internal.services.encryption.EncryptorImpl();
        }

        public EncryptorProvider(int i) {}
    }
}

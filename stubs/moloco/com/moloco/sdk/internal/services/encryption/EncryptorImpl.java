// Stand-in for the ad SDK's encryptor (com.moloco.sdk.internal.services.encryption.EncryptorImpl): AES in CBC mode
// from the JDK, with a random key and IV per instance, or a key derived from a secret with PBKDF2.
package com.moloco.sdk.internal.services.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptorImpl implements Encryptor {
    private static final int IV_SIZE = 16;

    private final SecretKeySpec secretKey = createSecretKey();
    private final IvParameterSpec ivSpec = createIvSpec();

    public static Cipher createCipher() {
        try {
            return Cipher.getInstance("AES/CBC/PKCS5Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static SecureRandom createSecureRandom() {
        return new SecureRandom();
    }

    public static SecretKeyFactory createKeyFactory() {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static SecretKeySpec createSecretKey() {
        byte[] key = new byte[32];
        createSecureRandom().nextBytes(key);
        return new SecretKeySpec(key, "AES");
    }

    public static IvParameterSpec createIvSpec() {
        byte[] iv = new byte[IV_SIZE];
        createSecureRandom().nextBytes(iv);
        return new IvParameterSpec(iv);
    }

    @Override
    public SecretKeySpec getSecretKey() {
        return secretKey;
    }

    @Override
    public IvParameterSpec generateIvSpec() {
        return createIvSpec();
    }

    @Override
    public byte[] deriveKey(String secret) throws NoSuchAlgorithmException, InvalidKeySpecException {
        PBEKeySpec spec = new PBEKeySpec(secret.toCharArray(), secret.getBytes(StandardCharsets.UTF_8), 1000, 256);
        return createKeyFactory().generateSecret(spec).getEncoded();
    }

    /** The result is the IV followed by the cipher text. */
    @Override
    public byte[] encryptBytes(byte[] bytes, String secret) throws InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException {
        IvParameterSpec iv = createIvSpec();
        Cipher cipher = createCipher();
        try {
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(deriveKey(secret), "AES"), iv);
        } catch (InvalidAlgorithmParameterException e) {
            throw new InvalidKeyException(e);
        }
        byte[] encrypted = cipher.doFinal(bytes);
        byte[] result = Arrays.copyOf(iv.getIV(), IV_SIZE + encrypted.length);
        System.arraycopy(encrypted, 0, result, IV_SIZE, encrypted.length);
        return result;
    }

    @Override
    public byte[] decryptBytes(byte[] bytes, String secret) throws InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = createCipher();
        try {
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(deriveKey(secret), "AES"),
                    new IvParameterSpec(bytes, 0, IV_SIZE));
        } catch (InvalidAlgorithmParameterException e) {
            throw new InvalidKeyException(e);
        }
        return cipher.doFinal(bytes, IV_SIZE, bytes.length - IV_SIZE);
    }

    @Override
    public byte[] encrypt(byte[] bytes) throws InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = createCipher();
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
        return cipher.doFinal(bytes);
    }

    @Override
    public String encodeToString(byte[] bytes) throws InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException {
        return Base64.encodeToString(encrypt(bytes), Base64.NO_WRAP);
    }

    /** Decrypts the cipher text with this instance's key under the given IV. */
    @Override
    public String decryptToString(byte[] bytes, byte[] iv) throws InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = createCipher();
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
        return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
    }
}

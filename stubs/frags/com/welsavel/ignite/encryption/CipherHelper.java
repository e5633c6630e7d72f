// Stand-in for the Ignite SDK's cipher helper (not served here): AES-CBC under a key made once per process, where the SDK keeps its key in the Android key store.
package com.welsavel.ignite.encryption;

public class CipherHelper {
    private static javax.crypto.SecretKey key;
    private static synchronized javax.crypto.SecretKey key() throws java.security.NoSuchAlgorithmException {
        if (key == null) {
            javax.crypto.KeyGenerator generator = javax.crypto.KeyGenerator.getInstance("AES");
            generator.init(128);
            key = generator.generateKey();
        }
        return key;
    }
    /** Returns the cipher text and the IV, both Base64. */
    public android.util.Pair<String, String> encrypt(String data) throws java.io.IOException, java.security.InvalidAlgorithmParameterException, java.security.NoSuchAlgorithmException, javax.crypto.NoSuchPaddingException, java.security.InvalidKeyException {
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key());
        try {
            byte[] encrypted = cipher.doFinal(data.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return new android.util.Pair<>(android.util.Base64.encodeToString(encrypted, android.util.Base64.DEFAULT), android.util.Base64.encodeToString(cipher.getIV(), android.util.Base64.DEFAULT));
        } catch (java.security.GeneralSecurityException e) {
            throw new java.io.IOException(e);
        }
    }
    public String decrypt(String iv, byte[] encrypted) throws java.io.IOException, java.security.InvalidAlgorithmParameterException, java.security.NoSuchAlgorithmException, javax.crypto.NoSuchPaddingException, java.security.InvalidKeyException {
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, key(), new javax.crypto.spec.IvParameterSpec(android.util.Base64.decode(iv, android.util.Base64.DEFAULT)));
        try {
            return new String(cipher.doFinal(encrypted), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException e) {
            throw new java.io.IOException(e);
        }
    }
}

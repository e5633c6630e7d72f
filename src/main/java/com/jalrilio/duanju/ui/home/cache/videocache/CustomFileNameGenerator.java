/*
 * Turns a url into a file name of fixed length: the MD5 digest of its UTF-8 bytes, written as
 * lowercase hex. Neither constructor keeps any state, so every instance gives the same name for
 * the same url.
 */
package com.jalrilio.duanju.ui.home.cache.videocache;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names a cached video's file after the MD5 of its url, so each url has one file name however
 * long or odd the url is. The pre-cache writer and the cache manager's lookups must share it.
 */
public final class CustomFileNameGenerator {

    public CustomFileNameGenerator() {
    }

    /**
     * The int argument is ignored.
     */
    public CustomFileNameGenerator(int i) {
    }

    /**
     * For example "http://a/b.mp4" gives 32 lowercase hex digits.
     */
    public String generate(String url) {
        try {
            // MD5 is a required algorithm on every Java platform, so the catch below is not
            // expected to run.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // The mask keeps negative bytes from sign-extending, so -1 prints as "ff" and
                // every byte becomes exactly two digits.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

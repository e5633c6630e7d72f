/*
 * Stores one encrypted string in a private SharedPreferences file named odt_storage, under the key
 * odt, using CipherHelper. write encrypts the data into a pair and saves both parts as a
 * two-element JSON array. read parses that array and passes its parts back to the cipher. Failures
 * in either direction are reported to EventReporter as ENCRYPTION_EXCEPTION events with an extract
 * or store error code, and are not thrown.
 */
package com.welsavel.ignite.encryption.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.welsavel.ignite.authenticator.events.ErrorCode;
import com.welsavel.ignite.authenticator.events.EventReporter;
import com.welsavel.ignite.authenticator.events.EventType;
import com.welsavel.ignite.authenticator.utils.events.EventFactory;
import com.welsavel.ignite.encryption.CipherHelper;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;

public final class EncryptedStorage {

    public final CipherHelper cipher;
    public final SharedPreferences preferences;

    public EncryptedStorage(Context context) {
        this.preferences = context.getSharedPreferences("odt_storage", Context.MODE_PRIVATE);
        this.cipher = new CipherHelper();
    }


    public final String read() {

        // A missing entry gives null, which TextUtils.isEmpty treats like an empty string, so read
        // returns "" when nothing has been written.
        String encrypted_item = preferences.getString("odt",null);

        String decrypted_item = "";

        if(!TextUtils.isEmpty(encrypted_item)) {
            try {
                JSONArray jsonArray = new JSONArray(encrypted_item);
                // Order matters: write puts pair.first at index 0 and pair.second at index 1. Here
                // index 0 is Base64-decoded to bytes and passed as decrypt's second argument, and
                // index 1 is passed as its first.
                String key = jsonArray.getString(0);
                String iv = jsonArray.getString(1);
                byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);
                decrypted_item = cipher.decrypt(iv, keyBytes);
            } catch (IOException | JSONException | InvalidAlgorithmParameterException
                     | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException e) {
                EventReporter.report(EventType.ENCRYPTION_EXCEPTION,
                        EventFactory.create(e, ErrorCode.FAILED_EXTRACT_ENCRYPTED_DATA));
            } catch (Exception e) {
                EventReporter.report(EventType.ENCRYPTION_EXCEPTION,
                        EventFactory.create(e, ErrorCode.FAILED_EXTRACT_ENCRYPTED_DATA));
            }
        }
        return decrypted_item;
    }


    public final void write(String data) {
        try {
            Pair pair = cipher.encrypt(data);
                JSONArray json = new JSONArray();
                json.put(pair.first);
                json.put(pair.second);
                // apply writes asynchronously, so a failure to persist is not caught here. Each
                // write replaces the previous value.
                preferences.edit().putString("odt", json.toString()).apply();
        } catch (IOException | InvalidAlgorithmParameterException | NoSuchAlgorithmException
                 | NoSuchPaddingException | InvalidKeyException e) {
            EventReporter.report(EventType.ENCRYPTION_EXCEPTION,
                    EventFactory.create(e, ErrorCode.FAILED_STORE_ENCRYPTED_DATA));
        } catch (Exception e) {
            EventReporter.report(EventType.ENCRYPTION_EXCEPTION,
                    EventFactory.create(e, ErrorCode.FAILED_STORE_ENCRYPTED_DATA));
        }
    }
}

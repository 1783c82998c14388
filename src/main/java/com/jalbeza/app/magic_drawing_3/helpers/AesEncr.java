/*
 * Encrypts and decrypts byte arrays with AES under one fixed 16-byte key held in the class. Each
 * call rebuilds the key and gets a fresh Cipher, so calls share no state and decrypt reverses
 * encrypt. Mode and padding are whatever the provider chooses for the bare name "AES", and cipher
 * errors propagate to the caller.
 */
package com.jalbeza.app.magic_drawing_3.helpers;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesEncr {

    private static final String ALGO = "AES";
    private static final byte[] keyValue =
            new byte[]{'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R', '_', 'K', 'E', 'Y', '!'};

    public static byte[] encrypt(byte[] Data) throws Exception {
        Key key = generateKey();
        Cipher c = Cipher.getInstance(ALGO);
        c.init(Cipher.ENCRYPT_MODE, key);
        byte[] encVal = c.doFinal(Data);
        return encVal;
    }

    public static byte[] decrypt(byte[] encryptedData) throws Exception {
        Key key = generateKey();
        Cipher c = Cipher.getInstance(ALGO);
        c.init(Cipher.DECRYPT_MODE, key);
        byte[] decordedValue = c.doFinal(encryptedData);
        return decordedValue;
    }

    /**
     * The 16 key bytes select AES-128.
     */
    private static Key generateKey() throws Exception {
        Key key = new SecretKeySpec(keyValue, ALGO);
        return key;
    }
}

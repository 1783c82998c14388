/*
 * Obscures text by XOR-ing it with a repeating key and then Base64-encoding the result; decrypt
 * undoes the two steps in reverse order.
 */
package com.jalbeza.app.magic_drawing_3.tools;

import com.badlogic.gdx.utils.Base64Coder;

public class Pass {

    public static String encrypt(String text){
        return Base64Coder.encodeString(Password.encryptDecrypt(text));
    }

    public static String decrypt(String text) {
        byte[] bytes = Base64Coder.decode(text);
        return Password.encryptDecrypt(new String(bytes));
    }

    public static class Password {
        public static String encryptDecrypt(String pass) {
            char[] key = {'K', 'E', 'Y', 'K', 'E', 'Y'}; //Can be any chars, and any size array
            StringBuilder output = new StringBuilder();
            for (int i = 0; i < pass.length(); i++) {
                // Character i is paired with key[i % key.length]; XOR-ing twice with the same key
                // character restores the input, so this one method both encrypts and decrypts.
                output.append((char)(pass.charAt(i) ^ key [i % key.length])); //XOR
            }
            return output.toString();
        }
    }
}

package com.jalbeza.app.magic_drawing_3.tools;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PassTest {

    @Test
    public void encryptThenDecryptGivesTheTextBack() {
        // 'a' ^ 'K', 'b' ^ 'E', 'c' ^ 'Y' are "*':", which Base64 writes as "Kic6".
        assertEquals("Kic6", Pass.encrypt("abc"));
        assertEquals("abc", Pass.decrypt("Kic6"));
        // The key repeats every six characters.
        assertEquals("KEYKEYKE", Pass.Password.encryptDecrypt("\0\0\0\0\0\0\0\0"));
    }
}

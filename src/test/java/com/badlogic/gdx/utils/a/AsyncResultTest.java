package com.badlogic.gdx.utils.a;

import com.badlogic.gdx.utils.k;

import org.junit.Test;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class AsyncResultTest {

    @Test
    public void givesTheTaskResultOrItsExceptionAsAGdxRuntimeException() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        b<String> done = new b<String>(executor.submit(() -> "painted"));
        assertEquals("painted", done.b());
        assertTrue(done.a());

        IOException failure = new IOException("disk full");
        b<String> failed = new b<String>(executor.submit(() -> {
            throw failure;
        }));
        try {
            failed.b();
            fail();
        } catch (k e) {
            assertSame(failure, e.getCause());
        }
        executor.shutdown();

        // A task not run yet is not done, and an interrupted wait gives null.
        b<String> waiting = new b<String>(new FutureTask<String>(() -> "never"));
        assertFalse(waiting.a());
        Thread.currentThread().interrupt();
        assertNull(waiting.b());
    }
}

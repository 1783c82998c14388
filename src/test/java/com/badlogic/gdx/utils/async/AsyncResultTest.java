/*
 * Wraps futures in AsyncResult and checks three cases. A finished task gives its value. A failed
 * task's exception comes back as the cause of a GdxRuntimeException. A task that never runs gives
 * null once the wait on it is interrupted. The executor has one thread and is shut down after the
 * first two tasks, and the third FutureTask is never submitted to it.
 */
package com.badlogic.gdx.utils.async;

import com.badlogic.gdx.utils.GdxRuntimeException;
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
        // get() blocks until the executor's thread has run the lambda, so isDone is checked after
        // it.
        AsyncResult<String> done = new AsyncResult<String>(executor.submit(() -> "painted"));
        assertEquals("painted", done.get());
        assertTrue(done.isDone());

        IOException failure = new IOException("disk full");
        AsyncResult<String> failed = new AsyncResult<String>(executor.submit(() -> {
            throw failure;
        }));
        try {
            failed.get();
            fail();
        } catch (GdxRuntimeException e) {
            // The cause must be the very IOException object the task threw, not a wrapper around
            // it.
            assertSame(failure, e.getCause());
        }
        executor.shutdown();

        // A task not run yet is not done, and an interrupted wait gives null.
        AsyncResult<String> waiting = new AsyncResult<String>(new FutureTask<String>(() -> "never"));
        assertFalse(waiting.isDone());
        // With the interrupt flag set before get(), the blocking wait ends at once instead of
        // hanging on a task nothing will run, and null is expected from that.
        Thread.currentThread().interrupt();
        assertNull(waiting.get());
    }
}

package com.badlogic.gdx.utils.async;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Wraps the {@link Future} of an enqueued task.
 * 
 */
public class AsyncResult<T> {

   private final Future<T> a;

   /**
    * Create a new result wrapper.
    * 
    * @param future A Future object related to the desired task.
    */
   AsyncResult(Future<T> future) {
      this.a = future;
   }

   /**
    * Check whether it's done
    * 
    * @return true if done, false otherwise.
    */
   public boolean isDone() {
      return a.isDone();
   }

   /**
    * Get the result of the enqueued task
    * 
    * @return Result of the task, or null if interrupted while waiting
    */
   public T get() {
      // Stays null when the wait is interrupted.
      T result = null;
      try {
         // Blocks until the task finishes.
         result = a.get();

      } catch (InterruptedException ignored) {

      } catch (ExecutionException e) {
         // Passes on the task's own exception, not the ExecutionException around it.
         throw new GdxRuntimeException(e.getCause());

      }
      return result;

   }

}

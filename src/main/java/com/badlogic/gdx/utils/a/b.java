package com.badlogic.gdx.utils.a;

import com.badlogic.gdx.utils.k;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Wraps the {@link Future} of an enqueued task.
 * 
 */
public class b<T> {

   private final Future<T> a;

   /**
    * Create a new result wrapper.
    * 
    * @param future A Future object related to the desired task.
    */
   b(Future<T> future) {
      this.a = future;
   }

   /**
    * Check whether it's done
    * 
    * @return true if done, false otherwise.
    */
   public boolean a() {
      return a.isDone();
   }

   /**
    * Get the result of the enqueued task
    * 
    * @return Result of the task, or null if interrupted while waiting
    */
   public T b() {
      // Stays null when the wait is interrupted.
      T result = null;
      try {
         // Blocks until the task finishes.
         result = a.get();

      } catch (InterruptedException ignored) {

      } catch (ExecutionException e) {
         // Passes on the task's own exception, not the ExecutionException around it.
         throw new k(e.getCause());

      }
      return result;

   }

}

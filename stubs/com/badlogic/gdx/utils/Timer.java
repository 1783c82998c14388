package com.badlogic.gdx.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for libGDX's Timer: tasks run once, after their delay, on the main looper.
 */
public class Timer {

    public abstract static class Task implements Runnable {
        @Override
        public abstract void run();
    }

    public static Task schedule(Task task, float delaySeconds) {
        new Handler(Looper.getMainLooper()).postDelayed(task, (long) (delaySeconds * 1000));
        return task;
    }
}

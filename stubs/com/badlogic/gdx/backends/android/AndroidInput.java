package com.badlogic.gdx.backends.android;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

/**
 * Stand-in for libGDX's AndroidInput: turns touches into touchDown, touchDragged and touchUp (in
 * screen pixels, y down) and, once it is caught, the Back key into keyDown and keyUp.
 */
public class AndroidInput implements Input, View.OnTouchListener, View.OnKeyListener {

    private InputProcessor processor;
    private boolean catchBack;

    @Override
    public void setCatchBackKey(boolean catchBack) {
        this.catchBack = catchBack;
    }

    @Override
    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        onTouch(event);
        return true;
    }

    void onTouch(MotionEvent event) {
        // Unlike libGDX, which queues input events and hands them to the processor on the render
        // thread just before render(), this stub calls the processor at once, on the UI thread,
        // inside the Android callback.
        if (processor == null) return;
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                processor.touchDown((int) event.getX(index), (int) event.getY(index), event.getPointerId(index), 0);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    processor.touchDragged((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                processor.touchUp((int) event.getX(index), (int) event.getY(index), event.getPointerId(index), 0);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !catchBack) return false;
        if (processor != null) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                processor.keyDown(keyCode);
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                processor.keyUp(keyCode);
            }
        }
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}

/*
 * Plays a timed frame sequence: addFrame appends frames with display lengths, update counts the
 * current frame's time down and steps to the next frame, and render draws whichever frame is
 * active. Frames loop from the start when repeat is true; otherwise playback stops on the last
 * frame and isAnimationDone reports it.
 */
package com.jalbeza.app.magic_drawing_3.animation;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.math.MathUtils;

import java.util.ArrayList;

public class FrameAnimation
{
    ArrayList<Frame> frames = new ArrayList<Frame>();
    /**
     * Null until the first addFrame call, so frames must be added before any render overload is
     * called.
     */
    Frame activeFrame;
    
    /**
     * Seconds left on the active frame, counted down by update.
     */
    float time;
    int index;
    
    boolean repeat = true;
    boolean done;
    
    public void addFrame( m image, float length )
    {
        Frame frame = new Frame();
        frame.image = image;
        frame.length = length;
        
        if( frames.size() == 0 )
        {
            index = 0;
            activeFrame = frame;
            time = length;
        }
        
        // Adding a frame lets a finished animation play on to the new frame.
        done = false;
        frames.add( frame );
    }
    
    public void update( float delta )
    {
        if( !done )
        {
            time -= delta;
            // At most one frame step per call, and leftover negative time is dropped: with a
            // length of 0.1 and a delta of 0.15, time reaches -0.05 and the next frame starts at a
            // full 0.1.
            if( time > 0.0f )
            {
                // keep playing same frame
            }
            else
            {
                // play new frame
                if( index == frames.size() - 1 )
                {
                    if( repeat )
                    {
                        index = 0;
                    }
                    else
                    {
                        // index stays on the last frame, so the lines below keep it active and
                        // reset its time.
                        done = true;
                    }
                }
                else
                {
                    index += 1;
                }
                
                activeFrame = frames.get( index );
                time = activeFrame.length;
            }
        }
    }
    
    public void render( SpriteBatch batch, float posX, float posY )
    {
        batch.draw( activeFrame.image, posX, posY );
    }
    
    public void render( SpriteBatch batch, float posX, float posY, float width, float height )
    {
        batch.draw( activeFrame.image, posX, posY, width, height );
    }
    
    public void render( SpriteBatch batch, float posX, float posY, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation )
    {
        batch.draw( activeFrame.image, posX, posY, originX, originY, width, height, scaleX, scaleY, rotation );
    }
    
    public void setRepeat( boolean shouldRepeat )
    {
        this.repeat = shouldRepeat;
    }
    
    public void randomizeStartingFrame()
    {
        if( frames != null )
        {
            if( frames.size() > 0 )
            {
                // The int overload of MathUtils.random includes both bounds, giving any valid
                // index.
                index = MathUtils.random( 0, frames.size() - 1 );
            }
        }
    }
    
    public boolean isAnimationDone()
    {
        return done;
    }
}

package com.jalbeza.app.magic_drawing_3.assets;

import com.badlogic.gdx.a.a.a.a_2;
import com.badlogic.gdx.a.e;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.m;
import com.jalbeza.app.magic_drawing_3.Const;

/**
 * Static holders; init must run before the getters and again after dispose to reuse them.
 */
public class Assets implements Const
{
    public static e assetManager;
    public static e assetManagerExternal;
    
    public static void init()
    {
        assetManager = new e();
        // A second manager, so textures from getTextureExternal are kept apart from getTexture and
        // one name can be held by both.
        assetManagerExternal = new e( new a_2() );
        Gdx.app.log( "draw5", "screen res: " + Gdx.graphics.b() + "; " + Gdx.graphics.c() );
    }
    
    public static m getTexture( String textureName )
    {
        try
        {
            if( textureName != null )
            {
                if( assetManager.c( textureName ) == false )
                {
                    assetManager.b( textureName, m.class );
                    Gdx.app.log( "Assets","loading texture: " + textureName );
                    assetManager.b();
                }
                
                // Linear filtering is applied on every call, also for textures already present.
                assetManager.a( textureName, m.class ).a( m.a_2.Linear, m.a_2.Linear );
                
                return assetManager.a( textureName, m.class );
            }
        }
        catch( Exception e )
        {
            // Any failure, including a call before init or after dispose, is logged here and the
            // method returns null.
            Gdx.app.log( "Exception getTexture", e.getMessage() );
        }
        
        // Also returned for a null name; callers must check for null.
        return null;
    }
    
    public static m getTextureExternal( String textureName )
    {
        try
        {
            if( textureName != null )
            {
                if( assetManagerExternal.c( textureName ) == false )
                {
                    assetManagerExternal.b( textureName, m.class );
                    Gdx.app.log( "Assets", "loading external texture: " + textureName );
                    assetManagerExternal.b();
                }
                
                assetManagerExternal.a( textureName, m.class ).a( m.a_2.Linear, m.a_2.Linear );
                
                return assetManagerExternal.a( textureName, m.class );
            }
        }
        catch( Exception e )
        {
            Gdx.app.log( "Exception getTextureExternal", e.getMessage() );
        }
        
        return null;
    }
    
    public static l getTextureAtlas( String atlasName )
    {
        try
        {
            if( atlasName != null )
            {
                if( assetManager.c( atlasName ) == false )
                {
                    assetManager.b( atlasName, l.class );
                    Gdx.app.log( "Assets", "loading texture atlas: " + atlasName );
                    assetManager.b();
                }
                
                return assetManager.a( atlasName, l.class );
            }
        }
        catch( Exception e )
        {
            Gdx.app.log( "Exception getTextureAtlas", e.toString() );
        }
        
        // Also returned for a null name.
        return null;
    }
    
    public static FileHandle getFileHandle( String fileName )
    {
        try
        {
            if( fileName != null )
            {
                if( assetManager.c( fileName ) == false )
                {
                    assetManager.b( fileName, FileHandle.class );
                    Gdx.app.log( "Assets", "loading file: " + fileName );
                    assetManager.b();
                }
                
                return assetManager.a( fileName, FileHandle.class );
            }
        }
        catch( Exception e )
        {
            Gdx.app.log( "Exception getFileHandle", e.toString() );
        }
        
        return null;
    }
    
    public static b getBitmapFont( String fontName )
    {
        try
        {
            if( fontName != null )
            {
                if( assetManager.c( fontName ) == false )
                {
                    assetManager.b( fontName, b.class );
                    Gdx.app.log( "Assets", "loading texture: " + fontName );
                    assetManager.b();
                }
                
                // Linear filtering is applied on every call, also for fonts already present.
                assetManager.a( fontName, b.class ).e().m().a( m.a_2.Linear, m.a_2.Linear );
                
                return assetManager.a( fontName, b.class );
            }
        }
        catch( Exception e )
        {
            Gdx.app.log( "Exception getBitmapFont", e.toString() );
        }
        
        return null;
    }
    
    public static void dispose()
    {
        // The null checks let dispose run before init or twice.
        if( assetManager != null )
        {
            assetManager.c();
        }
        if( assetManagerExternal != null )
        {
            assetManagerExternal.c();
        }
        
        assetManager = null;
        assetManagerExternal = null;
    }
    
}

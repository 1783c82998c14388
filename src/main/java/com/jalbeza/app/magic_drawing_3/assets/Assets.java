/*
 * Keeps two static libGDX AssetManagers: one resolving paths in the default way, and one resolving
 * them against external storage. init must run before any getter. Each getter loads an asset on
 * its first request and blocks until loading finishes, then returns the managed instance on later
 * calls. Any exception, including the one thrown when the managers are not set, is logged and
 * turned into a null return. dispose clears both managers and sets them to null, so the getters
 * return null until init runs again.
 */
package com.jalbeza.app.magic_drawing_3.assets;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.ExternalFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.jalbeza.app.magic_drawing_3.Const;

public class Assets implements Const
{
    public static AssetManager assetManager;
    public static AssetManager assetManagerExternal;
    
    public static void init()
    {
        assetManager = new AssetManager();
        assetManagerExternal = new AssetManager( new ExternalFileHandleResolver() );
        // Logs the current screen width and height once at startup.
        Gdx.app.log( "draw5", "screen res: " + Gdx.graphics.getWidth() + "; " + Gdx.graphics.getHeight() );
    }
    
    public static Texture getTexture( String textureName )
    {
        try
        {
            if( textureName != null )
            {
                if( assetManager.isLoaded( textureName ) == false )
                {
                    assetManager.load( textureName, Texture.class );
                    Gdx.app.log( "Assets","loading texture: " + textureName );
                    // finishLoading blocks until every queued asset in this manager is loaded, not
                    // only the one requested here.
                    assetManager.finishLoading();
                }
                
                // Linear filtering is set for minification and magnification on every call,
                // including calls that hit an already loaded texture.
                assetManager.get( textureName, Texture.class ).setFilter( TextureFilter.Linear, TextureFilter.Linear );
                
                return assetManager.get( textureName, Texture.class );
            }
        }
        catch( Exception e )
        {
            Gdx.app.log( "Exception getTexture", e.getMessage() );
        }
        
        return null;
    }
    
    public static Texture getTextureExternal( String textureName )
    {
        try
        {
            if( textureName != null )
            {
                if( assetManagerExternal.isLoaded( textureName ) == false )
                {
                    assetManagerExternal.load( textureName, Texture.class );
                    Gdx.app.log( "Assets", "loading external texture: " + textureName );
                    assetManagerExternal.finishLoading();
                }
                
                // Same as getTexture, but the path goes through ExternalFileHandleResolver, so it
                // is read from external storage.
                assetManagerExternal.get( textureName, Texture.class ).setFilter( TextureFilter.Linear, TextureFilter.Linear );
                
                return assetManagerExternal.get( textureName, Texture.class );
            }
        }
        catch( Exception e )
        {
            Gdx.app.log( "Exception getTextureExternal", e.getMessage() );
        }
        
        return null;
    }
    
    public static TextureAtlas getTextureAtlas( String atlasName )
    {
        try
        {
            if( atlasName != null )
            {
                if( assetManager.isLoaded( atlasName ) == false )
                {
                    assetManager.load( atlasName, TextureAtlas.class );
                    Gdx.app.log( "Assets", "loading texture atlas: " + atlasName );
                    assetManager.finishLoading();
                }
                
                // Unlike the texture getters, no filter is set on the atlas pages.
                return assetManager.get( atlasName, TextureAtlas.class );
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
                if( assetManager.isLoaded( fileName ) == false )
                {
                    assetManager.load( fileName, FileHandle.class );
                    Gdx.app.log( "Assets", "loading file: " + fileName );
                    assetManager.finishLoading();
                }
                
                // Loading uses the main manager, so the file name resolves like an internal asset
                // path.
                return assetManager.get( fileName, FileHandle.class );
            }
        }
        catch( Exception e )
        {
            Gdx.app.log( "Exception getFileHandle", e.toString() );
        }
        
        return null;
    }
    
    public static BitmapFont getBitmapFont( String fontName )
    {
        try
        {
            if( fontName != null )
            {
                if( assetManager.isLoaded( fontName ) == false )
                {
                    assetManager.load( fontName, BitmapFont.class );
                    Gdx.app.log( "Assets", "loading texture: " + fontName );
                    assetManager.finishLoading();
                }
                
                // Only the texture behind the font's first region gets linear filtering.
                assetManager.get( fontName, BitmapFont.class ).getRegion().getTexture().setFilter( TextureFilter.Linear, TextureFilter.Linear );
                
                return assetManager.get( fontName, BitmapFont.class );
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
        if( assetManager != null )
        {
            // clear unloads and disposes every asset the manager holds, so any texture, atlas or
            // font returned earlier must not be used afterwards.
            assetManager.clear();
        }
        if( assetManagerExternal != null )
        {
            assetManagerExternal.clear();
        }
        
        // Nulling the fields makes later getter calls fail inside their try blocks, so they log
        // the exception and return null.
        assetManager = null;
        assetManagerExternal = null;
    }
    
}

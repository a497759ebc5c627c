/*
 * Finds themed resources by name in one package, preferring a skin variant named <name>_<suffix>
 * and falling back to the plain name. For example, with suffix "night", a lookup of "bg" tries
 * "bg_night" first and then "bg". Each getter returns null when neither name resolves instead of
 * throwing, so callers must handle null.
 */
package com.garletra.baselib.manager;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

public class ResourceManager {

    private String suffix;
    private Resources resources;
    private String pkgName;
    
    /**
     * suffix may be null or empty; then only the plain resource names are tried.
     */
    public ResourceManager( Resources resources, String pkgName, String suffix ) {
        this.resources = resources;
        this.pkgName = pkgName;
        this.suffix = suffix;
    }
    
    public Drawable getDrawableByName( String resName ) {
        String finalResName = resName;
        // TextUtils.isEmpty treats null and "" alike, so in both cases no suffix is appended.
        if( !TextUtils.isEmpty( suffix ) ) {
            finalResName = finalResName + "_" + suffix;
        }
        try {
            // getIdentifier returns 0 for a name that does not exist, and getDrawable(0) then
            // throws Resources.NotFoundException, which sends control to the plain-name retry
            // below.
            int drawableId = resources.getIdentifier( finalResName, "drawable", pkgName );
            return resources.getDrawable( drawableId );
        } catch( Exception e ) {
            // With an empty suffix this retry looks up the same name a second time, so it fails
            // the same way and the method returns null.
            try {
                int drawableId = resources.getIdentifier( resName, "drawable", pkgName );
                return resources.getDrawable( drawableId );
            } catch( Exception e1 ) {
                return null;
            }
        }
    }
    
    public ColorStateList getColorByName( String resName ) {
        String finalResName = resName;
        if( !TextUtils.isEmpty( suffix ) ) {
            finalResName = finalResName + "_" + suffix;
        }
        
        try {
            // Same two-step lookup as getDrawableByName, against the "color" type; a colour that
            // exists only under its plain name is found on the retry.
            int colorId = resources.getIdentifier( finalResName, "color", pkgName );
            return resources.getColorStateList( colorId );
        } catch( Exception e ) {
            try {
                int colorId = resources.getIdentifier( resName, "color", pkgName );
                return resources.getColorStateList( colorId );
            } catch( Exception e1 ) {
                return null;
            }
        }
    }
    
    /**
     * Bitmaps come from the "drawable" type; the plain name is tried whether the suffixed lookup
     * throws or just decodes to null.
     */
    public Bitmap getBitmapByName( String resName ) {
        String finalResName = resName;
        if( !TextUtils.isEmpty( suffix ) ) {
            finalResName = finalResName + "_" + suffix;
        }
        try {
            int bitmapId = resources.getIdentifier( finalResName, "drawable", pkgName );
            // decodeResource does not throw for a missing id but returns null, so a null
            // result falls back to the base name here.
            Bitmap bitmap = BitmapFactory.decodeResource( resources, bitmapId );
            if( bitmap != null ) {
                return bitmap;
            }
            // With an empty suffix this decodes the same name again; the result may still be null
            // if the resource is missing or cannot be decoded as a bitmap.
            bitmapId = resources.getIdentifier( resName, "drawable", pkgName );
            return BitmapFactory.decodeResource( resources, bitmapId );
        } catch( Exception e ) {
            try {
                int bitmapId = resources.getIdentifier( resName, "drawable", pkgName );
                return BitmapFactory.decodeResource( resources, bitmapId );
            } catch( Exception e1 ) {
                return null;
            }
        }
    }
}

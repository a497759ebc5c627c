/*
 * Process-wide skin controller. init must run first, since it stores the application context and
 * loads the saved suffix, and every lookup below needs both. Activities register their SkinView
 * lists; changeSkin saves the new suffix, re-applies each registered view and then tells attached
 * ISkinUpdate observers. Resource getters build a fresh ResourceManager from the current suffix on
 * each call, so a lookup always reflects the latest change. load switches skins by parsing a file
 * name of the form skin_<suffix>.skin.
 */
package com.garletra.baselib.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.garletra.baselib.skin.SkinView;
import com.garritix.listener.ILoaderListener;
import com.garritix.listener.ISkinLoader;
import com.garritix.listener.ISkinUpdate;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SkinManager implements ISkinLoader {

    private static SkinManager instance;

    /**
     * The suffix in force; an empty or null value means the default resources with plain names.
     */
    private String suffix;

    /**
     * One list per activity; an entry stays until removeSkinView drops it, and changeSkin
     * re-applies every list still held here.
     */
    private Map<Activity, List<SkinView>> skinActivities = new HashMap<>();

    private Context context;

    /**
     * Told of each skin change after the registered views (the v1.5 skin inflater's views).
     */
    private final List<ISkinUpdate> observers = new ArrayList<>();

    private SkinManager() {
    }

    public static SkinManager getInstance(){
        if (instance == null) {
            synchronized (SkinManager.class) {
                if (instance == null) {
                    instance = new SkinManager();
                }
            }
        }
        return instance;
    }

    public void init( Context context ) {
        // Keeps the application context rather than the passed one, so this singleton does not
        // hold on to an activity.
        this.context = context.getApplicationContext();
        this.suffix = SkinSharedPreferencesUtil.getSkinSuffix( context );
    }

     /**
      * Reads the persisted suffix rather than the field, so it returns whatever was last saved.
      */
     public String getSuffix() {
        return SkinSharedPreferencesUtil.getSkinSuffix(context);
    }
    
    public ResourceManager getResourceManager() {
        return new ResourceManager( context.getResources(), context.getPackageName(), suffix );
    }
    
    /**
     * Returns null for an activity that was never added or has been removed.
     */
    public List<SkinView> getSkinViews( Activity activity ) {
        return skinActivities.get(activity);
    }
    
    /**
     * Replaces any list already registered for the activity instead of appending to it.
     */
    public void addSkinView( Activity activity, List<SkinView> skinViews ) {
        skinActivities.put(activity, skinViews);
    }

    public void removeSkinView( Activity activity ) {
        skinActivities.remove(activity);
    }

    /**
     * The new suffix is set before the views re-apply, so their lookups through getResourceManager
     * pick up the new names; it is also saved so init restores it on the next start.
     */
    public void changeSkin( String suffix ) {
        this.suffix = suffix;
        SkinSharedPreferencesUtil.saveSkinSuffix( context, suffix );
        
        Set<Map.Entry<Activity,List<SkinView>>> entries  = skinActivities.entrySet();
        Iterator<Map.Entry<Activity,List<SkinView>>> iterator = entries.iterator();
        while( iterator.hasNext() ) {
           Map.Entry<Activity,List<SkinView>> entry = iterator.next();
           List<SkinView> values = entry.getValue();
           for( SkinView skinView : values ) {
               skinView.apply();
           }
        }
        // Observers hear of the change only after every registered view has been re-applied.
        notifySkinUpdate();
    }

    @Override
    public void attach( ISkinUpdate o ) {
        // Attaching the same observer twice leaves a single entry, so it is notified once per
        // change.
        if( !observers.contains( o ) ) {
            observers.add( o );
        }
    }

    @Override
    public void detach( ISkinUpdate o ) {
        observers.remove( o );
    }

    @Override
    public void notifySkinUpdate() {
        // Iterates over a copy so an observer can attach or detach during its callback without
        // breaking the loop.
        for( ISkinUpdate o : new ArrayList<>( observers ) ) {
            o.onThemeUpdate();
        }
    }
    
    /**
     * The saved suffix defaults to "" when none was stored, so a fresh install counts as the
     * default skin.
     */
    public boolean isDefaultSkin() {
        return TextUtils.isEmpty( SkinSharedPreferencesUtil.getSkinSuffix( context ) );
    }
    
    /**
     * Re-applies the current skin to one activity's views, e.g. when it is shown again; an
     * unregistered activity is ignored.
     */
    public void apply( Activity activity ) {
        long start = System.currentTimeMillis();
        List<SkinView> skinViews = skinActivities.get( activity );
        if( skinViews == null )
            return;
        for( SkinView skinView : skinViews ) {
            skinView.apply();
        }
        long end = System.currentTimeMillis();
    }
    
    public Drawable getDrawableByName( String resName ) {
        ResourceManager resourceManager = getResourceManager();
        return resourceManager.getDrawableByName( resName );
    }
    
    public ColorStateList getColorByName( String resName ) {
        ResourceManager resourceManager = getResourceManager();
        return resourceManager.getColorByName( resName );
    }
    
    public Bitmap getBitmapByName( String resName ) {
        ResourceManager resourceManager = getResourceManager();
        return resourceManager.getBitmapByName( resName );
    }
    
    /**
     * Maps a compiled id to its entry name, e.g. an id whose entry name is "title" is looked up as
     * "title_night" under suffix "night" and then as "title".
     */
    public Drawable getDrawableById( Context context, int id ) {
        String resName = context.getResources().getResourceEntryName( id );
        return getResourceManager().getDrawableByName( resName );
    }
    
    public ColorStateList getColorById( Context context, int id ) {
        String resName = context.getResources().getResourceEntryName( id );
        return getResourceManager().getColorByName( resName );
    }
    
    public Bitmap getBitmapById( Context context, int id ) {
        String resName = context.getResources().getResourceEntryName( id );
        return getResourceManager().getBitmapByName( resName );
    }

    /**
     * The colour of resId in the current skin, the compiled one when the skin has none.
     */
    public int getColor( int resId ) {
        ColorStateList colorStateList = getColorById( context, resId );
        // A null result means neither name resolved, so the colour comes straight from the
        // compiled id.
        return colorStateList != null ? colorStateList.getDefaultColor() : context.getResources().getColor( resId );
    }

    /**
     * The drawable of resId in the current skin, the compiled one when the skin has none.
     */
    public Drawable getDrawable( int resId ) {
        Drawable drawable = getDrawableById( context, resId );
        return drawable != null ? drawable : context.getResources().getDrawable( resId );
    }

    /**
     * An empty suffix makes lookups use the plain names, and it is saved so isDefaultSkin then
     * reports true.
     */
    public void restoreDefaultTheme() {
        changeSkin( "" );
    }

    /**
     * Switches to the skin a skin file names: skin_<suffix>.skin selects the resources named
     * <name>_<suffix>. A missing file fails the load.
     */
    public void load( String skinPath, ILoaderListener listener ) {
        // The listener may be null; when given, it gets onStart and then exactly one of onFailed
        // or onSuccess.
        if( listener != null ) {
            listener.onStart();
        }
        File file = new File( skinPath );
        String name = file.getName();
        // Only the file's existence and name are checked; its contents are never read.
        if( !file.exists() || !name.startsWith( "skin_" ) || !name.endsWith( ".skin" ) ) {
            if( listener != null ) {
                listener.onFailed();
            }
            return;
        }
        // E.g. "skin_night.skin" is 15 characters long, so substring(5, 10) gives the suffix
        // "night"; "skin_.skin" gives "" and so restores the default skin.
        changeSkin( name.substring( "skin_".length(), name.length() - ".skin".length() ) );
        if( listener != null ) {
            listener.onSuccess();
        }
    }
}

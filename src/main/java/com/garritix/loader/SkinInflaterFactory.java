/*
 * A LayoutInflater factory that creates views itself and records their skinnable attributes.
 * onCreateView builds each view, then collect reads the framework background, textColor and src
 * references. Each reference that names a color, drawable or mipmap becomes a ResourceAttr inside
 * a SkinItem kept in items. The constructor registers the factory with SkinManager as an
 * ISkinUpdate listener, and onThemeUpdate re-applies every recorded item. A view inflated while a
 * non-default skin is active gets that skin applied at once.
 */
package com.garritix.loader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garletra.baselib.manager.SkinManager;
import com.garritix.entity.SkinAttr;
import com.garritix.entity.SkinItem;
import com.garritix.listener.ISkinUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the views of the layouts it inflates and remembers the ones whose background, text colour or
 * image name a colour/drawable resource, so a skin change ({@link SkinManager}) re-applies them.
 */
public class SkinInflaterFactory implements LayoutInflater.Factory, ISkinUpdate {

    /**
     * The Android attribute namespace, so only framework attributes are read, not app-defined
     * ones.
     */
    private static final String NS = "http://schemas.android.com/apk/res/android";
    /**
     * Tried in this order for unqualified tag names such as TextView; the first package where the
     * class exists is used.
     */
    private static final String[] PREFIXES = {"android.widget.", "android.view.", "android.webkit."};

    private final LayoutInflater inflater;
    private final List<SkinItem> items = new ArrayList<>();

    public SkinInflaterFactory(LayoutInflater inflater) {
        this.inflater = inflater;
        // Registration happens in the constructor, so every instance receives skin changes from
        // its creation on.
        SkinManager.getInstance().attach(this);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        View view = null;
        try {
            // A dot marks a fully qualified class name, such as a custom view, so it is created
            // without a prefix.
            if (name.indexOf('.') >= 0) {
                view = inflater.createView(name, null, attrs);
            } else {
                for (String prefix : PREFIXES) {
                    try {
                        view = inflater.createView(name, prefix, attrs);
                        // Stops at the first prefix that resolves; if every prefix throws
                        // ClassNotFoundException, view stays null.
                        break;
                    } catch (ClassNotFoundException ignored) {
                    }
                }
            }
        } catch (Exception e) {
            // Returning null lets LayoutInflater create the view by its own means, and such a view
            // is not recorded for skinning.
            return null;
        }
        if (view != null) {
            collect(view, context, attrs);
        }
        return view;
    }

    private void collect(View view, Context context, AttributeSet attrs) {
        SkinItem item = new SkinItem();
        item.view = view;
        for (String attr : new String[] {"background", "textColor", "src"}) {
            // Zero means the attribute is absent or holds a literal value such as a hex colour
            // rather than an @ reference.
            int refId = attrs.getAttributeResourceValue(NS, attr, 0);
            if (refId == 0) {
                continue;
            }
            // Type and entry name come from the app's resources; for example @color/title gives
            // type "color" and name "title".
            String type = context.getResources().getResourceTypeName(refId);
            // References of other types, such as @string or @style, are skipped.
            if (!"color".equals(type) && !"drawable".equals(type) && !"mipmap".equals(type)) {
                continue;
            }
            ResourceAttr skinAttr = new ResourceAttr();
            skinAttr.attrName = attr;
            skinAttr.attrValueRefId = refId;
            skinAttr.attrValueRefName = context.getResources().getResourceEntryName(refId);
            skinAttr.attrValueTypeName = type;
            item.attrs.add(skinAttr);
        }
        // Views with no skinnable reference are not kept.
        if (!item.attrs.isEmpty()) {
            items.add(item);
            // With the default skin the inflated values already match, so an immediate apply is
            // needed only when another skin is active.
            if (!SkinManager.getInstance().isDefaultSkin()) {
                item.apply();
            }
        }
    }

    @Override
    public void onThemeUpdate() {
        // Re-applies every recorded view in the order it was inflated.
        for (SkinItem item : items) {
            item.apply();
        }
    }

    /** A background, text colour or image taken from the current skin. */
    static final class ResourceAttr extends SkinAttr {
        @Override
        public void apply(View view) {
            SkinManager skin = SkinManager.getInstance();
            // The resource type picks between the colour and drawable getters; a src that names a
            // color is left unchanged.
            boolean color = "color".equals(attrValueTypeName);
            if ("background".equals(attrName)) {
                if (color) {
                    // A colour background is set as a plain colour; drawable and mipmap references
                    // go through setBackground below.
                    view.setBackgroundColor(skin.getColor(attrValueRefId));
                } else {
                    view.setBackground(skin.getDrawable(attrValueRefId));
                }
            } else if ("textColor".equals(attrName) && view instanceof TextView) {
                ((TextView) view).setTextColor(skin.getColor(attrValueRefId));
            } else if ("src".equals(attrName) && view instanceof ImageView && !color) {
                ((ImageView) view).setImageDrawable(skin.getDrawable(attrValueRefId));
            }
        }
    }
}

/*
 * Activity base that makes views skinnable while they are inflated. A layout factory installed
 * before super.onCreate reads each tag's attributes. It looks for resource references whose entry
 * name contains _skin_, either directly on the tag or inside a referenced style. Tags with such
 * attributes are built through the activity's delegate or by reflection. Each view is then wrapped
 * as a SkinView, skinned at once and added to a list that SkinManager keeps for this activity. The
 * list entry is removed in onDestroy. Alongside this, an optional injected presenter attaches in
 * beforeInitData and detaches in onDestroy.
 */
package com.garletra.baselib.skin;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.LayoutInflaterCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;

import com.garletra.baselib.manager.SkinManager;
import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.BaseActivity;
import com.garletra.baselib.util.PreconditionUtil;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public abstract class BaseSkinActivity<P extends IBasePresenter> extends BaseActivity {

    /**
     * Parameter types of the two-argument View constructor that inflation uses; looked up by
     * reflection in createViewByPrefix.
     */
    static final Class<?>[] sConstructorSignature = new Class[]{Context.class, AttributeSet.class};
    /**
     * Static cache of constructors keyed by the bare tag name and shared by every activity
     * instance. An entry is stored only after a constructor was found, so the prefix that first
     * succeeded is reused for that tag.
     */
    private static final Map<String, Constructor<? extends View>> sConstructorMap = new ArrayMap<>();
    /**
     * Argument array reused for newInstance. createViewFromTag fills it and clears both slots in
     * finally, so no Context stays referenced.
     */
    private final Object[] mConstructorArgs = new Object[2];
    /**
     * Packages tried in this order for tags without a dot. For example, TextView is tried first as
     * android.widget.TextView.
     */
    private static final String[] sClassPrefixList = {"android.widget.", "android.view.", "android.webkit."};

    @Inject
    @Nullable
    protected P mPresenter;

    /**
     * A field, not a local; reset with the resource name for each attribute.
     */
    private int resId;

    public P getPresenter() {
        return PreconditionUtil.assertNotNull(mPresenter, mPresenter.getClass().getSimpleName() + " can not be null!");
    }

    @Override
    public void beforeInitData(@Nullable Bundle savedInstanceState) {
        // mPresenter is nullable, so activities with no injected presenter skip attaching.
        if (mPresenter != null) {
            mPresenter.attach();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Set before super.onCreate so the factory is in place before any layout is inflated. A
        // LayoutInflater accepts a factory only once and throws if one was already set.
        LayoutInflaterCompat.setFactory2(inflater, new LayoutInflater.Factory2() {

            @Override
            public View onCreateView(View view, String name, Context context, AttributeSet attrs) {
                List<SkinAttr> attrs1 = new ArrayList<>();
                // Reset per attribute, so a failed lookup never reuses an earlier attribute's name.
                String resName = null;
                for (int i = 0; i < attrs.getAttributeCount(); i++) {
                    resName = null;
                    resId = 0;
                    String attributeName = attrs.getAttributeName(i);
                    String attributeValue = attrs.getAttributeValue(i);
                    //假如是资源id，就会以@开头
                    if (!TextUtils.isEmpty(attributeValue) && attributeValue.startsWith("@")) {
                        try {
                            resId = Integer.parseInt(attributeValue.substring(1));
                            resName = getResources().getResourceEntryName(resId);
                        } catch (Exception e) {
                        }

                        // An unresolvable reference is skipped; the other attributes are still
                        // checked.
                        if (resName == null) {
                            //无法取得资源名时跳过该属性
                            continue;
                        }

                        // An entry name containing _skin_ marks a skinnable resource. It is kept
                        // only when the attribute name maps to a SkinAttrType.
                        if (resName.contains("_skin_")) {
                            SkinAttrType skinAttrType = getSkinAttrType(attributeName);
                            if (skinAttrType != null) {
                                attrs1.add(new SkinAttr(resName, skinAttrType));
                            }
                        } else if (attributeName.equals("style") && resId != 0) {
                            for (SkinAttrType type : SkinAttrType.values()) {
                                int[] attr = {type.getNameInAndroid()};
                                TypedArray ta = context.obtainStyledAttributes(resId, attr);
                                try {
                                    int idVal = ta.getResourceId(0, 0);
                                    if (idVal != 0) {
                                        String entryName = getResources().getResourceEntryName(idVal);
                                        if (!TextUtils.isEmpty(entryName) && entryName.contains("_skin_")) {
                                            attrs1.add(new SkinAttr(entryName, type));
                                        }
                                    }
                                } catch (Exception e) {
                                } finally {
                                    // Recycled in finally so the TypedArray is released even when
                                    // the lookup throws.
                                    ta.recycle();
                                }
                            }
                        }
                    }
                }

                if (attrs1.isEmpty()) {
                    return null;
                }

                // The activity's delegate creates the view first; reflection is the fallback when
                // it returns null.
                View v = getDelegate().createView(view, name, context, attrs);
                if (v == null) {
                    v = createViewFromTag(context, name, attrs);
                }

                // Per-activity list held by SkinManager. It is created and registered on first
                // use, so later views append to the same list.
                List<SkinView> skinViews = SkinManager.getInstance().getSkinViews(BaseSkinActivity.this);
                if (skinViews == null) {
                    skinViews = new ArrayList<>();
                    SkinManager.getInstance().addSkinView(BaseSkinActivity.this, skinViews);
                }
                if (v != null) {
                    SkinView skinView = new SkinView(v, attrs1);
                    // Applied right away so the view shows the current skin, then kept in the list
                    // registered for this activity.
                    skinView.apply();
                    skinViews.add(skinView);
                }
                // May be null when both creation paths fail; the inflater then creates the view
                // itself.
                return v;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                // The three-argument form always declines, leaving creation to the inflater.
                return null;
            }
        });

        super.onCreate(savedInstanceState);
    }

    @Nullable
    private SkinAttrType getSkinAttrType(String attrName) {
        for (SkinAttrType skinAttrType : SkinAttrType.values()) {
            if (skinAttrType.getType().equals(attrName)) {
                return skinAttrType;
            }
        }

        return null;
    }


    /**
     * 根据标签名通过反射创建View，没有包名时依次尝试常用的系统包前缀
     *
     * @param context   Context
     * @param name      View的标签名
     * @param attrs     AttributeSet
     */
    private View createViewFromTag(Context context, String name, AttributeSet attrs) {
        // A view tag names its real class in the class attribute. If that attribute is missing,
        // name becomes null, and the resulting exception is caught below and returns null.
        if (name.equals("view")) {
            name = attrs.getAttributeValue(null, "class");
        }

        try {
            mConstructorArgs[0] = context;
            mConstructorArgs[1] = attrs;

            // No dot means an unqualified framework tag, so each prefix is tried until one builds
            // a view; a dotted name is loaded as given.
            if (-1 == name.indexOf('.')) {
                for (String str : sClassPrefixList) {
                    View view = createViewByPrefix(context, name, str);
                    if (view != null) {
                        return view;
                    }
                }
                return null;
            }
            return createViewByPrefix(context, name, null);
        } catch (Exception e) {
            return null;
        } finally {
            mConstructorArgs[0] = null;
            mConstructorArgs[1] = null;
        }
    }

    private View createViewByPrefix(Context context, String name, String prefix) throws ClassNotFoundException, InflateException {
        Constructor<? extends View> constructor = sConstructorMap.get(name);
        try {
            if (constructor == null) {
                Class<? extends View> clazz = context.getClassLoader().loadClass(prefix != null ? (prefix + name) : name).asSubclass(View.class);
                constructor = clazz.getConstructor(sConstructorSignature);
                sConstructorMap.put(name, constructor);
            }
            constructor.setAccessible(true);
            return constructor.newInstance(mConstructorArgs);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter detaches before the superclass teardown. The SkinManager entry for this
        // activity is dropped afterwards, so its views are no longer held there.
        if (mPresenter != null) {
            mPresenter.detach();
        }
        super.onDestroy();

        SkinManager.getInstance().removeSkinView(this);
    }

}

/*
 * Connects the BQMM emoji SDK to a RongIM chat extension. onInit registers EmojiMessage and its
 * item provider. onAttachedToExtension reads the app key from the manifest, configures and loads
 * BQMM, and keeps a weak reference to the extension. It also wires a listener that sends faces and
 * a text watcher that drives shortcut popups. getEmoticonTabs builds the emoticon tabs and records
 * each one in a static map keyed by a recommend-tab key or a package guid; the add, remove and
 * refresh methods keep the extension's tabs and that map in step. The tab and send methods work
 * only after a successful attach, because they depend on the static reference and map being set.
 */
package com.ixdetec.bqmmplugin.rc;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.c.d;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMMMessageHelper;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.IBqmmSendMessageListener;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.f;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.EmojiPackageList;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.IEmoticonClickListener;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.AnnotationNotFoundException;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BQMMExtensionModule implements IExtensionModule
{
    /**
     * Every constructor call overwrites this field, so getInstance returns the most recently
     * constructed module, or null before any is built.
     */
    private static BQMMExtensionModule mInstance;
    /**
     * Static so the static AddTabClickListener can reach it. It is weak so the module does not
     * keep the extension alive. It is set in onAttachedToExtension and cleared on detach, and
     * every use tests it for null first.
     */
    private static WeakReference<RongExtension> mRongExtensionWeakReference;
    /**
     * When true, no recommend tab is built in getEmoticonTabs or refreshAllFaceTab, and
     * addRecommendTab, refreshRecommendTab and removeRecommendTab do nothing.
     */
    private boolean mRecommendTabHidden;
    private static String TAG = "com.ixdetec.bqmmplugin.rc.BQMMExtensionModule";
    /**
     * Starts true so onInit registers the message types. A customer-service attach sets it false,
     * which makes getEmoticonTabs return null and makes detach skip its cleanup.
     */
    private boolean isEnabled = true;
    private EditText mEditText;
    /**
     * Maps RECOMMEND_TAB or a package guid to a weak reference to the exact tab instance given to
     * the extension, so the same instance can later be removed. It is recreated on every
     * getEmoticonTabs call.
     */
    private static Map<String, WeakReference<IEmoticonTab>> mEmoticonTabMap;
    private static final String RECOMMEND_TAB = "recommend_tab";
    private static final String EMOJI_TAB = "emoji_tab";
    /**
     * MSG_DATA and TXT_MSGTYPE are the keys of the JSON extra built in sendFaceText; FACETYPE is
     * the type value sent for a single face.
     */
    public static final String MSG_DATA = "msg_data";
    public static final String TXT_MSGTYPE = "txt_msgType";
    public static final String FACETYPE = "facetype";
    public static final String EMOJITYPE = "emojitype";
    /**
     * Strong reference to the current recommend tab, because the map holds it only weakly;
     * refreshRecommendTab forwards package lists to it.
     */
    private b mRecommendTab;

    public BQMMExtensionModule()
    {
        mInstance = this;
    }

    public static BQMMExtensionModule getInstance()
    {
        return mInstance;
    }

    public void setRecommendTabHidden(boolean hidden)
    {
        mRecommendTabHidden = hidden;
    }

    public boolean isHideRecommendTab()
    {
        return mRecommendTabHidden;
    }

    @Override
    public void onInit(String appKey)
    {
        if (isEnabled)
        {
            try
            {
                RongIMClient.registerMessageType(EmojiMessage.class);
            }
            catch (AnnotationNotFoundException e)
            {
                e.printStackTrace();
            }
            RongIM.registerMessageTemplate(new EmojiMessageItemProvider());
        }
    }

    @Override
    public void onAttachedToExtension(RongExtension extension)
    {
        // Conversation types are compared by name. Customer-service conversations disable the
        // module and skip all setup below, so no BQMM listener, watcher or tab support is
        // installed there.
        if(extension.getConversationType().getName().equals(Conversation.ConversationType.CUSTOMER_SERVICE.getName())){
            isEnabled = false ;
        }else{
            isEnabled = true ;
            mEditText = extension.getInputEditText();
            String rcAppKey = null;
            try
            {
                // Reads the RONG_CLOUD_APP_KEY entry from the manifest meta-data; if the package
                // lookup fails, rcAppKey stays null and is still passed on.
                ApplicationInfo appInfo = extension.getContext().getPackageManager().getApplicationInfo(extension.getContext().getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null)
                {
                    rcAppKey = appInfo.metaData.getString("RONG_CLOUD_APP_KEY");
                }
            }
            catch (PackageManager.NameNotFoundException e)
            {
                e.printStackTrace();
            }
            // Configuration is set before load() is called on the same BQMM instance.
            BQMM.getInstance().setThirdPartyInitConfig(extension.getContext(), "YOUR_BQMM_APP_ID", rcAppKey);
            BQMM.getInstance().load();

            f.a().b();
            d.a().b();

            // Stored before the listeners are wired, so their callbacks and the later tab methods
            // can reach the extension.
            mRongExtensionWeakReference = new WeakReference<RongExtension>(extension);

            BQMM.getInstance().setBqmmSendMsgListener(new IBqmmSendMessageListener()
            {
                @Override
                public void onSendMixedMessage(List<Object> listMessageItems, boolean b_containsOnlyOneImage)
                {

                }

                @Override
                public void onSendFace(Emoji emojiItem)
                {
                    // Builds the message data and display text from the chosen emoji, sends them
                    // as a FACETYPE message, then clears the input box.
                    JSONArray msgData = BQMMMessageHelper.getFaceMessageData(emojiItem);
                    String content = BQMMMessageHelper.getFaceMessageString(emojiItem);
                    sendFaceText(content, msgData, FACETYPE);
                    if (mRongExtensionWeakReference != null)
                    {
                        RongExtension extension = mRongExtensionWeakReference.get();
                        extension.getInputEditText().setText("");
                    }
                }
            });
            extension.getInputEditText().addTextChangedListener(new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
                {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
                {
                    if (mRongExtensionWeakReference != null)
                    {
                        // On every change, passes the whole current input text and the input box
                        // to BQMM's shortcut popup.
                        BQMM.getInstance().startShortcutPopupWindow(charSequence.toString(), mRongExtensionWeakReference.get().getInputEditText());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable)
                {

                }
            });
        }

    }

    @Override
    public void onDetachedFromExtension()
    {
        // Cleanup runs only when enabled; after a customer-service attach, whatever an earlier
        // attach stored here is left as it was.
        if (isEnabled)
        {
            mEditText = null;
            mRongExtensionWeakReference = null;
            mRecommendTab = null;
            BQMM.getInstance().destroy();
        }
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType)
    {
        // Returns null, so this module contributes no plugin modules.
        return null;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs()
    {
        // Stays null when the module is disabled or not attached, so no tabs are contributed in
        // that case.
        List<IEmoticonTab> emoticonTabList = null;
        if (isEnabled && mRongExtensionWeakReference != null)
        {
            // Enables the add button on the tab bar; clicking it opens the package list screen
            // through AddTabClickListener.
            mRongExtensionWeakReference.get().setEmoticonTabBarAddEnable(true);
            mRongExtensionWeakReference.get().setEmoticonTabBarAddClickListener(new AddTabClickListener());
            emoticonTabList = new ArrayList<IEmoticonTab>();
            mEmoticonTabMap = new HashMap<String, WeakReference<IEmoticonTab>>();
            f.a().c();
            List<EmojiPackage> recommendEmojiPkgList = f.a().e();
            // The recommend tab is added only when it is not hidden and the recommended list is
            // non-empty. With it, the tab sits at index 0 and packages follow from index 1. For
            // example, three packages give recommend at 0 and packages at 1 to 3; without it, the
            // packages take 0 to 2.
            if (!mRecommendTabHidden && recommendEmojiPkgList != null && recommendEmojiPkgList.size() > 0)
            {
                mRecommendTab = new b();
                WeakReference<IEmoticonTab> emoticonTabWeakReference = new WeakReference<IEmoticonTab>(mRecommendTab);
                emoticonTabList.add(0, mRecommendTab);
                mEmoticonTabMap.put(RECOMMEND_TAB, emoticonTabWeakReference);
                List<EmojiPackage> emojiPackageList = f.a().d();
                if (emojiPackageList != null && emojiPackageList.size() > 0)
                {
                    for (int i = 0; i < emojiPackageList.size(); i++)
                    {
                        com.ixdetec.bqmmplugin.rc.a emoticonTab = new com.ixdetec.bqmmplugin.rc.a(emojiPackageList.get(i));
                        WeakReference<IEmoticonTab> weakReference = new WeakReference<IEmoticonTab>(emoticonTab);
                        emoticonTabList.add(i + 1, emoticonTab);
                        mEmoticonTabMap.put(emojiPackageList.get(i).getGuid(), weakReference);
                    }
                }
            }
            else
            {
                List<EmojiPackage> emojiPackageList = f.a().d();
                if (emojiPackageList != null && emojiPackageList.size() > 0)
                {
                    for (int i = 0; i < emojiPackageList.size(); i++)
                    {
                        com.ixdetec.bqmmplugin.rc.a emoticonTab = new com.ixdetec.bqmmplugin.rc.a(emojiPackageList.get(i));
                        WeakReference<IEmoticonTab> weakReference = new WeakReference<IEmoticonTab>(emoticonTab);
                        emoticonTabList.add(i, emoticonTab);
                        mEmoticonTabMap.put(emojiPackageList.get(i).getGuid(), weakReference);
                    }
                }
            }
        }
        return emoticonTabList;
    }

    @Override
    public void onReceivedMessage(Message message)
    {

    }

    @Override
    public void onConnect(String s)
    {

    }

    @Override
    public void onDisconnect()
    {

    }

    /**
     * Removes any recommend tab instance that is still alive, then inserts a new one at position 0
     * and remaps the key, so repeated calls leave a single recommend tab.
     */
    public void addRecommendTab()
    {
        if (!mRecommendTabHidden && mRongExtensionWeakReference != null)
        {
            RongExtension extension = mRongExtensionWeakReference.get();
            if (extension != null)
            {
                if (mEmoticonTabMap.get(RECOMMEND_TAB) != null)
                {
                    IEmoticonTab tab = mEmoticonTabMap.get(RECOMMEND_TAB).get();
                    if (tab != null)
                    {
                        extension.removeEmoticonTab(tab, TAG);
                    }
                }
                mRecommendTab = new b();
                extension.addEmoticonTab(0, mRecommendTab, TAG);
                mEmoticonTabMap.put(RECOMMEND_TAB, new WeakReference<IEmoticonTab>(mRecommendTab));
            }
        }
    }

    /**
     * Forwards the list only when the recommend tab is shown and has been created.
     */
    public void refreshRecommendTab(List<EmojiPackage> emojiPackageList)
    {
        if (!mRecommendTabHidden && mRecommendTab != null && mRecommendTab != null)
        {
            mRecommendTab.a(emojiPackageList);
        }
    }

    /**
     * Removes the tab from the extension but keeps the map entry and mRecommendTab; a later
     * addRecommendTab replaces both.
     */
    public void removeRecommendTab()
    {
        if (!mRecommendTabHidden && mRongExtensionWeakReference != null)
        {
            RongExtension extension = mRongExtensionWeakReference.get();
            if (extension != null)
            {
                if (mEmoticonTabMap.containsKey(RECOMMEND_TAB))
                {
                    IEmoticonTab tab = mEmoticonTabMap.get(RECOMMEND_TAB).get();
                    if (tab != null)
                    {
                        extension.removeEmoticonTab(tab, TAG);
                    }
                }
            }
        }
    }

    /**
     * Removes the tab if its weak reference still resolves. The map entry is dropped even when the
     * extension has been collected, provided the reference field is still set.
     */
    public void removeFaceTab(String packageGuid)
    {
        if (mRongExtensionWeakReference != null)
        {
            RongExtension extension = mRongExtensionWeakReference.get();
            if (extension != null)
            {
                WeakReference<IEmoticonTab> tabRef = mEmoticonTabMap.get(packageGuid);
                IEmoticonTab tab = tabRef != null ? tabRef.get() : null;
                if (tab != null)
                {
                    extension.removeEmoticonTab(tab, TAG);
                }
            }
            mEmoticonTabMap.remove(packageGuid);
        }
    }

    /**
     * A guid already in the map is skipped, so re-adding a package does nothing. The position may
     * not exceed the extension's current tab count for TAG: with 2 tabs, position 2 appends and
     * position 3 is ignored, leaving the map unchanged.
     */
    public void addFaceTab(int position, EmojiPackage emojiPackage)
    {
        if (mRongExtensionWeakReference != null)
        {
            if (mEmoticonTabMap != null && !mEmoticonTabMap.containsKey(emojiPackage.getGuid()))
            {
                com.ixdetec.bqmmplugin.rc.a emoticonTab = new com.ixdetec.bqmmplugin.rc.a(emojiPackage);
                RongExtension extension = mRongExtensionWeakReference.get();
                if (extension != null && extension.getEmoticonTabs(TAG).size() >= position)
                {
                    extension.addEmoticonTab(position, emoticonTab, TAG);
                    mEmoticonTabMap.put(emojiPackage.getGuid(), new WeakReference<IEmoticonTab>(emoticonTab));
                }
            }
        }
    }

    public void refreshAllFaceTab()
    {
        if (mRongExtensionWeakReference != null)
        {
            RongExtension extension = mRongExtensionWeakReference.get();
            if (extension != null)
            {
                // Removes every live tab except the EMOJI_TAB entry. it.remove() is used because
                // removing through the map during iteration would throw
                // ConcurrentModificationException. Entries whose tab has already been collected
                // stay in the map.
                Iterator<String> it = mEmoticonTabMap.keySet().iterator();
                while (it.hasNext())
                {
                    String key = it.next().toString();
                    IEmoticonTab tab = mEmoticonTabMap.get(key).get();
                    if (tab != null && !key.equals(EMOJI_TAB))
                    {
                        extension.removeEmoticonTab(tab, TAG);
                        it.remove();
                    }
                }
            }
            // Rebuilds the tabs in the same layout as getEmoticonTabs, but through addFaceTab, so
            // each position is checked against the extension's actual tab count.
            f.a().c();
            List<EmojiPackage> recommendEmojiPkgList = f.a().e();
            if (!mRecommendTabHidden && recommendEmojiPkgList != null && recommendEmojiPkgList.size() > 0)
            {
                mRecommendTab = new b();
                WeakReference<IEmoticonTab> emoticonTabWeakReference = new WeakReference<IEmoticonTab>(mRecommendTab);
                // If the extension has been collected, the new recommend tab is created but
                // neither added nor mapped.
                if (extension != null)
                {
                    extension.addEmoticonTab(0, mRecommendTab, TAG);
                    mEmoticonTabMap.put(RECOMMEND_TAB, emoticonTabWeakReference);
                }
                List<EmojiPackage> emojiPackageList = f.a().d();
                if (emojiPackageList != null && emojiPackageList.size() > 0)
                {
                    for (int i = 0; i < emojiPackageList.size(); i++)
                    {
                        // Positions start at 1 to leave index 0 for the recommend tab.
                        addFaceTab(i + 1, emojiPackageList.get(i));
                    }
                }
            }
            else
            {
                List<EmojiPackage> emojiPackageList = f.a().d();
                if (emojiPackageList != null && emojiPackageList.size() > 0)
                {
                    for (int i = 0; i < emojiPackageList.size(); i++)
                    {
                        addFaceTab(i, emojiPackageList.get(i));
                    }
                }
            }
        }
    }

    /**
     * Passes the icon change to the live extension; does nothing once the extension is gone.
     */
    public void refreshTabIcon(IEmoticonTab tab, Drawable icon)
    {
        if (mRongExtensionWeakReference != null)
        {
            RongExtension extension = mRongExtensionWeakReference.get();
            if (extension != null)
            {
                extension.refreshEmoticonTabIcon(tab, icon);
            }
        }
    }

    /**
     * Addresses the message to the extension's current target and conversation type, with
     * pushContent as the push text. The send callbacks are empty, so success or failure is not
     * reported anywhere, and nothing is sent once the extension is gone.
     */
    public void sendMessage(String pushContent, EmojiMessage msg)
    {
        if (mRongExtensionWeakReference != null)
        {
            RongExtension extension = mRongExtensionWeakReference.get();
            if (extension != null)
            {
                Message message = Message.obtain(extension.getTargetId(), extension.getConversationType(), msg);
                RongIM.getInstance().sendMessage(message, pushContent, null, new IRongCallback.ISendMessageCallback()
                {
                    @Override
                    public void onAttached(Message message)
                    {
                        //消息本地数据库存储成功的回调
                    }

                    @Override
                    public void onSuccess(Message message)
                    {
                        //消息通过网络发送成功的回调
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode)
                    {
                        //消息发送失败的回调
                    }
                });
            }
        }
    }

    /**
     * Empty text sends nothing. The extra becomes, for example,
     * {"txt_msgType":"facetype","msg_data":[...]}. The same text serves as both the message
     * content and the push content.
     */
    public void sendFaceText(String txt, JSONArray msgData, String bqmmType)
    {
        if (txt.length() > 0)
        {
            EmojiMessage tableMessage = EmojiMessage.obtain(txt);
            JSONObject json = new JSONObject();
            try
            {
                json.put(TXT_MSGTYPE, bqmmType);
                json.put(MSG_DATA, msgData);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            tableMessage.setBqmmExtra(json.toString());
            sendMessage(txt, tableMessage);
        }
    }

    /**
     * Static so it holds no module reference; it reads the static extension reference and starts
     * EmojiPackageList from the extension's context.
     */
    private static class AddTabClickListener implements IEmoticonClickListener
    {
        @Override
        public void onAddClick(View v)
        {
            if (BQMMExtensionModule.mRongExtensionWeakReference != null)
            {
                RongExtension extension = BQMMExtensionModule.mRongExtensionWeakReference.get();
                if (extension != null && extension.getContext() != null)
                {
                    Intent intent = new Intent(extension.getContext(), EmojiPackageList.class);
                    extension.getContext().startActivity(intent);
                }
            }
        }
    }
}

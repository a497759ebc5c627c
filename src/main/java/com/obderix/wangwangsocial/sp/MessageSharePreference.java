/*
 * Declares typed accessors for the private "messageSp" preferences, each property as a setter and
 * a getter of the same name. The annotation sets the file name and mode, and the implementing
 * class supplies -1 as the count's default and false for the flags.
 */
package com.obderix.wangwangsocial.sp;

import de.devland.esperandro.SharedPreferenceActions;
import de.devland.esperandro.SharedPreferenceMode;
import de.devland.esperandro.annotations.SharedPreferences;

@SharedPreferences(name = "messageSp", mode = SharedPreferenceMode.PRIVATE)
public interface MessageSharePreference extends SharedPreferenceActions {

    /**
     * Plain int storage: incrementing is left to callers such as the push receiver, which reads,
     * adds one and writes back.
     */
    void system_msg_unread_count(int system_msg_unread_count);

    int system_msg_unread_count();

    void system_msg_unread(boolean system_msg_unread);

    boolean system_msg_unread();

    void setHomeGuide(boolean setHomeGuide);

    boolean setHomeGuide();

    void storyTopicGuide(boolean storyTopicGuide);

    boolean storyTopicGuide();

    void storyGuide(boolean storyGuide);

    boolean storyGuide();

    void topicGuide(boolean topicGuide);

    boolean topicGuide();

    void groupGuide(boolean groupGuide);

    boolean groupGuide();

    void conversationGuide(boolean conversationGuide);

    boolean conversationGuide();

    void postStoryLaoYouJi(boolean postStoryLaoYouJi);

    boolean postStoryLaoYouJi();
}

/*
 * Builds one full-width ImageView for each path in the "selectPhotos" extra inside the v15_photos
 * layout, loading each through ImageLoader, and then wires the toolbar. A left click closes the
 * screen. A right text click passes the same paths, as an image post, to one of two post screens
 * chosen by a flag in the message preferences, and then closes. When the extra is absent, the
 * method returns before any image or toolbar listener is set.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.image.ImageLoader;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.view.SocialToolBar;

import java.util.ArrayList;

/**
 * The photos picked for a story, one under the other; "next" goes on to posting them, to everyone or, when the
 * story home is in its 老友记 (friends) mode, to friends only.
 */
public class StoryPreviewActivity extends MvpActivity<BasePresenter> {

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_story_preview;
    }

    @Override
    protected BasePresenter createPresenter() {
        // A plain BasePresenter, since this screen has no presenter logic of its own.
        return new BasePresenter(this, disposables);
    }

    @Override
    protected void initView() {
        LinearLayout photos = (LinearLayout) findViewById(R.id.v15_photos);
        final ArrayList<String> selectPhotos = getIntent().getStringArrayListExtra("selectPhotos");
        // Returning here also skips the toolbar listener below, so without the extra neither
        // button is handled by this screen.
        if (selectPhotos == null) {
            return;
        }
        for (String path : selectPhotos) {
            ImageView image = new ImageView(this);
            // With adjustViewBounds, a MATCH_PARENT width and a WRAP_CONTENT height, each image
            // keeps its aspect ratio at full width.
            image.setAdjustViewBounds(true);
            photos.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // selectPhotos is final so the toolbar listener below can pass the same list on.
            ImageLoader.getInstance().loadImage(this, image, path);
        }
        ((SocialToolBar) findViewById(R.id.tb_tool_bar)).setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                if (clickType == SocialToolBar.CLICK_TYPE_LEFT) {
                    finish();
                } else if (clickType == SocialToolBar.CLICK_TYPE_RIGHT_TXT) {
                    // the story home keeps its show-all mode under this name
                    if (SPManager.newInstance().getMessageSp().postStoryLaoYouJi()) {
                        // A true flag leads to the general post screen and false to the LaoYouJi
                        // one; both get the image post type, the same paths and the same two
                        // nulls.
                        NavigationManager.gotoPostStory(StoryPreviewActivity.this, PostStoryActivity.POST_TYPE_IMAGE, selectPhotos, null, null);
                    } else {
                        NavigationManager.gotoPostStoryLaoYouJi(StoryPreviewActivity.this, PostStoryActivity.POST_TYPE_IMAGE, selectPhotos, null, null);
                    }
                    // Finishing after starting the post screen takes the preview off the back
                    // stack.
                    finish();
                }
            }
        });
    }
}

/*
 * Checks the story template picker. It is reached through the navigation helper from a plain host
 * activity, and the for-result request, expected with code 85, is built into TemplateActivity.
 * After three rows load, the first must be named 默认 and show the selection mark; tapping the
 * second moves the mark there. Confirming must return RESULT_OK with the tapped template under
 * EditorActivity.TEMPLATE_INFO.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.TemplateModel;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Create a story, template: the editor's template picker lists the server's templates, the first marked as the
 * default; a tapped one takes the mark and is what the picker hands back (request 85, "template_info").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class TemplateActivityTest {

    @Test
    public void theTappedTemplateIsMarkedAndHandedBack() throws Exception {
        V15Backend.signIn("13800005401", "secret1", "选模板的人");
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationManager.gotoTemplate(editor);
        ShadowActivity.IntentForResult asked = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(85, asked.requestCode);
        TemplateActivity picker = Robolectric.buildActivity(TemplateActivity.class, asked.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_template);
        // Three rows must be bound before the first row's name and mark are read.
        Waits.waitFor(Duration.ZERO, () -> list.getChildCount() == 3);
        assertEquals("默认", ((TextView) list.getChildAt(0).findViewById(R.id.tv_theme_name)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ib_selector).getVisibility());

        list.getChildAt(1).performClick();
        Waits.waitFor(Duration.ZERO, () -> list.getChildAt(1).findViewById(R.id.ib_selector).getVisibility() == View.VISIBLE);
        // The mark moves rather than adds: once row 1 shows it, row 0's mark is gone.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ib_selector).getVisibility());
        picker.findViewById(R.id.v15_confirm).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        TemplateModel picked = (TemplateModel) shadowOf(picker).getResultIntent().getSerializableExtra(EditorActivity.TEMPLATE_INFO);
        assertEquals("旅行", picked.getTemplateName());
        // The returned name must match both the expected 旅行 and the text the tapped row shows.
        assertEquals(((TextView) list.getChildAt(1).findViewById(R.id.tv_tempName)).getText().toString(), picked.getTemplateName());
    }
}

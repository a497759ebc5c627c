/*
 * Lets the user pick one of seven colour themes and apply it to the app. initView reads the saved
 * style resource id from the Esperandro-backed settings and marks the matching swatch. onClick
 * records the tapped style in selectTheme and moves the check mark to it. The toolbar's right
 * button then calls setTheme, which applies the style to the host activity, saves it, posts a
 * ThemeEvent and closes the screen. settingSharedPreferences is assigned in initView and read by
 * setTheme, so initView must run before a confirm is handled. The presenter is attached in
 * componentInject, but nothing in this class calls it.
 */
package com.selbedex.wang.ui.setting;

import android.os.Bundle;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.events.ThemeEvent;
import com.selbedex.wang.sp.SettingSharedPreferences;
import com.selbedex.wang.ui.setting.contract.ThemeContract;
import com.selbedex.wang.ui.setting.presenter.ThemePresenter;
import com.selbedex.wang.view.ToolBar;

import de.devland.esperandro.Esperandro;

/**
 * Package:     com.selbedex.wang.ui.setting
 * <p>
 * ClassName:   ThemeFragment
 * <p>
 * Description: 主题fragment
 */

public class ThemeFragment extends DaggerFragment<ThemePresenter> implements
        ThemeContract.View {

    /**
     * The left button closes the screen and the right button confirms the selection; both are
     * wired in initListener.
     */
    @BindView(R.id.toolbar)
    ToolBar toolbar;

    @BindView(R.id.theme_iv_red)
    ImageView themeIvRed;
    @BindView(R.id.theme_iv_blue)
    ImageView themeIvBlue;
    @BindView(R.id.theme_iv_purple)
    ImageView themeIvPurple;
    @BindView(R.id.theme_iv_black)
    ImageView themeIvBlack;
    @BindView(R.id.theme_iv_yellow)
    ImageView themeIvYellow;
    @BindView(R.id.theme_iv_pink)
    ImageView themeIvPink;
    @BindView(R.id.theme_iv_green)
    ImageView themeIvGreen;

    /**
     * Stays null until initView assigns it, and setTheme dereferences it.
     */
    private SettingSharedPreferences settingSharedPreferences;
    /**
     * Style resource id of the swatch tapped on this screen. It starts at 0 and is not seeded from
     * the saved theme, so confirming without tapping a swatch changes nothing.
     */
    private int selectTheme;

    public static ThemeFragment newInstance() {

        // The bundle is empty; it only gives the fragment a non-null arguments object.
        Bundle args = new Bundle();
        ThemeFragment fragment = new ThemeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_theme;
    }

    @Override
    protected void componentInject() {
        // Injection fills the presenter field, so it must happen before presenter.onAttach;
        // reversing the two calls would dereference a null presenter.
        getFragmentComponent().inject(this);

        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
        //更新当前选中的主题
        settingSharedPreferences = Esperandro.getPreferences(SettingSharedPreferences.class, _mActivity);
        // The saved value is compared directly with R.style constants. Any value that matches none
        // of the seven styles falls to the default branch, which marks the blue swatch.
        @StyleRes int theme_style = settingSharedPreferences.theme_style();
        // Only the check image is shown here; selectTheme stays 0, so the right button has no
        // effect until a swatch is tapped.
        switch (theme_style) {
            case R.style.RedTheme:
                themeIvRed.setImageResource(R.drawable.ic_theme_selected);
                break;
            case R.style.BlueTheme:
                themeIvBlue.setImageResource(R.drawable.ic_theme_selected);
                break;
            case R.style.PurpleTheme:
                themeIvPurple.setImageResource(R.drawable.ic_theme_selected);
                break;
            case R.style.BlackTheme:
                themeIvBlack.setImageResource(R.drawable.ic_theme_selected);
                break;
            case R.style.YellowTheme:
                themeIvYellow.setImageResource(R.drawable.ic_theme_selected);
                break;
            case R.style.PinkTheme:
                themeIvPink.setImageResource(R.drawable.ic_theme_selected);
                break;
            case R.style.GreenTheme:
                themeIvGreen.setImageResource(R.drawable.ic_theme_selected);
                break;
            default:
                themeIvBlue.setImageResource(R.drawable.ic_theme_selected);
                break;
        }
    }

    @Override
    protected void initListener() {
        toolbar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                pop();
            }

            @Override
            public void onRightClick() {
                // The value 0 means no swatch has been tapped, and it is not a style resource to
                // apply.
                if (0 != selectTheme) {
                    setTheme(selectTheme);
                }
            }

            @Override
            public void onRightSecondClick() {

            }
        });
    }

    @OnClick({R.id.theme_iv_red, R.id.theme_iv_blue, R.id.theme_iv_purple,
            R.id.theme_iv_black, R.id.theme_iv_yellow,
            R.id.theme_iv_pink, R.id.theme_iv_green})
    public void onClick(View view) {
        // Each case stores the style, clears every swatch, then marks the tapped one, so exactly
        // one check shows. For example, tapping purple after red sets selectTheme to
        // R.style.PurpleTheme, removes red's image and gives purple ic_theme_selected. Ids not
        // listed leave everything unchanged.
        switch (view.getId()) {
            case R.id.theme_iv_red:
                selectTheme = R.style.RedTheme;
                clearSelected();
                themeIvRed.setImageResource(R.drawable.ic_theme_selected);
                break;
            case R.id.theme_iv_blue:
                selectTheme = R.style.BlueTheme;
                clearSelected();
                themeIvBlue.setImageResource(R.drawable.ic_theme_selected);
                break;
            case R.id.theme_iv_purple:
                selectTheme = R.style.PurpleTheme;
                clearSelected();
                themeIvPurple.setImageResource(R.drawable.ic_theme_selected);
                break;
            case R.id.theme_iv_black:
                selectTheme = R.style.BlackTheme;
                clearSelected();
                themeIvBlack.setImageResource(R.drawable.ic_theme_selected);
                break;
            case R.id.theme_iv_yellow:
                selectTheme = R.style.YellowTheme;
                clearSelected();
                themeIvYellow.setImageResource(R.drawable.ic_theme_selected);
                break;
            case R.id.theme_iv_pink:
                selectTheme = R.style.PinkTheme;
                clearSelected();
                themeIvPink.setImageResource(R.drawable.ic_theme_selected);
                break;
            case R.id.theme_iv_green:
                selectTheme = R.style.GreenTheme;
                clearSelected();
                themeIvGreen.setImageResource(R.drawable.ic_theme_selected);
                break;
        }
    }

    /**
     * The style is applied to the activity first, so views inflated after this use it. Existing
     * views keep their look, which is why a ThemeEvent is posted for listeners to refresh. The
     * choice is saved before the event and the pop, so a listener reading the settings sees the
     * new value.
     */
    private void setTheme(@StyleRes int theme) {
        //更换主题
        _mActivity.setTheme(theme);
        //保存主题到本地配置
        settingSharedPreferences.theme_style(theme);
        //刷新主界面
        RxBusHelper.post(new ThemeEvent());
        //关闭当前界面
        pop();
    }

    /**
     * A null drawable leaves a swatch with no check image.
     */
    private void clearSelected() {
        themeIvRed.setImageDrawable(null);
        themeIvBlue.setImageDrawable(null);
        themeIvPurple.setImageDrawable(null);
        themeIvBlack.setImageDrawable(null);
        themeIvYellow.setImageDrawable(null);
        themeIvPink.setImageDrawable(null);
        themeIvGreen.setImageDrawable(null);
    }
}

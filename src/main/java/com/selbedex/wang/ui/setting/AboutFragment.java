/*
 * Shows a static about page whose only behaviour is closing itself. Once the component has
 * injected the presenter, the fragment attaches itself to it as the view. The toolbar's left
 * button pops the fragment off the back stack, and the right-hand buttons do nothing.
 */
package com.selbedex.wang.ui.setting;

import android.os.Bundle;

import butterknife.BindView;

import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.ui.setting.contract.AboutContract;
import com.selbedex.wang.ui.setting.presenter.AboutPresenter;
import com.selbedex.wang.view.ToolBar;

public class AboutFragment extends DaggerFragment<AboutPresenter> implements AboutContract.View{

    @BindView(R.id.toolbar)
    ToolBar toolbar;

    /**
     * Attaches an empty argument bundle, so getArguments() is non-null even though nothing reads
     * from it.
     */
    public static AboutFragment newInstance() {
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_about;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        // Must follow inject(this), because presenter is only assigned by injection and calling
        // onAttach first would dereference null.
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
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

            }

            @Override
            public void onRightSecondClick() {

            }
        });
    }
}

package com.obderix.base.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import com.mironor.chao.Cpublic;
import butterknife.Unbinder;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;

import icepick.Icepick;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;

/**
 * Base of the v1.5 activities: restores its Icepick state, sets the layout from {@link #appointLayoutId()}, binds its views,
 * then calls initView, setListener, initRxEvent and getData in this order. The disposables are
 * cleared when the activity is destroyed; the Icepick state is saved with the instance state.
 * A {@link Cpublic#BROADCAST} that names the screen's class in its "finish" extra closes it, and so
 * does a tap on its back icon (v15_back, on the list screens' title row).
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected CompositeDisposable disposables = new CompositeDisposable();
    private Unbinder unbinder;
    private ActivityResult result;
    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String[] names = intent.getStringArrayExtra("finish");
            // Matches the simple class name, so same-named classes in different packages both
            // close.
            if (names != null && Arrays.asList(names).contains(BaseActivity.this.getClass().getSimpleName())) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before initView and getData run, so they see the saved fields.
        Icepick.restoreInstanceState(this, savedInstanceState);
        mContext = this;
        // Joins the stack before the layout is set, so currentActivity returns it during initView.
        ActivityManager.getInstance().addActivity(this);
        IntentFilter finishFilter = new IntentFilter(Cpublic.BROADCAST);
        if (Build.VERSION.SDK_INT >= 33) {
            // RECEIVER_NOT_EXPORTED, available from API 33, limits the receiver to broadcasts sent
            // by this app.
            registerReceiver(finishReceiver, finishFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(finishReceiver, finishFilter);
        }
        int layoutId = appointLayoutId();
        // A subclass returning 0 gets no layout here; binding and the v15_back lookup then run on
        // whatever content exists.
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        // After setContentView, so the bound views exist.
        unbinder = ButterKnife.bind(this);
        View back = findViewById(R.id.v15_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // Subclass hooks, in this order; the presenter is ready before initView.
        initPresenter();
        initView();
        setListener();
        initRxEvent();
        getData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    protected abstract int appointLayoutId();

    protected void initPresenter() {
    }

    protected void initView() {
    }

    protected void setListener() {
    }

    protected void initRxEvent() {
    }

    protected void getData() {
    }

    /**
     * Who gets the results that reach this activity (a fragment that started another screen).
     */
    public void setResult(ActivityResult result) {
        // One receiver at a time; a new one replaces the old, and null stops forwarding.
        this.result = result;
    }

    public ActivityResult getResult() {
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (result != null) {
            result.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Clicks of the app's tool bar ({@code SocialToolBar.OnClickListener}): its back icon closes the
     * screen; screens that take other clicks override this.
     */
    public void onClick(int clickType) {
        if (clickType == SocialToolBar.CLICK_TYPE_LEFT) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // clear, not dispose: pending requests stop and their observers get no callback after
        // destroy.
        disposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
        }
        ActivityManager.getInstance().removeActivity(this);
        // Pairs with the registration in onCreate.
        unregisterReceiver(finishReceiver);
        super.onDestroy();
    }
}

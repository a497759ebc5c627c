/*
 * Shows a map of nearby users and lets the caller pick up to three of them, returning the picks
 * through the activity result. The incoming "withUserIds" list seeds the selection. Each location
 * fix from the LocationManager callback is forwarded to the map's location layer and also triggers
 * a nearby-user request through the presenter, whose answer arrives in showUsers. showUsers keeps
 * only unseen users, downloads each avatar into the LRU cache and then adds a marker whose icon is
 * built from that cache. Tapping a marker toggles the user in withUserIs and redraws the marker
 * highlighted or plain.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.obderix.base.common.MvpActivity;
import com.selbedex.base.common.listener.SafeClickListener;
import com.obderix.base.utils.BarUtils;
import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.NearUser;
import com.obderix.wangwangsocial.data.request.StoryNearPeopleRequestBean;
import com.obderix.wangwangsocial.ui.story.presenter.WithPresenter;
import com.obderix.wangwangsocial.ui.story.view.WithView;
import com.obderix.wangwangsocial.util.LocationManager;
import com.obderix.wangwangsocial.view.CircularImageView;
import com.garletra.baselib.manager.SkinManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.plugin.location.AMapLocationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the map's own location source, so the map only gets positions when this class pushes
 * them to the listener handed over in activate.
 */
public class WithActivity extends MvpActivity<WithPresenter> implements WithView, LocationSource, AMap.OnMarkerClickListener, LocationManager.OnLocationListener {

    @BindView(R.id.with_mv)
    MapView withMv;
    @BindView(R.id.with_tvb_cancel)
    TextView withTvbCancel;
    @BindView(R.id.with_tvb_confirm)
    TextView withTvbConfirm;
    @BindView(R.id.with_rl_title)
    RelativeLayout withRlTitle;
    private AMap map;
    /**
     * Set by activate and cleared by deactivate; while it is null, onLocationChanged skips both
     * the nearby request and the map update.
     */
    private LocationSource.OnLocationChangedListener listener;
    /**
     * Selected users in tap order; marker taps add users only while fewer than three are selected,
     * and the confirm button returns this list.
     */
    private ArrayList<NearUser> withUserIs;
    /**
     * Avatar bitmaps keyed by the resized head URL; created in getData, then emptied and set to
     * null in onDestroy.
     */
    private LruCache<String, Bitmap> lruCache;
    private int headSize;
    /**
     * Every nearby user received so far, without the signed-in user or repeats; marker taps are
     * resolved against this list through findPeople.
     */
    private ArrayList<NearUser> users = new ArrayList<>();

    /**
     * Cancel finishes with RESULT_CANCELED and no data; confirm puts the current selection back
     * under the same "withUserIds" key it was read from.
     */
    SafeClickListener safeClickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View view) {
            switch (view.getId()) {
                case R.id.with_tvb_cancel:
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                    break;
                case R.id.with_tvb_confirm:
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("withUserIds", withUserIs);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                    break;
            }
        }
    };

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_with;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //保存传过来的已经选中的用户数据
        withUserIs = getIntent().getExtras().getParcelableArrayList("withUserIds");
        if (withUserIs == null) {
            withUserIs = new ArrayList<>();
        }
        super.onCreate(savedInstanceState);
        // The MapView needs its own lifecycle calls; onResume, onPause, onSaveInstanceState and
        // onDestroy forward to it the same way.
        withMv.onCreate(savedInstanceState);
        BarUtils.setTransparentForImageView(this, null);
    }

    @Override
    protected WithPresenter createPresenter() {
        return new WithPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and later, the title bar is padded by the status bar height so it sits
            // below the status bar.
            withRlTitle.setPadding(0, BarUtils.getStatusBarHeight(this), 0, 0);
        }
        initMap();
        // Avatar edge in pixels for 44dp, used both for the URL size suffix and for the Glide
        // target; for example, it is 132 px at density 3.
        headSize = SizeUtils.dp2px(44);
    }

    @Override
    protected void setListener() {
        withTvbCancel.setOnClickListener(safeClickListener);
        withTvbConfirm.setOnClickListener(safeClickListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        withMv.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        withMv.onPause();
    }

    @Override
    protected void getData() {
        //缓存设置
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        int cacheSize = maxMemory / 8;
        lruCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Entries are measured in bytes to match the byte-based capacity above.
                return value.getRowBytes() * value.getHeight();
            }
        };
    }

    @Override
    public void onDestroy() {
        withMv.onDestroy();
        super.onDestroy();
        // The cache is cleared after the map is torn down; lruCache is null from here on.
        lruCache.evictAll();
        lruCache = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        withMv.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(Activity.RESULT_CANCELED);
    }

    private void initMap() {
        map = withMv.getMap();
        //图标样式设置
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_location));
        // Black at alpha 50 of 255, about 20% opacity, used for both the accuracy circle's fill
        // and its outline.
        int myLocationColor = Color.argb(50, 0, 0, 0);
        myLocationStyle.radiusFillColor(myLocationColor);
        myLocationStyle.strokeColor(myLocationColor);
        myLocationStyle.strokeWidth(.5f);
        map.setMyLocationStyle(myLocationStyle);
        // Registering this class as the location source makes the map call activate, which
        // supplies the listener that onLocationChanged feeds.
        map.setLocationSource(this);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.setMyLocationEnabled(true);
        map.moveCamera(CameraUpdateFactory.zoomTo(16));
        map.setOnMarkerClickListener(this);
        LocationManager manager = new LocationManager(this);
        // Starts the location requests; each fix comes back to onLocationChanged below.
        manager.getLocation(this);
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        listener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        listener = null;
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        String snippet = marker.getSnippet();
        int index = findSelectIndex(snippet);
        NearUser people = findPeople(snippet);
        if (index < 0 && withUserIs.size() < 3) {
            withUserIs.add(people);
            // The old marker is dropped and a new one is added at the same spot with the
            // highlighted icon.
            marker.remove();
            map.addMarker(createMarkerOptions(people, true));
        } else if (index >= 0) {
            withUserIs.remove(index);
            marker.remove();
            map.addMarker(createMarkerOptions(people, false));
        }
        return true;
    }

    @Override
    public void onLocationChanged(final AMapLocationInfo locInfo) {
        // With no listener the map's location layer is inactive, so the nearby request is skipped
        // as well.
        if (listener != null) {
            //请求附近的人数据
            StoryNearPeopleRequestBean requestBean = new StoryNearPeopleRequestBean();
            requestBean.setLatitude(locInfo.getLat());
            requestBean.setLongitude(locInfo.getLng());
            // A request is sent on every fix, not only the first.
            presenter.getNearUsers(requestBean);

            // The map listener is invoked on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Rebuilds an android.location.Location from the info object, since that is
                    // the type the map listener accepts; the provider string only labels it.
                    Location location = new Location("AMap");
                    location.setLatitude(locInfo.getLat());
                    location.setLongitude(locInfo.getLng());
                    location.setTime(locInfo.getTime());
                    location.setAccuracy(locInfo.getAccuracy());
                    listener.onLocationChanged(location);
                }
            });
        }
    }

    private MarkerOptions createMarkerOptions(NearUser user, boolean isSpec) {
        // The marker is centred on the user's position. The snippet carries the user id as text so
        // that taps can be matched back through findPeople and findSelectIndex.
        return new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(new LatLng(user.getLatitude(), user.getLongitude()))
                .zIndex(9)
                .snippet(String.valueOf(user.getId()))
                .icon(loadIcon(user, isSpec));
    }

    private BitmapDescriptor loadIcon(NearUser user, boolean isSpec) {
        // Inflates a fresh marker layout on each call and renders it into a bitmap descriptor;
        // selected users get the theme colour on both the name and the avatar border.
        View tempView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_marker, null);
        TextView textView = (TextView) tempView.findViewById(R.id.marker_tv_name);
        CircularImageView imageView = (CircularImageView) tempView.findViewById(R.id.marker_tv_head);
        if (isSpec) {
            int color = SkinManager.getInstance().getColor(R.color.theme_color);
            textView.setTextColor(color);
            imageView.setBorderColor(color);
        }
        textView.setText(user.getNickname());
        String headUrl = user.getHeadUrl();
        // Only the cached bitmap is used, so a cache miss, for example after a failed download,
        // sets a null image. The key must be the resized URL that showUsers stored.
        imageView.setImageBitmap(lruCache.get(headUrl));
        return BitmapDescriptorFactory.fromView(tempView);
    }

    private int findSelectIndex(String snippet) {
        // Compares ids as strings against the marker snippet; returns the position in withUserIs,
        // or -1 when the user is not selected.
        for (NearUser user : withUserIs) {
            if (String.valueOf(user.getId()).equals(snippet)) {
                return withUserIs.indexOf(user);
            }
        }
        return -1;
    }

    private NearUser findPeople(String snippet) {
        // Searches every received user; returns null when the id is unknown.
        for (NearUser user : users) {
            if (String.valueOf(user.getId()).equals(snippet)) {
                return user;
            }
        }
        return null;
    }

    @Override
    public void showUsers(List<NearUser> users) {
        // The duplicate check reads this.users, which grows inside the loop, so a user repeated
        // within one response is added only once.
        List<NearUser> newUsers = new ArrayList<>();
        for (NearUser user : users) {
            //剔除自己
            if (user.getId()!=AppContext.getInstance().getUserId() && findPeople(String.valueOf(user.getId())) == null){
                // Only users not already in the list are appended and loaded, so earlier
                // location updates are not repeated.
                this.users.add(user);
                newUsers.add(user);
            }
        }

        // One observable per new user; each is built now but runs only when the concatenated
        // stream is subscribed.
        Observable<NearUser>[] userObservables = new Observable[newUsers.size()];
        int size = newUsers.size();

        for (int i = 0; i < size; i++) {
            final NearUser user = newUsers.get(i);
            userObservables[i] = Observable.just(user).map(new Function<NearUser, NearUser>() {
                @Override
                public NearUser apply(@NonNull NearUser nearUser) throws Exception {
                    // Uses the captured user rather than the nearUser argument; they are the same
                    // object, since each source emits just that user.
                    String headUrl = user.getHeadUrl();
                    //头像裁剪
                    headUrl += "?imageView2/1/w/" + headSize + "/h/" + headSize;
                    user.setHeadUrl(headUrl);
                    Bitmap bitmap;
                    try {
                        // A blocking get on the io thread that yields a headSize-square
                        // centre-cropped bitmap.
                        bitmap = Glide.with(WithActivity.this)
                                .load(headUrl)
                                .asBitmap()
                                .centerCrop()
                                .into(headSize, headSize)
                                .get();
                    } catch (Exception e) {
                        return user;
                    }
                    lruCache.put(headUrl, bitmap);
                    return user;
                }
            });
        }

        // concatArray loads avatars one at a time in list order. A failed avatar download leaves
        // that marker without a picture and does not stop the markers that come after it.
        Observable.concatArray(userObservables)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NearUser>() {
                    // The subscription goes into the same disposables container given to the
                    // presenter. Work runs on the io scheduler, because the subscribeOn nearest
                    // the source decides the subscribing thread.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(final NearUser user) {
                        // Emissions arrive on the io thread, so marker creation is moved to the UI
                        // thread; a user already in the incoming selection is drawn highlighted.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (findSelectIndex(String.valueOf(user.getId())) != -1) {
                                    map.addMarker(createMarkerOptions(user, true));
                                } else {
                                    map.addMarker(createMarkerOptions(user, false));
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}

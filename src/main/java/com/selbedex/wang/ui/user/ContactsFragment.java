/*
 * Shows the user's contacts, grouped into sections of users and groups, in a RecyclerView, and
 * opens a friend or group home page on tap. The list is requested from the presenter in initData,
 * comes back through showContacts and is kept in contacts. That field is the shared source for the
 * search box, for the RxBus handlers that apply friend deletions and remark changes, and for
 * restoring the full list when the search is cleared. Searching filters a copy of contacts off the
 * main thread and only refreshes the current adapter, while full loads and bus updates build a new
 * adapter. canStart lets one tap navigate until the fragment becomes visible again.
 */
package com.selbedex.wang.ui.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.selbedex.base.bus.rxbus.OnEventListener;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.utils.StringUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.ContactsAdapter;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.entities.ContactsParentEntity;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.events.DeleteFriendEvent;
import com.selbedex.wang.events.RemarkEvent;
import com.selbedex.wang.sp.UserSharedPreference;
import com.selbedex.wang.ui.group.GroupHomeFixLayoutFragment;
import com.selbedex.wang.ui.user.contract.ContactsContract;
import com.selbedex.wang.ui.user.presenter.ContactsPresenter;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.widget.DividerItemDecoration;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import de.devland.esperandro.Esperandro;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ContactsFragment extends DaggerFragment<ContactsPresenter> implements ContactsContract.View, ContactsAdapter.OnChildClickListener {


    @BindView(R.id.toolbar)
    ToolBar toolbar;
    @BindView(R.id.contacts_rlv)
    RecyclerView contactsRlv;
    /**
     * Replaced by a new instance on every full load and every bus event; the search path only
     * calls refreshData on whichever instance is current, and does nothing while it is still null
     * before the first load.
     */
    private ContactsAdapter adapter;
    //加载数据
    List<ContactsParentEntity> contacts;
    /**
     * Set false by the first handled child tap and back to true in onSupportVisible, so repeated
     * taps while a new screen opens start only one fragment.
     */
    private boolean canStart = true;

    public static ContactsFragment newInstance() {
        Bundle args = new Bundle();
        ContactsFragment fragment = new ContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_contacts;
    }

    @Override
    protected void componentInject() {
        // Injection has to come first: presenter is only set by inject, and onAttach then hands
        // this view to it so its results reach showContacts.
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Returning to this screen, for example after the friend page is popped, allows navigation
        // taps again.
        canStart = true;
    }

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
        //初始化recyclerView
        contactsRlv.setLayoutManager(new LinearLayoutManager(_mActivity));
        contactsRlv.addItemDecoration(new DividerItemDecoration(_mActivity));
    }

    @Override
    protected void initListener() {
        //返回键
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
        // The bus listeners are registered with disposables, so they are disposed together with
        // that CompositeDisposable.
        initSearch();
        initEventListener();
    }

    private void initEventListener() {
        //监听删除联系人监听事件
        RxBusHelper.onEventMainThread(DeleteFriendEvent.class, disposables, new OnEventListener<DeleteFriendEvent>() {
            @Override
            public void onEvent(DeleteFriendEvent deleteFriendEvent) {
                // Events can arrive before the first load has filled contacts; there is then
                // nothing to update.
                if (contacts == null || contacts.isEmpty()) {
                    return;
                }
                // Only the first section is searched, and only its UserEntity children are
                // compared with the deleted friend's id.
                for (Object object : contacts.get(0).getChildList()) {
                    if (object instanceof UserEntity) {
                        UserEntity userEntity = (UserEntity) object;
                        if (deleteFriendEvent.getFriendId() == userEntity.getId()) {
                            // The break right after remove keeps the for-each from advancing its
                            // iterator over a changed list, which would throw
                            // ConcurrentModificationException for standard lists.
                            contacts.get(0).getChildList().remove(object);
                            break;
                        }
                    }
                }
                // A fresh adapter is built over the same contacts list and wired back to this
                // fragment as child click listener, so the full list is shown even if a search
                // filter was active.
                adapter = new ContactsAdapter(contacts, imageManager);
                adapter.setOnChildClickListener(ContactsFragment.this);
                contactsRlv.setAdapter(adapter);
            }

            @Override
            public void onError(Exception e) {

            }
        });

        //监听备注监听事件
        RxBusHelper.onEventMainThread(RemarkEvent.class, disposables, new OnEventListener<RemarkEvent>() {
            @Override
            public void onEvent(RemarkEvent event) {
                if (contacts == null || contacts.isEmpty()) {
                    return;
                }
                for (Object object : contacts.get(0).getChildList()) {
                    if (object instanceof UserEntity) {
                        UserEntity userEntity = (UserEntity) object;
                        // The matching user gets the new name and head image in place, so contacts
                        // itself carries the change into later searches and restores.
                        if (userEntity.getId() == event.userId) {
                            userEntity.setNickname(event.name);
                            userEntity.setHeadimg(event.headImg);
                            break;
                        }
                    }
                }
                adapter = new ContactsAdapter(contacts, imageManager);
                adapter.setOnChildClickListener(ContactsFragment.this);
                contactsRlv.setAdapter(adapter);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    protected void initData() {
        // The user id is read from preferences once; the request runs from the callback given to
        // delayRequest, and its result arrives through showContacts.
        UserSharedPreference userSp = Esperandro.getPreferences(UserSharedPreference.class, _mActivity);
        //加载数据
        delayRequest(new Consumer<Long>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Long aLong) throws Exception {
                presenter.getContacts(userSp.user_id());
            }
        });
    }

    @Override
    public synchronized void onChildClick(Object itemValue, int childPosition) {
        if (canStart) {
            // Cleared before the type checks, inside this synchronized method, so the test and the
            // clear act as one step.
            canStart = false;
            //群聊
            if (itemValue instanceof GroupEntity) {
                GroupEntity groupEntity = (GroupEntity) itemValue;
                // Groups open with the SINGLETASK launch mode and get their id as a string, while
                // users get their id as it is.
                start(GroupHomeFixLayoutFragment.newInstance(String.valueOf(groupEntity.getId())), SINGLETASK);
            } else if (itemValue instanceof UserEntity) {
                UserEntity userEntity = (UserEntity) itemValue;
                start(FriendHomeFragment.newInstance(userEntity.getId(), false, -1));
            }
        }
    }

    @Override
    public void showContacts(List<ContactsParentEntity> data) {
        // The full list is kept before the adapter is built, since search results, restores and
        // bus updates all work from this field.
        contacts = data;
        adapter = new ContactsAdapter(data, imageManager);
        adapter.setOnChildClickListener(this);
        contactsRlv.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        hideLoadingDialog();
    }


    @Override
    public void fail(int errorCode) {

    }

    @Override
    protected void onLoadingCancel() {
        presenter.unSubscribe();
    }

    private void initSearch() {
        // Text changes from the toolbar's search field are debounced by 300 ms, so typing "ab"
        // quickly yields one event for "ab". RxBinding has to subscribe to a view on the main
        // thread, and debounce emits on the computation scheduler, so observeOn brings events back
        // to the main thread before filter touches the adapter.
        RxTextView.textChangeEvents(toolbar.getSearch())
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<TextViewTextChangeEvent>() {
                    @Override
                    public boolean test(@NonNull TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        // An empty field is not searched: it restores the full contacts list in
                        // the adapter and the event is filtered out.
                        boolean isEmpty = StringUtils.isEmpty(textViewTextChangeEvent.text());
                        if (isEmpty && adapter != null) {
                            adapter.refreshData(contacts);
                        }
                        return !isEmpty;
                    }
                })
                .switchMap(new Function<TextViewTextChangeEvent, ObservableSource<List<ContactsParentEntity>>>() {
                    @Override
                    public ObservableSource<List<ContactsParentEntity>> apply(@NonNull TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        // The key is trimmed, so "  Li " searches for "Li". switchMap drops the
                        // search of an older key when a newer one arrives, so a slow earlier
                        // result cannot overwrite a later one.
                        String key = textViewTextChangeEvent.text().toString().trim();
                        return searchList(key).subscribeOn(Schedulers.computation());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ContactsParentEntity>>() {
                    @Override
                    public void accept(@NonNull List<ContactsParentEntity> contactsParentEntities) throws Exception {
                        if (adapter != null) {
                            adapter.refreshData(contactsParentEntities);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // On an error in the chain the full contacts list is shown again.
                        if (adapter != null) {
                            adapter.refreshData(contacts);
                        }
                    }
                });
    }

    /**
     * Builds a new list of sections mirroring contacts and leaves contacts untouched; every
     * section is kept with its title even when none of its children match, and children that are
     * neither UserEntity nor GroupEntity are dropped. Matching uses String.contains, which is
     * case-sensitive: with key "Li", a section holding user "Lily" and group "Team" comes back
     * holding only "Lily".
     */
    private Observable<List<ContactsParentEntity>> searchList(final String key) {
        return Observable.create(new ObservableOnSubscribe<List<ContactsParentEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ContactsParentEntity>> emitter) throws Exception {
                List<ContactsParentEntity> searchResult = new ArrayList<>();
                // Before the first load contacts is null, and the search then emits an empty list.
                if (contacts != null) {
                    for (ContactsParentEntity entity : contacts) {
                        ContactsParentEntity searchEntity = new ContactsParentEntity();
                        List<Object> childList = new ArrayList<>();
                        if (entity.getChilds() != null) {
                            for (Object object : entity.getChilds()) {
                                if (object instanceof UserEntity) {
                                    UserEntity userEntity = (UserEntity) object;
                                    if (userEntity.getNickname().contains(key)) {
                                        childList.add(object);
                                    }
                                } else if (object instanceof GroupEntity) {
                                    GroupEntity groupEntity = (GroupEntity) object;
                                    if (groupEntity.getGroupName().contains(key)) {
                                        childList.add(object);
                                    }
                                }
                            }
                        }
                        searchEntity.setTitle(entity.getTitle());
                        searchEntity.setChilds(childList);
                        searchResult.add(searchEntity);
                    }
                }
                // Exactly one result is emitted, then the stream completes.
                emitter.onNext(searchResult);
                emitter.onComplete();
            }
        });
    }
}

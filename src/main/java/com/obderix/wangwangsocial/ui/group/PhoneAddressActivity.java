/*
 * Lists the phone's contacts sorted by an uppercase first spelling and lets the user tick any of
 * them. The toolbar's right button then opens an SMS composer addressed to the ticked numbers.
 * initView reads the share type and texts from the intent, then either requests the contacts
 * permission or loads contacts at once. onRequestPermissionsResult loads them after a grant and
 * refreshes the adapter. Item clicks toggle each PhoneAddress's selected flag, and canClick reads
 * that flag to enable the send button. The side letter bar scrolls the list to the first contact
 * under the touched letter.
 */
package com.obderix.wangwangsocial.ui.group;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mironor.base_adapter.OnItemClickListener;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.adapters.PhoneAddressAdapter;
import com.obderix.wangwangsocial.data.model.PhoneAddress;
import com.obderix.wangwangsocial.ui.group.presenter.PhoneAddressPresenter;
import com.obderix.wangwangsocial.ui.group.view.IPhoneAddressView;
import com.obderix.wangwangsocial.util.HanziToPinyin;
import com.obderix.wangwangsocial.view.MyLetterListView;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.garletra.baselib.manager.SkinManager;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * @描述: 通讯录
 */
public class PhoneAddressActivity extends MvpActivity<PhoneAddressPresenter> implements IPhoneAddressView {

    @BindView(R.id.rcv_phone_address_list)
    RecyclerView rcvPhoneAddress;
    @BindView(R.id.phone_address_toolbar)
    SocialToolBar toolBar;
    @BindView(R.id.lead_list)
    MyLetterListView leadList;
    private PhoneAddressAdapter mAdapter;
    private TextView tvRightSure;

    /**
     * datas holds every loaded contact, and each item also carries its own selection state;
     * choseData is rebuilt from datas on each send.
     */
    private ArrayList<PhoneAddress> datas = new ArrayList<>();
    private ArrayList<PhoneAddress> choseData = new ArrayList<>();

    /**
     * Request code sent with the contacts permission request and matched again in
     * onRequestPermissionsResult.
     */
    private static int REQUESCODE = 1111;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_phone_address;
    }

    @Override
    protected PhoneAddressPresenter createPresenter() {
        return new PhoneAddressPresenter(this, disposables);
    }


    /**
     * Share type from the intent, 1001 when absent; it only picks which title string opens the SMS
     * body.
     */
    private int mType;

    private String shareTitle;
    private String shareUrl;
    private String shareContent;

    @Override
    protected void initView() {
        /*
            注意有标题和没有标题的情况
         */
        mType = getIntent().getIntExtra("type", 1001);
        // 1001 gives the app title, 1002 or 1003 the group title, and 1004 or 1005 the story
        // title; any other value leaves shareTitle unset.
        if (mType == 1001) {
            shareTitle = getString(R.string.share_title_app);
        } else if (mType == 1002 || mType == 1003) {
            shareTitle = getString(R.string.share_title_group);
        } else if (mType == 1004 || mType == 1005) {
            shareTitle = getString(R.string.share_title_story);
        }

        shareUrl = getIntent().getStringExtra("shareUrl");
        shareContent = getIntent().getStringExtra("shareContent");

        // The right toolbar text acts as the send button. It starts disabled until at least one
        // contact is ticked.
        tvRightSure = (TextView) toolBar.findViewById(R.id.toolbar_tvb_right);

        tvRightSure.setEnabled(false);

        // Contacts load at startup when READ_CONTACTS is already granted, or once a grant is given
        // later in the dialog; it is requested whether or not a rationale is due.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != 0) {
            KLog.d("getPermission: ---------------未授权----");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUESCODE);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                    ToastUtils.showShort("未授权读取手机通讯录，请到应用管理去开启");
                } else {
                    KLog.d("getPermission: ----------------授权成功----");
                    getPhoneNumberFromMobile(mContext);
                }
            } else {
                KLog.d("getPermission: ----------------授权成功----");
                getPhoneNumberFromMobile(mContext);
            }
        }

        // The adapter is given the same datas list that getPhoneNumberFromMobile clears and
        // refills in place.
        mAdapter = new PhoneAddressAdapter(this, datas, R.layout.item_phone_address);
        rcvPhoneAddress.setLayoutManager(new LinearLayoutManager(this));
        rcvPhoneAddress.setAdapter(mAdapter);

    }

    @Override
    protected void setListener() {

        leadList.setOnTouchingLetterChangedListener(new MyLetterListView.OnTouchingLetterChangedListener() {
            public void onTouchingLetterChanged(final String s) {
                // Finds the first list position whose section matches the touched letter; -1 means
                // no contact starts with it, and the list does not move.
                int position = mAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    rcvPhoneAddress.scrollToPosition(position);
                }
            }
        });

        rcvPhoneAddress.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                ImageView imageView = (ImageView) itemView.findViewById(R.id.img_chose_icon);

                // The icon is picked from the state before the toggle. A selected item gets the
                // outline circle as it is unticked, and an unselected item gets the red circle.
                imageView.setImageDrawable(datas.get(position).isSelected() ? ContextCompat.getDrawable(mContext, R.drawable.shape_circle_line) :
                        SkinManager.getInstance().getDrawable(R.drawable.shape_circle_red));
                datas.get(position).setSelected(!datas.get(position).isSelected());

                // After every toggle the whole list is checked again, so unticking the last ticked
                // contact disables and greys the send button.
                if (canClick()) {
                    tvRightSure.setEnabled(true);
                    tvRightSure.setTextColor(SkinManager.getInstance().getColor(R.color.theme_color));
                } else {
                    tvRightSure.setEnabled(false);
                    tvRightSure.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_gray));
                }
            }
        });

    }

    @OnClick({R.id.toolbar_ivb_left, R.id.toolbar_tvb_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_ivb_left:
                finish();
                break;
            case R.id.toolbar_tvb_right:
                // Collects the ticked contacts in list order and joins their numbers with
                // semicolons. For example, ticked numbers 123 and 456 become "123;456", with no
                // trailing separator.
                List<PhoneAddress> data = mAdapter.getData();
                choseData.clear();
                for (int i = 0; i < data.size(); i++) {
                    if (datas.get(i).isSelected()) choseData.add(datas.get(i));
                }
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < choseData.size(); i++) {
                    stringBuffer.append(choseData.get(i).getPhoneNumber());
                    if (i != choseData.size() - 1) stringBuffer.append(";");
                }

                sendSMS(stringBuffer.toString());
                break;
        }
    }

    /**
     * Opens a message composer with the joined numbers in the address extra. The body is the
     * title, content and url joined with no separators.
     */
    private void sendSMS(String mobile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("smsto:"));
        intent.setType("vnd.android-dir/mms-sms");
        intent.putExtra("address", mobile);//携带收件人
        intent.putExtra("sms_body", shareTitle + shareContent + shareUrl);//携带短信内容
        startActivity(intent);
    }

    // 获取手机通讯录
    public ArrayList<PhoneAddress> getPhoneNumberFromMobile(Context mContext) {
        // Clears datas first, so a reload after the permission grant does not duplicate entries.
        // The query has no projection, filter or sort order.
        datas.clear();
        Cursor mCursor = mContext.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null,
                null, null);
        if (mCursor != null) {
            while (mCursor.moveToNext()) {
                // One entry is made per phone-number row, so a contact with two numbers appears
                // twice; rows with an empty number are skipped.
                String phoneNum = mCursor.getString(mCursor
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                if (TextUtils.isEmpty(phoneNum))
                    continue;
                String contactName = mCursor.getString(mCursor
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                // The sort key comes from the name's first character, already uppercased, run
                // through HanziToPinyin. Pinyin tokens add their pinyin, other tokens their source
                // text, and the result is uppercased again. If no tokens come back, the key is an
                // empty string.
                String firstAlbhbet = firstLetterOfName(contactName);
                ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(firstAlbhbet);
                StringBuilder sb = new StringBuilder();
                if (tokens != null && tokens.size() > 0) {
                    for (HanziToPinyin.Token token : tokens) {
                        if (HanziToPinyin.Token.PINYIN == token.type) {
                            sb.append(token.target);
                        } else {
                            sb.append(token.source);
                        }
                    }
                }
                String firstLetter = sb.toString().toUpperCase();

                KLog.d("--------" + firstLetter);
                if (firstLetter == null) firstLetter = "#";
                PhoneAddress information = new PhoneAddress(contactName, phoneNum, firstLetter, false);
                datas.add(information);

            }
            // The cursor is closed only after every row has been read.
            mCursor.close();
        }
        // String.compareTo orders the keys by character code, so for example "#" (0x23) comes
        // before "A" (0x41).
        Collections.sort(datas, comparator);

        return datas;
    }

    /**
     * @param fullName 全名
     * @return 获取第一个的首字母
     */
    public String firstLetterOfName(String fullName) {
        // Takes the first character of the name and upper-cases it; an empty name yields "#".
        if (TextUtils.isEmpty(fullName)) return "#";
        return ((fullName.charAt(0)) + "").toUpperCase();
    }

    /**
     * Orders contacts by their first spelling key. Keys must be non-null, since compareTo is
     * called on them.
     */
    Comparator comparator = new Comparator<PhoneAddress>() {
        @Override
        public int compare(PhoneAddress o1, PhoneAddress o2) {
            String before = o1.getFirstSpell();
            String next = o2.getFirstSpell();
            int flag = before.compareTo(next);
            if (flag == 0) {
                flag = before.compareTo(next);
            }
            return flag;
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUESCODE) {
            // A grant loads the contacts and refreshes the list; a denial only logs, so the list
            // stays empty.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                KLog.d("onRequestPermissionsResult: ------------授权成功");
                getPhoneNumberFromMobile(mContext);
                mAdapter.notifyDataSetChanged();
            } else {
                KLog.d("onRequestPermissionsResult: ------------未授权");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Returns true as soon as any contact is ticked; an empty list gives false.
     */
    private boolean canClick() {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isSelected()) {
                return true;
            }
        }
        return false;
    }
}

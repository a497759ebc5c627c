/*
 * Searches for a user by the typed keyword and shows the single match in a card. Tapping the
 * search icon, and every onResume, sends a non-empty keyword to the injected presenter. The
 * presenter answers with searchUserSuccess or searchUserEmpty, which switch between the result
 * card and the empty text. Tapping a row opens the user's personal page, and tapping its chat icon
 * opens a conversation.
 */
package com.obderix.wangwangprofile.addfollow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.garletra.baselib.util.BarUtils;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.addfollow.di.AddFollowModule;
import com.obderix.wangwangprofile.addfollow.di.DaggerAddFollowComponent;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.router.im.IMRouterHelper;
import com.obderix.wangwangsocial.commonservice.router.personal.PersonalRouterHelper;
import com.obderix.wangwangsocial.modelservice.entities.dto.SearchUserDTO;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ModuleProfile/AddFollowActivity", extras = LoginHelper.NEED_LOGIN)
public class AddFollowActivity extends BaseSkinActivity<AddFollowContact.Presenter> implements AddFollowContact.View{

    @BindView(R.id.resultRecyclerView)
    RecyclerView resultRecyclerView;
    @BindView(R.id.resultCardView)
    CardView resultCardView;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.searchView)
    ImageView searchView;
    @BindView(R.id.idEdit)
    EditText idEdit;

    /**
     * The adapter is given this same list object and is changed in place. Assigning a new list
     * here would leave the adapter showing the old one.
     */
    List<SearchUserDTO> userDTOS = new ArrayList<>();

    private AddFollowAdapter addFollowAdapter;

    /**
     * Starts the screen by class name rather than through the route path.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, AddFollowActivity.class));
    }

    @Override
    public void setupDagger2Component() {
        super.setupDagger2Component();
        DaggerAddFollowComponent.builder()
                .addFollowModule(new AddFollowModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_add_follow;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the search for any text still in the box, so coming back to the screen refreshes
        // the shown result. An empty box sends nothing.
        String keyword = idEdit.getText().toString();
        if(TextUtils.isEmpty(keyword)){
            return;
        }
        mPresenter.searchUser(keyword);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setTranslucent(this);
        addFollowAdapter = new AddFollowAdapter(userDTOS, this, this);
        resultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        resultRecyclerView.setAdapter(addFollowAdapter);
        addFollowAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes userDTOS, which holds at most one entry because searchUserSuccess
            // clears it first.
            int userId = userDTOS.get(position).getUserId();
            // chatImage is the only child view the adapter registers for clicks, so this switch
            // has one case. The numeric id is turned into a string for the conversation call.
            switch (view.getId()){
                case R.id.chatImage:
                    IMRouterHelper.toConversationActivity(this, String.valueOf(userId));
                    break;
            }
        });

        addFollowAdapter.setOnItemClickListener((adapter, view, position) -> {
            PersonalRouterHelper.toPersonalPage(userDTOS.get(position).getUserId());
        });
    }

    @OnClick(R.id.finishView)
    public void onFinishViewClicked() {
        finish();
    }

    @OnClick(R.id.searchView)
    public void onSearchViewClicked() {
        // Empty text is ignored, so the presenter never receives an empty keyword.
        String keyword = idEdit.getText().toString();
        if(TextUtils.isEmpty(keyword)){
            return;
        }
        mPresenter.searchUser(keyword);
    }

    @Override
    public void searchUserSuccess(SearchUserDTO userDTO) {
        resultCardView.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);
        // Clearing before adding keeps only the latest match.
        userDTOS.clear();
        userDTOS.add(userDTO);
        addFollowAdapter.notifyDataSetChanged();
    }

    @Override
    public void searchUserEmpty() {
        // userDTOS is not cleared, so the old entry stays in the adapter but its card is hidden.
        resultCardView.setVisibility(View.GONE);
        emptyText.setVisibility(View.VISIBLE);
    }
}

/*
 * Runs a three-page recommended-user pager whose cards are refilled from a DataProvider as the
 * user swipes. instantiateItem inflates a card, records it with its position in views and fills it
 * from provider.getUser(); destroyItem removes both the view and its record. setpager attaches a
 * page listener to an UltraViewPager. The listener tracks visited positions in list, starting from
 * 600. On each page change it refills the card two positions behind the direction of travel with a
 * fresh user. Tapping a card opens the user's profile, and the add icon hands the user to the
 * OnAddListener.
 */
package com.obderix.wangwangsocial.adapters.conversation;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obderix.base.image.ImageLoader;
import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.Label;
import com.obderix.wangwangsocial.data.model.RecommendUser;
import com.obderix.wangwangsocial.view.utrlvp.UltraViewPager;

import io.rong.imkit.widget.AsyncImageView;

import java.util.ArrayList;
import java.util.List;
import com.garletra.baselib.util.StrUtil;

public class RecommendUserAdapter extends PagerAdapter {

    private static final int COUNT = 3;
    private OnAddListener addListener;
    private DataProvider provider;
    //保存viewpager的position
    private List<Integer> list = new ArrayList<>();
    //保存viewpager的显示数据的View
    private List<ViewModel> views = new ArrayList<>();
    //是否第一次滑动
    private boolean isInit;
    //默认600
    private int newPagePostion = 600;

    public RecommendUserAdapter(DataProvider provider) {
        this.provider = provider;
    }

    @Override
    public int getCount() {
        return COUNT;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Records for the destroyed position are dropped so onPageSelected no longer finds and
        // refills a detached view.
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i).position == position) {
                views.remove(views.get(i));
            }
        }

    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_recommend_user, null);
        // The record lets onPageSelected find this card by its position later and refill it.
        views.add(new ViewModel(container, view, position));
        fillData(container, view);
        container.addView(view);
        return view;
    }

    /**
     * 设置用户数据
     */
    private void fillData(ViewGroup container, View view) {
        // Nothing is filled when the view or provider is null, or the provider has no user; the
        // card then keeps its earlier content.
        if (view != null && provider != null) {
            final RecommendUser user = provider.getUser();
            if (user == null) {
                return;
            }
            AsyncImageView ivHead = view.findViewById(R.id.ru_aiv_head);
            TextView tvName = view.findViewById(R.id.ru_tv_nickname);
            final LinearLayout labelLayout = view.findViewById(R.id.ru_ll_labels);
            TextView tvCommon = view.findViewById(R.id.ru_tv_common);
            ImageView ivAdd = view.findViewById(R.id.ru_iv_add);
            // The 58x58 avatar is requested only for a value StrUtil accepts as a URL.
            if (StrUtil.isUrl(user.getHeadUrl())) {
                String headUrl = ImageLoader.getInstance().convertUrl(user.getHeadUrl(), 58, 58);
                ivHead.setAvatar(headUrl, 0);
            }
            tvName.setText(user.getNickname());
            tvCommon.setText(String.format(container.getContext().getString(R.string.cvs_common_fried_size), user.getCommon()));
            fillLabel(user, labelLayout);

            // Both listeners capture this user and are replaced on every refill, so taps act on
            // the user now shown.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigationManager.gotoUserInfo(container.getContext(), user.getUserId());
                }
            });
            ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addListener != null) {
                        addListener.onAdd(user);
                    }
                }
            });
        }
    }

    /**
     * Adds label chips and at most one more icon. After each name is added to the total, a total
     * above 5 bumps i by one, so the entry becomes the icon at index 1 or later, and the loop's
     * own increment then skips the next label. For abcdef, g, h: abcdef at index 0 makes the total
     * 6 and i 1, so it is still a chip; the loop moves to index 2, so h becomes the icon and g is
     * never read.
     */
    private void fillLabel(RecommendUser user, LinearLayout labelLayout) {
        if (user.getLabels() != null) {
            labelLayout.removeAllViews();
            int count = 0;
            for (int i = 0, j = user.getLabels().size(); i < j; i++) {
                Label label = user.getLabels().get(i);
                count += label.getName().length();
                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(20));
                if (i == 0) {
                    imgParams.leftMargin = 0;
                } else {
                    imgParams.leftMargin = SizeUtils.dp2px(4);
                }
                imgParams.gravity = Gravity.CENTER_VERTICAL;
                if (count > 5) {
                    i++;
                }
                if (i > 1) {
                    ImageView more = new ImageView(labelLayout.getContext());
                    more.setLayoutParams(imgParams);
                    more.setImageResource(R.drawable.ic_label_more);
                    labelLayout.addView(more);
                    break;
                } else {
                    TextView textView = (TextView) View.inflate(labelLayout.getContext(), R.layout.item_ru_label, null);
                    textView.setLayoutParams(imgParams);
                    textView.setText(label.getName());
                    labelLayout.addView(textView);
                }
            }
        }
    }

    public void setAddListener(OnAddListener listener) {
        this.addListener = listener;
    }

    /**
     * Until this is called with the pager showing this adapter, cards keep the user they were
     * created with.
     */
    public void setpager(final UltraViewPager vp) {

        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int currentPage, float v, int i1) {
                // The first scroll callback records the default position 600 as visited, so the
                // starting page counts for later refills.
                if (!isInit) {
                    list.add(600);
                    isInit = true;
                }
            }

            @Override
            public void onPageSelected(int currentPage) {
                if (!list.contains(currentPage)) {
                    list.add(currentPage);
                }
                // Going 600 to 601 to 602: at 601, page 599 was never visited, so nothing happens.
                // At 602, page 600 is in list, so its card gets a new user and 600 leaves list
                // until it is selected again.
                if (currentPage > newPagePostion) {
                    int nextPage = currentPage - 2;
                    if (list.contains(nextPage)) {
                        for (int i = 0; i < views.size(); i++) {
                            if (views.get(i).position == nextPage) {
                                fillData(views.get(i).container, views.get(i).view);
                                list.remove(list.indexOf(nextPage));
                            }
                        }
                    }
                } else if (currentPage < newPagePostion) {
                    int nextPage = currentPage + 2;
                    if (list.contains(nextPage)) {
                        for (int i = 0; i < views.size(); i++) {
                            if (views.get(i).position == nextPage) {
                                fillData(views.get(i).container, views.get(i).view);
                                list.remove(list.indexOf(nextPage));
                            }
                        }
                    }
                }
                // Stored after the checks so the next selection is compared with this one.
                newPagePostion = currentPage;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Ties an instantiated card to its container and pager position so onPageSelected can find and
     * refill it.
     */
    class ViewModel {

        private ViewGroup container;
        private View view;
        private int position;

        public ViewModel(ViewGroup container, View view, int position) {
            this.container = container;
            this.view = view;
            this.position = position;
        }
    }


    public interface OnAddListener {
        void onAdd(RecommendUser user);
    }


    /**
     * Asked for a user each time a card is filled; returning null leaves the card unfilled.
     */
    public interface DataProvider {
        RecommendUser getUser();
    }
}

/*
 * Splits a group's emotion icons into pages and shows each page as a GridView inside a swipeable
 * pager. Each page holds up to rows × columns − 1 icons plus a trailing delete cell. Cell taps and
 * page selection go to one EmotionViewPagerListener. That listener should be set before init so
 * that it also receives the page count.
 */
package com.obderix.wangwangsocial.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.adapters.conversation.EmojiAdapter;
import com.obderix.wangwangsocial.adapters.conversation.EmotionPagerAdapter;
import com.obderix.wangwangsocial.data.model.EmotionGroup;
import com.obderix.wangwangsocial.data.model.EmotionIcon;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情viewpager
 */

public class EmotionViewPager extends ViewPager
{

    /**
     * A tap on any cell whose icon name equals this value is reported as onDelete instead of
     * onEmotionSelect, including a real icon with that name.
     */
    public static final String DELETE_KEY = "delete";

    private int emojiRows = 4;

    private int emojiColumns = 7;

    /**
     * Assigned only in the two-argument constructor, which the one-argument form delegates to;
     * used to inflate each page.
     */
    private Context context;

    private List<View> pagers;

    private EmotionViewPagerListener emotionViewPagerListener;

    public EmotionViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
    }

    public EmotionViewPager(Context context)
    {
        this(context, null);
    }

    /**
     * Rebuilds every page and replaces the adapter, so it can be called again for another group.
     * An empty group reports a page count of 0.
     */
    public void init(EmotionGroup emotionGroup)
    {
        pagers = getPagerViews(emotionGroup.getEmotions());
        EmotionPagerAdapter pagerAdapter = new EmotionPagerAdapter(pagers);
        setAdapter(pagerAdapter);
        setOnPageChangeListener(new EmotionPagerListener());
        if (emotionViewPagerListener != null)
        {
            emotionViewPagerListener.onPagerInited(pagers.size());
        }
    }

    public List<View> getPagerViews(List<EmotionIcon> emotionIcons)
    {
        // One cell per page is kept for the delete icon, so 4 rows of 7 columns carry 27 icons per
        // page.
        int itemSize = emojiColumns * emojiRows - 1;
        int totalSize = emotionIcons.size();
        int pageSize;
        // Ceiling division: 30 icons give 30 / 27 = 1 remainder 3, so 2 pages; 54 icons give
        // exactly 2 pages; 0 icons give no pages and an empty list.
        if (totalSize % itemSize == 0)
        {
            pageSize = totalSize / itemSize;
        }
        else
        {
            pageSize = totalSize / itemSize + 1;
        }
        List<View> views = new ArrayList<>();
        for (int i = 0; i < pageSize; i++)
        {
            GridView gv = (GridView) View.inflate(context, R.layout.layout_emotion_page, null);
            gv.setNumColumns(emojiColumns);
            List<EmotionIcon> list = new ArrayList<EmotionIcon>();
            // Earlier pages take a full slice of itemSize icons, and the last page takes the rest,
            // e.g. icons 27 to 29 of 30.
            if (i != pageSize - 1)
            {
                list.addAll(emotionIcons.subList(i * itemSize, (i + 1) * itemSize));
            }
            else
            {
                list.addAll(emotionIcons.subList(i * itemSize, totalSize));
            }
            //添加删除图标
            EmotionIcon deleteIcon = new EmotionIcon(0, DELETE_KEY);
            // The delete cell is appended after the icons, so on a short last page it follows the
            // last icon rather than filling the bottom-right cell.
            list.add(deleteIcon);
            final EmojiAdapter gridAdapter = new EmojiAdapter(context, list);
            gv.setAdapter(gridAdapter);
            gv.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    EmotionIcon emoji = gridAdapter.getItem(position);
                    // Taps are dropped when no listener has been set.
                    if (emotionViewPagerListener != null)
                    {
                        if (emoji.getName().equals(DELETE_KEY))
                        {
                            emotionViewPagerListener.onDelete();
                        }
                        else
                        {
                            emotionViewPagerListener.onEmotionSelect(emoji);
                        }
                    }

                }
            });
            views.add(gv);
        }
        return views;
    }

    public void setEmotionViewPagerListener(EmotionViewPagerListener emotionViewPagerListener)
    {
        this.emotionViewPagerListener = emotionViewPagerListener;
    }

    public interface EmotionViewPagerListener
    {
        void onEmotionSelect(EmotionIcon emotionIcon);

        void onDelete();

        void onPagerInited(int pagerCount);

        void onPagerPositionChanged(int position);
    }

    class EmotionPagerListener implements OnPageChangeListener
    {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {

        }

        @Override
        public void onPageSelected(int position)
        {
            // Only page selection is forwarded; scroll progress and scroll-state changes are
            // ignored.
            if (emotionViewPagerListener != null)
            {
                emotionViewPagerListener.onPagerPositionChanged(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {

        }
    }
}

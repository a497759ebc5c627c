/*
 * Runs an endless carousel over a fixed list of views, which can advance on its own, with a page
 * indicator built into a LinearLayout. The constructor connects the ViewPager to this adapter and
 * a page-change listener, starts on a page that maps to list item 0, builds the indicator and, if
 * asked, posts the timed Runnable. Page indexes map onto the list by modulo. The listener keeps
 * positions, the indicator and the selected view's click handler in step with the page, and the
 * Runnable advances from positions. stop() and start() pause and resume the timer, and a
 * PagerListener set through setListener receives clicks and scroll offsets.
 */
package com.base.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mironor.chao.C;

import java.util.List;

public class PagerAdapters extends android.support.v4.view.PagerAdapter {

	// 是否需要自动轮播图片
	private boolean isWhile = true;

	private ViewPager pager;

	private List<View> list;

	private Context context;

	private LinearLayout layout;

	/**
	 * Last selected page index; the auto-advance Runnable moves to positions + 1.
	 */
	private int positions;

	// 轮播时间
	private int Delayed = 2000;

	private Handler handler = new Handler();

	/**
	 * Index of the indicator dot now enabled; starts at 0, matching the dot that getmImage enables
	 * first.
	 */
	private int remove;

	// 轮播监听器
	private PagerListener pl;

	/**
	 * GRAPH builds one dot per view; TAG builds one TextView showing "current/total".
	 */
	private SIGN tag = SIGN.GRAPH;

	// 是否开始滚动
	private boolean isRoll = false;

	/**
	 * 标识滑动指示器类型
	 */
	public enum SIGN {
		TAG, GRAPH
	};

	public static PagerAdapters getInstance(List<View> list) {
		// Builds an adapter with no pager, layout or timer that only serves pages from list; the
		// delay keeps its 2000 ms default because 0 is not accepted.
		return new PagerAdapters(null, list, null, null, false, 0,
				SIGN.GRAPH);
	}

	/**
	 * 获取一个轮播图实例
	 * 
	 * @param context
	 *            上下文当前
	 * @param list
	 *            轮播展示集合
	 * @param pager
	 *            轮播View
	 * @param layout
	 *            指示器父容器
	 * @param isWhile
	 *            是否滚动
	 * @param Delayed
	 *            滚动时间
	 * @param tag
	 *            轮播指示器显示类型
	 * @return 返回轮播实例
	 */
	public static PagerAdapters getInstance(Context context, List<View> list,
			ViewPager pager, LinearLayout layout, boolean isWhile,
			int Delayed, SIGN tag) {

		return new PagerAdapters(context, list, pager, layout, isWhile,
				Delayed, tag);
	}

	public PagerAdapters(Context context, List<View> list, ViewPager pager,
			LinearLayout layout, boolean isWhile, int Delayed, SIGN tag) {
		this.tag = tag;

		if (context != null)
			this.context = context;

		if (list != null)
			this.list = list;

		if (pager != null && pager instanceof ViewPager) {
			this.pager = pager;
			pager.setOnPageChangeListener(new MyListener());
			pager.setAdapter(this);
			// Starts far from zero on a multiple of the list size, so the user can swipe back at
			// once and the first page is item 0; for 3 views, 500000000 % 3 = 2 gives page
			// 499999998, and 499999998 % 3 = 0.
			pager.setCurrentItem(500000000 - 500000000 % list.size());
		}
		if (layout != null) {
			this.layout = layout;
			getmImage();
		}
		if (Delayed > 0)
			this.Delayed = Delayed;

		this.isWhile = isWhile;
		if (this.isWhile) {
			handler.postDelayed(runnable, Delayed);
		}

	}

	@Override
	public int getCount() {
		// Any non-empty list reports Integer.MAX_VALUE pages, so the carousel never reaches an
		// end; instantiateItem folds the page number back onto the list.
		return list != null && list.size() > 0 ? Integer.MAX_VALUE : 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// One View object serves every page with the same remainder, and a View can have only one
		// parent, so it is detached from where it last sat before being added here.
		View v = list.get(position % list.size());
		ViewGroup parent = (ViewGroup) v.getParent();
		if (parent != null) {
			parent.removeView(v);
		}
		container.addView(v);
		return v;
	}

	/**
	 * Pages are left in the container; instantiateItem detaches a view when it is needed again.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

	}

	private Runnable runnable = new Runnable() {

		@Override
		public void run() {

			// Clears any pending run first, so this run re-posts exactly one follow-up.
			handler.removeCallbacks(runnable);
			positions++;
			pager.setCurrentItem(positions);
			handler.postDelayed(runnable, Delayed);
		}
	};

	class MyListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {

			// Each scroll-state change while auto-advance is on queues another run and sets
			// isRoll; the next onPageScrolled call removes all pending runs once and clears the
			// flag.
			if (isWhile) {
				handler.postDelayed(runnable, Delayed);
				isRoll = true;
			}
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

			if (isRoll) {
				handler.removeCallbacks(runnable);
				isRoll = false;
			}
			// Reports the list index of the page at the left edge and the fraction it has scrolled
			// away.
			if (pl != null)
				pl.scrolled(arg0 % list.size(), arg1);
		}

		@Override
		public void onPageSelected(int arg0) {

			positions = arg0;

			int index = arg0 % list.size();

			View v = list.get(index);

			// The click listener is attached only when a view's page is selected, and it reports
			// the current item folded onto the list.
			v.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if (pl != null)
						pl.onClick(v, pager.getCurrentItem() % list.size());

				}
			});
			if (layout != null && tag == SIGN.GRAPH) {
				layout.getChildAt(index).setEnabled(true);

				// Enables the new dot and disables the one recorded in remove; moving from item 0
				// to item 1 turns dot 1 on and dot 0 off, and remove becomes 1.
				if (remove != index) {
					layout.getChildAt(remove).setEnabled(false);
					remove = index;
				}
			} else if (layout != null && tag == SIGN.TAG) {
				((TextView) layout.getChildAt(0)).setText((index + 1) + "/"
						+ list.size());
			}
		}
	}

	// 暂停轮播
	public void stop() {
		handler.removeCallbacks(runnable);
	}

	// 继续轮播
	public void start() {
		// Removing first means repeated start() calls still leave a single pending run.
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, Delayed);
	}

	private void getmImage() {
		if (tag == SIGN.GRAPH) {
			for (int i = 0; i < list.size(); i++) {
				View view = new View(context);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						20, 20);
				// Dots are 20 by 20 raw pixels with a left margin from DpUtil.dip2px(5.0F); all
				// start disabled, and the first is enabled below.
				params.leftMargin = DpUtil.dip2px(5.0F);
				view.setLayoutParams(params);
				view.setEnabled(false);
				view.setBackgroundResource(C.getIdByName("drawable.pager_oval"));
				layout.addView(view);
			}
			if (layout.getChildCount() > 0) {
				layout.getChildAt(0).setEnabled(true);
			}
		} else if (tag == SIGN.TAG) {
			TextView tv = new TextView(context);
			tv.setTextColor(Color.WHITE);
			// onPageSelected later rewrites child 0 of layout, so this TextView is the one updated
			// only if layout was empty before.
			tv.setText("1/" + list.size());
			layout.addView(tv);
		}
	}

	// 设置滚动监听器
	public void setListener(PagerListener pl) {
		this.pl = pl;
	}

	public interface PagerListener {

		public void onClick(View v, int position);

		public void scrolled(int position, float positionOffset);

	}

}

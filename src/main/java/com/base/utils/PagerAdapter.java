package com.base.utils;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mironor.chao.C;

import java.util.List;

/**
 * Endless carousel: page indexes run up to Integer.MAX_VALUE and map onto list by modulo, so any
 * list of three or more views works without wrap-around logic. A list of one or two views has just
 * its own pages, since the pages on either side of the shown one would need the same view.
 */
public class PagerAdapter extends android.support.v4.view.PagerAdapter {

	// 是否需要自动轮播图片
	private boolean isWhile = true;

	private ViewPager pager;

	private List<View> list;

	private Context context;

	private LinearLayout layout;

	private int positions;

	// 轮播时间
	private int Delayed = 2000;

	private Handler handler = new Handler();

	private int remove;

	public PagerAdapter(Context context, List<View> list,
			ViewPager pager, LinearLayout layout,
			boolean isWhile, int Delayed) {
		// A null list leaves every field unset and no pager wired; getCount then reports 0.
		if (list == null)
			return;
		this.list = list;
		this.context = context;
		this.layout = layout;
		this.isWhile = isWhile;
		this.Delayed = Delayed;

		if (layout != null)
			getmImage();

		if (pager != null) {
			this.pager = pager;
			pager.setOnPageChangeListener(new MyListener());
			pager.setAdapter(this);
			// Start far from zero and on a multiple of the list size so the user can swipe left at
			// once and the first page shown is list item 0; e.g. size 3 gives 10000 - 1 = 9999,
			// and 9999 % 3 = 0. A list of one or two views starts on item 0 as it is.
			if (list.size() > 2)
				pager.setCurrentItem(10000 - 10000 % list.size());

		}

		if (isWhile)
			handler.postDelayed(runnable, Delayed);

	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size() < 3 ? list.size() : Integer.MAX_VALUE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Each view is reused for many positions, so it is detached from its previous parent
		// before being added, or addView would throw.
		View v = list.get(position % list.size());
		ViewGroup parent = (ViewGroup) v.getParent();
		if (parent != null) {
			parent.removeView(v);
		}
		container.addView(v);
		return v;
	}

	/**
	 * Left empty on purpose: removing the view here could take it out while the same view is shown
	 * at another position.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

	}

	class MyListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int arg0) {

			positions = arg0;

			int index = arg0 % list.size();

			View v = list.get(index);

			v.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					ToastUtils.showCToast("被点击了第"
							+ pager.getCurrentItem() % list.size() + "页");
				}
			});
			if (layout != null) {
				layout.getChildAt(index).setEnabled(true);

				// remove holds the index of the dot that is currently lit; only that one is
				// switched off, so one dot stays enabled.
				if (remove != index) {
					layout.getChildAt(remove).setEnabled(false);
					remove = index;
				}
			}
		}
	}

	// 暂停轮播
	public void stop() {
		handler.removeCallbacks(runnable);
	}

	// 继续轮播
	public void start() {
		handler.postDelayed(runnable, Delayed);
	}

	private Runnable runnable = new Runnable() {

		@Override
		public void run() {

			// Clearing first keeps a single pending tick even if start() was also called.
			handler.removeCallbacks(runnable);
			positions++;
			// past the last page of a list of one or two views, back to its first
			pager.setCurrentItem(positions < getCount() ? positions : 0);
			handler.postDelayed(runnable, Delayed);
		}
	};

	/**
	 * One dot per list item, all off except the first, matching the first page at a multiple of
	 * the list size.
	 */
	private void getmImage() {
		for (int i = 0; i < list.size(); i++) {
			View view = new View(context);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					20, 20);
			params.leftMargin = 5;
			view.setLayoutParams(params);
			view.setEnabled(false);
			view.setBackgroundResource(C.getIdByName("drawable.pager_oval"));
			layout.addView(view);
		}
		if (layout.getChildCount() > 0) {
			layout.getChildAt(0).setEnabled(true);
		}

	}
}

/*
 * Holds a row of editable tags followed by one add button, inside the flow layout it extends. The
 * constructor places one empty EditText and then the button, and every later tag is inserted just
 * before the button, so the button stays the last child. A text watcher on each tag shows the
 * button while that tag has text and hides it when the tag is emptied. addTag only inserts a tag
 * when the newest tag is non-empty and fewer than five exist, and getLabels reads the trimmed text
 * of each tag by its child position.
 */
package com.selbedex.wang.view.flowlayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selbedex.wang.R;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;

/**
 * 动态调整标签个数的布局
 */
public class AddTagLayout extends FlowLayout {
    /**
     * Kept as the last child, because every new tag is inserted ahead of it; the tag watchers
     * switch its visibility.
     */
    private TextView tvAdd; //添加标签按钮
    /**
     * Holds a single listener that is replaced on each set; while it is null, additions are not
     * reported.
     */
    private OnTagNumChangeListener listener;

    public AddTagLayout(Context context) {
        this(context, null);
    }

    public AddTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTag();
    }

    /***
     * 初始化界面
     */
    private void initTag() {
        EditText editText = addNewEditText(0);
        // subscribeOn posts the subscription to the main looper, so the watcher first runs after
        // this method has assigned tvAdd below.
        addTextChangeWatcher(editText);
        //添加一个点击添加布局
        tvAdd = new TextView(getContext());
        tvAdd.setTextColor(getThemeColor());
        tvAdd.setText("添加");
        tvAdd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvAdd.setVisibility(View.VISIBLE);
        tvAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addTag();
            }
        });
        addView(tvAdd);

        //设置标签的外边距
        MarginLayoutParams tvMlp = new MarginLayoutParams(tvAdd.getLayoutParams());
        // addView above gave tvAdd default layout params, which are copied here to add 5dp top and
        // bottom margins; with density 2, dp2px(5) gives 10.5 and the cast yields 10 px.
        tvMlp.setMargins((int) dp2px(0), (int) dp2px(5), (int) dp2px(0), (int) dp2px(5));
        tvAdd.setLayoutParams(tvMlp);

    }

    /***
     * 添加一个新的edittext标签
     *
     * @param index : edittext在布局中的位置
     */
    @NonNull
    private EditText addNewEditText(int index) {
        EditText tagView = new EditText(getContext());
        tagView.setHint("点击填写");
        tagView.setBackground(getGradientDrawable());
        tagView.setHintTextColor(getThemeColor());
        tagView.setTextColor(getThemeColor());
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tagView.setPaddingRelative((int) dp2px(5), (int) dp2px(0), (int) dp2px(5), (int) dp2px(0));
        tagView.setGravity(Gravity.CENTER);
        // The view is added before its layout params are read, because the parent assigns them in
        // addView; the index puts the tag ahead of the add button.
        addView(tagView, index);
        ViewGroup.LayoutParams lp = tagView.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置标签的外边距
        MarginLayoutParams mlp = new MarginLayoutParams(lp);
        // Copying into MarginLayoutParams and setting them back gives every tag a 5dp margin on
        // all sides.
        mlp.setMargins((int) dp2px(5), (int) dp2px(5), (int) dp2px(5), (int) dp2px(5));
        tagView.setLayoutParams(mlp);
        return tagView;
    }

    /***
     * 添加监听标签是否输入
     */
    private void addTextChangeWatcher(EditText tagView) {
        // Each tag gets its own subscription, so editing any tag can change the add button's
        // visibility.
        RxTextView.textChangeEvents(tagView)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<TextViewTextChangeEvent>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        // Runs on every text change: an empty tag hides the add button and any
                        // text shows it.
                        if (TextUtils.isEmpty(textViewTextChangeEvent.text())) {
                            tvAdd.setVisibility(View.GONE);
                        } else {
                            tvAdd.setVisibility(View.VISIBLE);
                        }
                        // Returning false drops every event, so the predicate acts only through
                        // its visibility side effect and the subscriber receives nothing.
                        return false;
                    }
                })
                .subscribe();
    }


    /***
     *  添加一个标签
     */
    public void addTag() {
        // The add button is the last child, so childCount - 2 is the newest tag; getChildAt
        // returns null if that index does not exist.
        int childCount = getChildCount();
        EditText lastEditText = (EditText) getChildAt(childCount - 2);
        if (lastEditText == null ||
                lastEditText.getText().length() != 0) {
            // Six children means five tags plus the button, which is the cap.
            if (childCount >= 6) { //子控件数包含加号
                Toast.makeText(getContext(), "最多五个标签", Toast.LENGTH_SHORT).show();
            } else {
                // The listener is called before the insertion: with three tags the child count is
                // 4, so it receives 3, the index the new tag will take.
                if (listener != null) {
                    //标签的下标不计算加号
                    listener.TagNumChanged(getChildCount() - 1);
                }
                // Inserting at childCount - 1 places the tag just before the button.
                addTextChangeWatcher(addNewEditText(childCount - 1));
            }
        }
    }

    /***
     * 设置标签个数改变的监听器
     */
    public void setTagNumChangeListener(OnTagNumChangeListener listener) {
        this.listener = listener;
    }

    public interface OnTagNumChangeListener {
        /**
         * @param index 标签被添加的位置,从0开始
         */
        void TagNumChanged(int index);
    }

    private GradientDrawable getGradientDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // A transparent fill means only the themed 1dp outline with 3dp corners is visible.
        gradientDrawable.setColor(getResources().getColor(R.color.transparent));
        gradientDrawable.setCornerRadius(dp2px(3));
        gradientDrawable.setStroke((int) dp2px(1), getThemeColor());
        gradientDrawable.setBounds(0, 0, getWidth(), getHeight());
        return gradientDrawable;
    }

    private float dp2px(int num) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the callers' int cast rounds to the nearest pixel; for example,
        // density 1.5 and 5dp give 8.0, which becomes 8.
        return num * scale + 0.5f;
    }

    private int getThemeColor() {
        TypedValue primaryValue = new TypedValue();
        // resolveRefs set to true follows references, so data holds the final color used for text,
        // hints and strokes.
        getContext().getTheme().resolveAttribute(R.attr.wwThemeColor, primaryValue, true);
        return primaryValue.data;
    }

    public String[] getLabels() {
        int count = getChildCount();
        // The array is sized by all children, so the add button's slot stays null and each tag's
        // slot matches its child index.
        String[] content = new String[count];
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                content[i] = ((EditText) child).getText().toString().trim();
            }
        }
        return content;
    }
}

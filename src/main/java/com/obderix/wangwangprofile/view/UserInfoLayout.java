/*
 * A labelled profile row that shows its value either as read-only text or, after
 * setEditableText(true), in an edit field that starts with that same text. The constructor
 * inflates the row layout into this view, applies the title and divider attributes from XML, hides
 * the edit field and installs a chain of input filters on it. getValueText reads the edit field
 * first and falls back to the read-only text, so the current value can be read in either mode.
 * Selection and activation are passed to the value text only, since neither override calls super.
 */
package com.obderix.wangwangprofile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obderix.wangwangprofile.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserInfoLayout extends RelativeLayout {

    private TextView keyTitle;
    private TextView valueText;
    private EditText valueEdit;
    private View divider;

    public UserInfoLayout(Context context) {
        this(context, null);
    }

    public UserInfoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public UserInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true adds the layout's children directly under this
        // RelativeLayout, which is what lets the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.profile_view_userinfo, this, true);
        keyTitle = findViewById(R.id.keyTitle);
        valueText = findViewById(R.id.valueText);
        valueEdit = findViewById(R.id.valueEdit);
        divider = findViewById(R.id.divider);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.profile_UserInfoView);
        String title = typedArray.getString(R.styleable.profile_UserInfoView_profile_user_title);
        // The title is null when the attribute is absent, and the divider is shown unless the
        // attribute says otherwise.
        boolean showDivider = typedArray.getBoolean(R.styleable.profile_UserInfoView_profile_user_showDivider, true);

        keyTitle.setText(title);
        // A hidden divider uses INVISIBLE, so it keeps its space and the row height is the same
        // whether or not it is shown.
        divider.setVisibility(showDivider ? VISIBLE : INVISIBLE);
        // The row starts in read-only mode; only setEditableText(true) reveals the edit field.
        valueEdit.setVisibility(GONE);

        // Filters run in array order on each edit, and each one gets the previous filter's output
        // as its source; returning "" drops the insertion and returning null keeps it unchanged.
        valueEdit.setFilters(new InputFilter[]{new InputFilter() {//禁止输入空格
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The whole source is compared with a single space, so an insertion that merely
                // contains a space is not caught here; the third filter rejects it anyway.
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        }, new InputFilter() {//禁止输入特殊字符
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Any one listed ASCII or full-width punctuation mark anywhere in the insertion
                // rejects the whole insertion, not just that character.
                Pattern pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) {
                    return "";
                } else {
                    return null;
                }

            }
        }, new InputFilter() {//只允许字母、数字、汉字和下划线
            // The class is negated, so find() succeeds on the first character that is not an ASCII
            // letter, digit, underscore or ideograph in the given range; for example "ab-1" is
            // dropped whole because of '-'.
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = pattern.matcher(source);
                if (!matcher.find()) {
                    return null;
                } else {
                    return "";
                }

            }
        },new InputFilter (){//设置最大输入
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Length is weighted: characters up to U+007F count 1 and all others count 2,
                // against a budget of 20, so 20 Latin letters or 10 Chinese characters fill it.
                int destInt = 0;
                int i;
                for(i=0;destInt <= 20 && i<dest.length();i++) {
                    if(dest.charAt(i) <= '\u007F') {
                        destInt = destInt +1;  //英文占1个字符

                    }
                    else {
                        destInt = destInt +2;  //亚洲字符占两个字符
                    }
                }
                if(destInt>20)
                {
                    return dest.subSequence(0, i-1);
                }
                // The insertion is counted on top of the existing weight, and j ends one past the
                // character that pushed the total over 20, so j-1 keeps only the characters before
                // it. Example: existing weight 18 and inserted "abc" give 19, 20, 21, so j is 3
                // and "ab" is kept.
                int j;
                // 继续在已有长度上累计新输入的字符
                for(j=0;destInt <= 20 && j<source.length();j++) {
                    if(source.charAt(j) <= '\u007F') {
                        destInt++; //英文占1个字符
                    }
                    else {
                        destInt = destInt+2; //亚洲字符占两个字符
                    }

                }
                if(destInt>20)
                {
                    return source.subSequence(0,j-1); //源字符串中有部分内容符合要求
                }
                else
                {
                    // Within budget the whole insertion is returned, which has the same effect as
                    // accepting it unchanged.
                    return source.subSequence(0,j); //全部符合要求
                }

            }


        }
        });
    }

    /**
     * Sets only the read-only text; while the edit field is non-empty, getValueText keeps
     * returning the edit field's content instead.
     */
    public void setValueText(String userName) {
        valueText.setText(userName);
    }


    /**
     * The hint belongs to the read-only text and appears only while that text is empty.
     */
    public void setValuetHint(String hint) {
        valueText.setHint(hint);
    }

    /**
     * An emptied edit field falls back to the read-only text, so clearing the field while editing
     * yields the earlier value rather than an empty string.
     */
    public String getValueText() {
        if (TextUtils.isEmpty(valueEdit.getText()))
            return valueText.getText().toString();
        else
            return valueEdit.getText().toString();
    }

    /**
     * Entering edit mode copies the read-only text into the edit field, puts the cursor at its
     * end, focuses it and asks for the soft keyboard. Leaving edit mode only swaps visibility and
     * copies nothing back, so edited text is read through getValueText.
     */
    public void setEditableText(boolean editable) {
        if (editable) {
            valueEdit.setVisibility(VISIBLE);
            valueEdit.setText(valueText.getText());
            valueEdit.setSelection(valueText.getText().length());
            valueEdit.setCursorVisible(true);
            valueEdit.requestFocus();
            valueText.setVisibility(GONE);
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(valueEdit, 0);

        } else {
            valueEdit.setVisibility(GONE);
            valueText.setVisibility(VISIBLE);
        }
    }


    public void setValueTextColor(int color) {
        valueText.setTextColor(color);
    }

    @Override
    public void setSelected(boolean selected) {
        valueText.setSelected(selected);
    }

    @Override
    public void setActivated(boolean activated) {
        valueText.setActivated(activated);
    }

    /**
     * Watchers are added, not replaced, and observe only the edit field; each call registers one
     * more.
     */
    public void setOnTextChangeListener(DefTextWatcher textWatcher) {
        valueEdit.addTextChangedListener(textWatcher);
    }

    /**
     * No-op TextWatcher, so callers override only the callbacks they need.
     */
    public static class DefTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}

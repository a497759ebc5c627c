/*
 * A four-digit code entry field that hides the EditText's own text and cursor and instead paints
 * one shadowed rounded box per digit, an outline on the box for the next digit, and each typed
 * digit centred in its box. The constructor reads optional colours from XML, resolves them through
 * the skin manager, sizes everything in density-scaled pixels and caps input at the digit count.
 * Each text change records the length, notifies the input-end listener once all four digits are
 * present, and redraws. setVerficationError colours the digits for the next draw only, because
 * drawPassword clears the flag after drawing.
 */
package com.obderix.wangwangprofile.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.garletra.baselib.manager.SkinManager;
import com.obderix.wangwangprofile.R;

import java.io.Serializable;

/**
 * Description:验证码输入框控件
 */

public class VerificationView extends AppCompatEditText {
    /**
     * 单个文字的宽高
     */
    private int width, height;
    /**
     * 方框之间的间距
     */
    private int roundSpace;
    /**
     * 输入文字个数
     */
    private int textTotalCount;
    /**
     * 方框边线的宽
     */
    private int lineWidth = 1;

    /**
     * 文字颜色
     */
    private int defTextColor, errorTextColor;

    /**
     * 线条颜色
     */
    private int lineColor;

    /**
     * 阴影颜色
     */
    private int shadowColor;


    /**
     * 阴影高度及模糊半径
     */
    private int shadowHeight, shadowRadius;

    /**
     * 文字笔
     */
    private Paint textPaint;

    /**
     * 线条笔
     */
    private Paint linePaint;

    /**
     * 填充色
     */
    private Paint roundPaint;

    /**
     * 数字输入结束回调
     */
    private OnInputEndListener onInputEndListener;

    /**
     * 输入字符总个数
     */
    private int currentTextLength;

    /**
     * Set by setVerficationError, cleared by clear and by drawPassword after one pass, so the
     * error colour lasts a single draw.
     */
    boolean isError = false;

    /**
     * Receives the full text each time its length reaches the digit count.
     */
    public interface OnInputEndListener extends Serializable {
        public void onInputEnd(String password);
    }

    public VerificationView(Context context) {
        this(context, null);
    }

    public VerificationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read through the theme with defStyleAttr, so a default style can also
        // supply these colours.
        TypedArray a =
                context.getTheme().obtainStyledAttributes(
                        attrs, R.styleable.profile_Dialog_Verification,
                        defStyleAttr, 0);

        // Goes only through attributes actually set; colors not given in XML keep these defaults.
        lineColor = Color.WHITE;
        defTextColor = Color.BLACK;
        errorTextColor = Color.RED;
        shadowColor = Color.RED;
        int n = a.getIndexCount();

        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.profile_Dialog_Verification_profile_dialog_line) {
                lineColor = offsetColor(a, attr, Color.WHITE);
            } else if (attr == R.styleable.profile_Dialog_Verification_profile_dialog_text_def) {
                defTextColor = offsetColor(a, attr, Color.BLACK);
            } else if (attr == R.styleable.profile_Dialog_Verification_profile_dialog_text_error) {
                errorTextColor = offsetColor(a, attr, Color.RED);
            } else if (attr == R.styleable.profile_Dialog_Verification_profile_dialog_shadow) {
                shadowColor = offsetColor(a, attr, Color.RED);
            }
        }

        a.recycle();
        // Shadow offset is 4dp and blur 3dp; the offset is also added to the measured height so
        // the shadow under each box stays inside the view.
        shadowHeight = (int) (4.0f * getResources().getDisplayMetrics().density);
        shadowRadius = (int) (3.0f * getResources().getDisplayMetrics().density);

        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);


        // The box fill is white whatever the attributes say; only its shadow uses the configured
        // colour.
        roundPaint = new Paint();
        roundPaint.setColor(Color.WHITE);
        roundPaint.setStrokeWidth(lineWidth);
        roundPaint.setAntiAlias(true);
        roundPaint.setStyle(Paint.Style.FILL);
        roundPaint.setShadowLayer(shadowRadius, 0, shadowHeight, shadowColor);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(defTextColor);
        textPaint.setTextSize(
                24 * getResources().getDisplayMetrics().density);
        textPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "sf-pro-display_medium.ttf"));

        // Boxes are 40dp wide and 45dp tall with a 10dp gap; at density 2 that is 80 by 90 pixels
        // with 20 pixels between boxes.
        width = (int) (40.0f * getResources().getDisplayMetrics().density);
        height = (int) (45.0f * getResources().getDisplayMetrics().density);
        roundSpace = (int) (10.0f * getResources().getDisplayMetrics().density);
        textTotalCount = 4;
        setInputType(InputType.TYPE_CLASS_NUMBER);

        // The real text is transparent and the cursor hidden, so only the painted boxes and digits
        // show while the EditText still handles focus, typing and the keyboard.
        setTextColor(Color.TRANSPARENT);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setCursorVisible(false);
        // LengthFilter trims input past four characters, so onTextChanged never sees more than the
        // full code.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(textTotalCount)});
        // Before API 28, hardware acceleration draws shadow layers only for text, so the box
        // shadows need a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setBackgroundColor(Color.TRANSPARENT);
    }


    public void setOnInputEndListener(OnInputEndListener l) {
        this.onInputEndListener = l;
    }


    /**
     * Takes the attribute's colour, and if the attribute references a resource, looks up a skin
     * colour by that resource's entry name and uses its default colour instead. A literal colour
     * (resource id 0) or a name without a skin entry keeps the XML value.
     */
    private int offsetColor(TypedArray array, int attIndex, int def) {
        int color = array.getColor(attIndex, def);
        int resId = array.getResourceId(attIndex, 0);
        if (resId == 0) {
            return color;
        }
        String resName = getResources().getResourceEntryName(resId);
        ColorStateList colorStateList = SkinManager.getInstance().getColorByName(resName);
        if (colorStateList != null) {
            color = colorStateList.getDefaultColor();
        }
        return color;
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onDraw(Canvas canvas) {
        String str = getWords();
        // Slot i starts at i * (width + roundSpace + 2); with width 80 and gap 20 the slots begin
        // at 0, 102, 204 and 306. Boxes are drawn width by width with a 3dp corner radius.
        for (int i = 0; i < textTotalCount; i++) {
            canvas.drawRoundRect((width + roundSpace + 2) * i,
                    0,
                    (width + roundSpace + 2) * i + width,
                    width, (int) (3.0f * getResources().getDisplayMetrics().density),
                    (int) (3.0f * getResources().getDisplayMetrics().density), roundPaint);
        }
        // Outlines the slot whose index equals the current length, i.e. the next digit to type;
        // with two digits entered, the outline goes on the box at x 204.
        canvas.drawRoundRect(str.length() * (width + roundSpace + 2),
                0,
                str.length() * (width + roundSpace + 2) + width,
                width, (int) (3.0f * getResources().getDisplayMetrics().density),
                (int) (3.0f * getResources().getDisplayMetrics().density), linePaint);
        drawPassword(canvas);
    }

    /**
     * 绘制文字
     *
     * @param canvas 画布
     */
    private void drawPassword(Canvas canvas) {
        String str = getWords();
        if (TextUtils.isEmpty(str))
            return;

        // x holds the vertical reference, half of height minus shadowHeight, and y holds half the
        // box width, which is added to each slot's left edge to give its centre; both are computed
        // in integer arithmetic.
        float x = (height - shadowHeight) / 2;
        float y = width / 2;
        for (int i = 0; i < str.length(); i++) {
            float cx = (width + roundSpace + 2) * i + y;
            String start_str = String.valueOf(str.charAt(i));

            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float distance = (fontMetrics.descent - fontMetrics.ascent);

            float txtWidth = textPaint.measureText(start_str);
            if (isError)
                textPaint.setColor(errorTextColor);
            else
                textPaint.setColor(defTextColor);
            // The baseline is x plus a quarter of the font's ascent-to-descent span, and each
            // digit is shifted left by half its measured width so it is centred on cx.
            canvas.drawText(start_str, cx - txtWidth / 2, distance / 4 + x,
                    textPaint);
        }

        // Any later redraw, such as the next typed digit, goes back to the default colour.
        isError = false;
    }


    @Override
    protected void onTextChanged(CharSequence text, int start,
                                 int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        currentTextLength = text.toString().length();
        if (textTotalCount == currentTextLength && onInputEndListener != null) {
            onInputEndListener.onInputEnd(text.toString());
        }

        invalidate();
    }

    /**
     * 获取输入的文本内容
     *
     * @return 输入的文本内容
     */
    public String getWords() {
        return getText().toString();
    }

    /**
     * 设置验证码错误
     */
    public void setVerficationError() {
        isError = true;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The superclass size is replaced by a fixed one: four boxes, three gaps and 2 pixels per
        // box across, and box height plus a border on both sides plus the shadow offset down. At
        // density 2 that is 8 + 60 + 320 = 388 by 2 + 90 + 8 = 100 pixels.
        setMeasuredDimension(
                textTotalCount * 2 + ((textTotalCount - 1) * roundSpace + textTotalCount * width),
                lineWidth * 2 + height + shadowHeight);

    }

    public void clear() {
        // setText triggers onTextChanged, which records length 0 and redraws without calling the
        // listener.
        setText("");
        isError = false;
        invalidate();
    }
}

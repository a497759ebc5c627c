/*
 * Drives the story editor's style pickers and sends media to QiNiuManager. Each upload method
 * sends a local file and, on success, hands the returned URL to the view to insert as an image or
 * audio, or to use as a cover; failures do nothing. setPickerData fills four carousels (list
 * symbol, font, colour, size). It also attaches page listeners that wrap the selected position by
 * the item count, run a RichEditor command or a view call, and then refresh all four adapters. The
 * fields isclick and isfont keep their values between selections.
 */
package com.obderix.wangwangsocial.ui.story.presenter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.mironor.system.LogUtils;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.story.richeditor.RichEditor;
import com.obderix.wangwangsocial.ui.story.view.EditorView;
import com.obderix.wangwangsocial.util.QiNiuManager;
import com.obderix.wangwangsocial.view.CarouselPicker;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class EditorPresenter extends BasePresenter<EditorView> {
    private QiNiuManager manager;
    /**
     * Nine list-style images; the index order must match the positionTag branches in the symbol
     * listener (1 numbers, 2 lower, 3 upper, 4 Roman, 5 CJK, 6 circle, 7 square, 8 disc).
     */
    private static final int[] symbolRes = new int[]{
            R.mipmap.font_nine,
            R.mipmap.font_one,
            R.mipmap.font_two,
            R.mipmap.font_three,
            R.mipmap.font_four,
            R.mipmap.font_five,
            R.mipmap.font_six,
            R.mipmap.font_seven,
            R.mipmap.font_eight
    };

    /**
     * Seven font images whose indices match the seven font descriptor strings in the font
     * listener.
     */
    private static final int[] fontRes = new int[]{
            R.mipmap.font_kaiti,
            R.mipmap.font_pingfang_n,
            R.mipmap.font_pingfang_c,
            R.mipmap.font_pingfang_x,
            R.mipmap.font_songti,
            R.mipmap.font_wawa,
            R.mipmap.font_youyuan
    };

    /**
     * Sixteen colour strings, given straight to the colour carousel and parsed with
     * Color.parseColor when a colour is picked.
     */
    private static final String[] colorRes = {"#000000", "#ffd200", "#ff9500", "#ff2d3c", "#f677fe", "#995200", "#8659f7", "#0064cf", "#009e4a", "#f06a31", "#5f5f5f", "#9b9b9b", "#adadad", "#cdcdcd", "#dcdcdc", "#eaeaea"};
    /**
     * Point sizes shown as labels; the size listener passes the 1-based index, not these values.
     */
    private static final int[] sizeRes = {10, 13, 16, 18, 24, 32, 36};
    /**
     * Set after each symbol selection; if still set at the next one, setOrderNumbers runs before
     * the new style is applied.
     */
    private boolean isclick = false;
    private boolean isfont = false;
    public EditorPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        // The upload manager is built on the same CompositeDisposable given to the base presenter.
        this.manager = new QiNiuManager(disposables);
    }

    /**
     * 上传图片
     *
     * @param path
     */
    public void uploadImage(String path) {
        // On success the URL goes to the view with the type "image"; onFail is empty, so a failed
        // upload changes nothing in the editor.
        manager.uploadFile(path, new QiNiuManager.OnSingleUploadListener() {
            @Override
            public void onSuccess(String url) {
                getView().insertImage(url, "image");
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * 封面上传图片
     *
     * @param path
     */
    public void updateImage(String path) {
        // Same upload flow, but the URL becomes the cover through the view's updateImage.
        manager.uploadFile(path, new QiNiuManager.OnSingleUploadListener() {
            @Override
            public void onSuccess(String url) {
                getView().updateImage(url);
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * 上传音乐
     * @param path
     */
    public void uploadAudio(String path) {
        // Same upload flow; the resulting URL is inserted into the editor as audio.
        manager.uploadFile(path, new QiNiuManager.OnSingleUploadListener() {
            @Override
            public void onSuccess(String url) {
                getView().insertAudio(url);
            }

            @Override
            public void onFail() {

            }
        });
    }
    /**
     * 计算指定字符串出现的次数
     *
     * @param s        源字符串
     * @param searchS2 查找的字符串
     * @return 出现的次数
     */
    public int strCount(String s, String searchS2) {
        // Counts non-overlapping matches: for "aaaa" and "aa", matches at 0 and 2 move start to 4,
        // which ends the loop with 2. An empty s gives 0.
        int count = 0;
        int start = 0;
        while (!TextUtils.isEmpty(s) && s.indexOf(searchS2, start) >= 0 && start < s.length()) {
            count++;
            // Moves past the whole match, so overlapping occurrences are not counted.
            start = s.indexOf(searchS2, start) + searchS2.length();
        }
        LogUtils.showTagE(searchS2 + "出现的次数为" + count);
        return count;
    }

    /**
     * 显示选中图（字体，字号，字色，符号）
     */
    public void setPickerData(Context context, final RichEditor mEditor, final CarouselPicker symbolPicker, final CarouselPicker fontPicker, final CarouselPicker colorPicker, final CarouselPicker sizePicker) {
        List<CarouselPicker.PickerItem> symbolRes_list = new ArrayList<>();
        for (int i = 0; i < symbolRes.length; i++) {
            symbolRes_list.add(new CarouselPicker.DrawableItem(symbolRes[i]));
        }
        List<CarouselPicker.PickerItem> fontRes_list = new ArrayList<>();
        for (int i = 0; i < fontRes.length; i++) {
            fontRes_list.add(new CarouselPicker.DrawableItem(fontRes[i]));
        }
        List<CarouselPicker.PickerItem> sizeRes_list = new ArrayList<>();
        for (int i = 0; i < sizeRes.length; i++) {
            // The label is the size number and the second argument is half of it: 24 gives "24"
            // and 12.
            sizeRes_list.add(new CarouselPicker.TextItem(sizeRes[i] + "", sizeRes[i] / 2));
        }
        CarouselPicker.CarouselViewAdapter symbolResAdapter = new CarouselPicker.CarouselViewAdapter(context, symbolRes_list, 0, null);
        CarouselPicker.CarouselViewAdapter fontResAdapter = new CarouselPicker.CarouselViewAdapter(context, fontRes_list, 0, null);
        // The colour adapter gets no item list; it is built from the colour strings instead.
        CarouselPicker.CarouselViewAdapter colorResAdapter = new CarouselPicker.CarouselViewAdapter(context, null, 0, colorRes);
        CarouselPicker.CarouselViewAdapter sizeResAdapter = new CarouselPicker.CarouselViewAdapter(context, sizeRes_list, 0, null);
        symbolPicker.setAdapter(symbolResAdapter);
        fontPicker.setAdapter(fontResAdapter);
        colorPicker.setAdapter(colorResAdapter);
        sizePicker.setAdapter(sizeResAdapter);
        symbolPicker.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // If the HTML is non-empty and ends with </div> but not with </ol> or </ol></div>,
                // the pending extra setOrderNumbers is cancelled. For example, "<div>x</div>"
                // clears isclick.
                if (!TextUtils.isEmpty(mEditor.getHtml()) && !mEditor.getHtml().endsWith("</ol>")
                        && mEditor.getHtml().endsWith("</div>") && !mEditor.getHtml().endsWith("</ol></div>")) {

                    isclick = false;
                }
                if (isclick) {
                    mEditor.setOrderNumbers();
                }
                isclick = true;
                // Wraps the carousel position onto the nine styles: position 10 gives 10 % 9 = 1,
                // which applies setOrderNumbers.
                int positionTag = position % symbolRes.length;
                // Empty HTML, or slot 0 when the HTML already ends with </ol>, applies nothing and
                // clears isclick. Slot 0 with other HTML matches no branch and leaves isclick set.
                if (TextUtils.isEmpty(mEditor.getHtml()) || (positionTag == 0 && mEditor.getHtml().endsWith("</ol>"))) {
                    isclick = false;
                }
                else if ((positionTag == 1) ) {
                    mEditor.setOrderNumbers();
                }else if(positionTag == 2){
                    mEditor.setNumbersLower();

                } else if(positionTag == 3){
                    mEditor.setNumbersUpper();

                }else if(positionTag == 4){
                    mEditor.setNumberRoman();

                }
                else if(positionTag == 5){
                    mEditor.setOrderCjk();

                }else if(positionTag == 6){
                    mEditor.setOrderCircle();

                }else if(positionTag == 7){
                    mEditor.setOrderSquare();

                }else if(positionTag == 8){
                    mEditor.setOrderdisc();
                }

                // Every selection in any picker rebinds all four carousels.
                symbolPicker.getAdapter().notifyDataSetChanged();
                fontPicker.getAdapter().notifyDataSetChanged();
                colorPicker.getAdapter().notifyDataSetChanged();
                sizePicker.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        fontPicker.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                isfont = false;
                // Slots 0 to 6 map, in order, to the seven descriptors below. Each descriptor is a
                // comma-separated string: a short code followed by one or more font family names.
                int positionTag = position % fontRes.length;
                if (positionTag == 0) {
                    if (isfont){
                        mEditor.setFont("kt,STKaiti-SC-Regular,STKaiti-SC-Regular");}
                    // The descriptor for the chosen slot is always sent to the view, whatever
                    // isfont holds.
                    getView().setFont("kt,STKaiti-SC-Regular,STKaiti-SC-Regular");
                    isfont = true;
                } else if (positionTag == 1) {
                    if (isfont)
                    {mEditor.setFont("pfb,PingFangSC-Regular,sans-serif");}
                    getView().setFont("pfb,PingFangSC-Regular,sans-serif");
                    isfont = true;
                } else if (positionTag == 2) {
                    if (isfont){
                        mEditor.setFont("pfc,PingFangSC-Semibold,sans-serif");}
                    getView().setFont("pfc,PingFangSC-Semibold,sans-serif");
                    isfont = true;
                } else if (positionTag == 3) {
                    if (isfont){
                        mEditor.setFont("pfx,PingFangSC-Light, sans-serif");}
                    getView().setFont("pfx,PingFangSC-Light, sans-serif");
                    isfont = true;
                } else if (positionTag == 4) {
                    if (isfont){
                        mEditor.setFont("st,STSongti-SC-Regular");}
                    getView().setFont("st,STSongti-SC-Regular");
                    isfont = true;
                } else if (positionTag == 5) {
                    if (isfont){
                        mEditor.setFont("ww,DFWaWaSC-W5");}
                    getView().setFont("ww,DFWaWaSC-W5");
                    isfont = true;
                } else if (positionTag == 6) {
                    if (isfont){
                        mEditor.setFont("yy,STYuanti-SC-Regular");}
                    getView().setFont("yy,STYuanti-SC-Regular");
                    isfont = true;
                }


                symbolPicker.getAdapter().notifyDataSetChanged();
                fontPicker.getAdapter().notifyDataSetChanged();
                colorPicker.getAdapter().notifyDataSetChanged();
                sizePicker.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        colorPicker.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Wraps the position onto the sixteen colours: position 17 gives 1, which is
                // "#ffd200", passed to the view as a parsed colour int.
                getView().setTextColor(Color.parseColor(colorRes[position % colorRes.length]));

                symbolPicker.getAdapter().notifyDataSetChanged();
                fontPicker.getAdapter().notifyDataSetChanged();
                colorPicker.getAdapter().notifyDataSetChanged();
                sizePicker.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        sizePicker.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Sends the 1-based size index: position 3 gives 4, while that item's label reads
                // 18.
                getView().setEditorFontSize((position % sizeRes.length) + 1);

                symbolPicker.getAdapter().notifyDataSetChanged();
                fontPicker.getAdapter().notifyDataSetChanged();
                colorPicker.getAdapter().notifyDataSetChanged();
                sizePicker.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    // 重置底部样式选中
    public void reset(CarouselPicker symbolPicker, CarouselPicker fontPicker, CarouselPicker colorPicker, CarouselPicker sizePicker) {
        // Rebinds all four carousels, then scrolls each one by a single pixel horizontally.
        symbolPicker.getAdapter().notifyDataSetChanged();
        fontPicker.getAdapter().notifyDataSetChanged();
        colorPicker.getAdapter().notifyDataSetChanged();
        sizePicker.getAdapter().notifyDataSetChanged();

        symbolPicker.scrollBy(1, 0);
        fontPicker.scrollBy(1, 0);
        colorPicker.scrollBy(1, 0);
        sizePicker.scrollBy(1, 0);
    }
}

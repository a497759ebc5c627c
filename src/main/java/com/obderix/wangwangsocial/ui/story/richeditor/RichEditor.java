/*
 * Hosts a contenteditable div in a WebView page built from a constant string, and drives it with
 * short script calls. Java sends commands by evaluating calls to the page's exec and list
 * functions, with values quoted as JSON string literals. The page calls back through the bridge
 * named RE on input, keyup and click. The html field keeps the last HTML seen: setHtml writes it,
 * the bridge updates it, and the page reads it once on load through initial(). Bridge callbacks
 * run off the main thread, so their field writes and listener calls are posted to it.
 */
package com.obderix.wangwangsocial.ui.story.richeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A WebView holding one editable body; styling commands run in the page (document.execCommand),
 * and the page reports its HTML and the styles at the caret back through a script bridge.
 */
public class RichEditor extends WebView {

    public enum Type {
        BOLD, ITALIC, UNDERLINE, JUSTIFYLEFT, JUSTIFYCENTER, JUSTIFYRIGHT, ORDEREDLIST, UNORDEREDLIST
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface OnDecorationStateListener {
        void onStateChangeListener(String text, List<Type> types);
    }

    /**
     * The page's types array must keep the order of the Type enum, because onState sends indexes
     * into it and Bridge maps each one through Type.values(). exec refocuses the editor before
     * each command and reports the new HTML afterwards. list climbs from the selection to the
     * nearest OL or UL and sets its list-style-type.
     */
    private static final String PAGE = "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
            + "<style>body{margin:0}#editor{min-height:100%;outline:0;word-wrap:break-word}img,audio{max-width:100%}</style>"
            + "</head><body><div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var ed=document.getElementById('editor'),types=['bold','italic','underline','justifyLeft','justifyCenter',"
            + "'justifyRight','insertOrderedList','insertUnorderedList'];"
            + "function exec(c,v){ed.focus();document.execCommand(c,false,v);changed();}"
            + "function list(ordered,style){exec(ordered?'insertOrderedList':'insertUnorderedList');"
            + "var n=window.getSelection().anchorNode;while(n&&n!==ed&&n.nodeName!=(ordered?'OL':'UL'))n=n.parentNode;"
            + "if(n&&n!==ed)n.style.listStyleType=style;changed();}"
            + "function changed(){RE.onChange(ed.innerHTML);}"
            + "function state(){var s=[];for(var i=0;i<types.length;i++)if(document.queryCommandState(types[i]))s.push(i);"
            + "RE.onState(ed.innerHTML,s.join(','));}"
            + "ed.addEventListener('input',changed);ed.addEventListener('keyup',state);ed.addEventListener('click',state);"
            + "ed.innerHTML=RE.initial();"
            + "</script></body></html>";

    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * volatile because initial() reads it on the bridge thread while the main thread writes it.
     */
    private volatile String html = "";
    private OnTextChangeListener textChangeListener;
    private OnDecorationStateListener decorationStateListener;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "RE");
        // The bridge is added before the page loads, so the page script can call RE.initial()
        // while it runs. The asset base URL is the base that relative src paths resolve against.
        loadDataWithBaseURL("file:///android_asset/", PAGE, "text/html", "utf-8", null);
    }

    private class Bridge {
        @JavascriptInterface
        public String initial() {
            // Called while the page loads, so HTML set through setHtml before the page was ready
            // still reaches the editor.
            return html;
        }

        @JavascriptInterface
        public void onChange(final String content) {
            // Posting moves the field write and the listener call onto the main thread, in the
            // order the page sent them.
            main.post(() -> {
                html = content;
                if (textChangeListener != null) {
                    textChangeListener.onTextChange(content);
                }
            });
        }

        @JavascriptInterface
        public void onState(final String content, final String indexes) {
            main.post(() -> {
                html = content;
                List<Type> types = new ArrayList<>();
                // indexes is a comma-joined list such as "0,3", which gives BOLD and JUSTIFYLEFT.
                // An empty string splits into one empty piece, which is skipped, so no active
                // styles gives an empty list.
                for (String index : indexes.split(",")) {
                    if (!index.isEmpty()) {
                        types.add(Type.values()[Integer.parseInt(index)]);
                    }
                }
                if (decorationStateListener != null) {
                    decorationStateListener.onStateChangeListener(content, types);
                }
            });
        }
    }

    private void js(String script) {
        evaluateJavascript(script, null);
    }

    private void exec(String command, String value) {
        // JSONObject.quote turns the value into a valid JavaScript string literal: fontSize with
        // "3" becomes exec('fontSize',"3");. A null value calls exec with one argument.
        js("exec('" + command + "'" + (value == null ? "" : "," + JSONObject.quote(value)) + ");");
    }

    private void list(boolean ordered, String style) {
        // Produces a call such as list(true,'decimal'); for the page's list function.
        js("list(" + ordered + ",'" + style + "');");
    }

    /**
     * Returns the last HTML the page reported or setHtml wrote. It can lag behind an edit until
     * the posted update runs.
     */
    public String getHtml() {
        return html;
    }

    public void setHtml(String contents) {
        html = contents == null ? "" : contents;
        // Assigning innerHTML fires no input event, so the text-change listener is not called for
        // this change.
        js("ed.innerHTML=" + JSONObject.quote(html) + ";");
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        decorationStateListener = listener;
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    /** size is the HTML font size, 1 to 7. */
    public void setEditorFontSize(int size) {
        exec("fontSize", String.valueOf(size));
    }

    public void setTextColor(int color) {
        // Drops the alpha byte and writes the RGB as six hex digits, so 0xFF3366CC becomes
        // "#3366CC".
        exec("foreColor", String.format(Locale.US, "#%06X", color & 0xFFFFFF));
    }

    /** font is "key,family[,family...]": the families after the key are applied. */
    public void setFont(String font) {
        int comma = font.indexOf(',');
        // For example, "serif,Georgia,Times" applies "Georgia,Times", and a string with no comma
        // is used whole.
        exec("fontName", comma < 0 ? font : font.substring(comma + 1));
    }

    public void setBold() {
        exec("bold", null);
    }

    public void setItalic() {
        exec("italic", null);
    }

    public void setUnderline() {
        exec("underline", null);
    }

    public void setAlignLeft() {
        exec("justifyLeft", null);
    }

    public void setAlignCenter() {
        exec("justifyCenter", null);
    }

    public void setAlignRight() {
        exec("justifyRight", null);
    }

    public void setOrderNumbers() {
        list(true, "decimal");
    }

    public void setNumbersLower() {
        list(true, "lower-alpha");
    }

    public void setNumbersUpper() {
        list(true, "upper-alpha");
    }

    public void setNumberRoman() {
        list(true, "upper-roman");
    }

    public void setOrderCjk() {
        list(true, "cjk-ideographic");
    }

    public void setOrderCircle() {
        list(false, "circle");
    }

    public void setOrderSquare() {
        list(false, "square");
    }

    public void setOrderdisc() {
        list(false, "disc");
    }

    public void insertText(String text) {
        exec("insertText", text);
    }

    public void insertImage(String url, String alt) {
        // url and alt are HTML-escaped before going into the attributes, and null becomes an empty
        // attribute.
        exec("insertHTML", "<img src=\"" + escape(url) + "\" alt=\"" + escape(alt) + "\"><br>");
    }

    public void insertAudioImage(String url, String title) {
        exec("insertHTML", "<audio controls src=\"" + escape(url) + "\" title=\"" + escape(title) + "\"></audio><br>");
    }

    private static String escape(String s) {
        return android.text.TextUtils.htmlEncode(s == null ? "" : s);
    }
}

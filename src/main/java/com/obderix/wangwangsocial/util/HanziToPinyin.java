/*
 * Walks the input one char at a time, collecting a run of chars of the same type in a
 * StringBuilder. The run is flushed as a token when the type changes, a Han char appears, or the
 * input ends. Each Han char becomes its own token through an ICU Transliterator, created on first
 * use and shared by the single instance. For example, "ab中1" gives LATIN "ab", PINYIN "中" with
 * target "ZHONG", and UNKNOWN "1".
 */
package com.obderix.wangwangsocial.util;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Splits a text into tokens: each Chinese character becomes a PINYIN token whose target is its
 * upper-case pinyin; runs of Latin letters and of other characters become LATIN and UNKNOWN tokens
 * kept as they are.
 */
public class HanziToPinyin {

    private static final HanziToPinyin INSTANCE = new HanziToPinyin();
    private Transliterator transliterator;

    public static HanziToPinyin getInstance() {
        return INSTANCE;
    }

    public static class Token {
        public static final int LATIN = 1;
        public static final int PINYIN = 2;
        public static final int UNKNOWN = 3;

        public int type;
        public String source;
        public String target;

        public Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }

    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (input == null) {
            return tokens;
        }
        StringBuilder run = new StringBuilder();
        // 0 matches no token type, so the first non-Han char starts a new run.
        int runType = 0;
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                addRun(tokens, run, runType);
                String s = String.valueOf(c);
                tokens.add(new Token(Token.PINYIN, s, pinyin(s)));
                continue;
            }
            // Only ASCII letters count as LATIN; accented letters, digits, spaces and punctuation
            // are UNKNOWN.
            int type = c < 128 && Character.isLetter(c) ? Token.LATIN : Token.UNKNOWN;
            if (type != runType) {
                addRun(tokens, run, runType);
                runType = type;
            }
            run.append(c);
        }
        addRun(tokens, run, runType);
        return tokens;
    }

    private static void addRun(ArrayList<Token> tokens, StringBuilder run, int type) {
        if (run.length() > 0) {
            tokens.add(new Token(type, run.toString(), run.toString()));
            run.setLength(0);
        }
    }

    /**
     * synchronized so that creating and using the shared transliterator happen one caller at a
     * time.
     */
    private synchronized String pinyin(String hanzi) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        // Latin-ASCII strips the tone marks Han-Latin leaves. The result is upper-cased with a
        // fixed locale so it does not depend on the device language.
        return transliterator.transliterate(hanzi).toUpperCase(Locale.US);
    }
}

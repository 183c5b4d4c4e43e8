// Small working replacement for the maker's own emoji library com.cai88.emoji (not served), written from its callers.
package com.cai88.emoji.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoji travel in messages as short codes such as "[微笑]" and show as unicode emoji. Gifts travel
 * as their names: a message that is exactly a gift name is a gift.
 */
public class EmojiUtil {
    private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static final Map<String, String> EMOJI = new LinkedHashMap<>();
    private static final List<String> FOOTBALL_GIFTS = Arrays.asList("足球", "球衣", "哨子", "奖杯", "球鞋", "啤酒", "鲜花", "掌声");
    private static final List<String> BASKETBALL_GIFTS = Arrays.asList("篮球", "球衣", "哨子", "奖杯", "球鞋", "啤酒", "鲜花", "掌声");

    static {
        String[] pairs = {"[微笑]", "😊", "[大笑]", "😄", "[笑哭]", "😂", "[调皮]", "😜", "[害羞]", "😳", "[眨眼]", "😉", "[酷]", "😎",
                "[色]", "😍", "[亲亲]", "😘", "[思考]", "🤔", "[流汗]", "😓", "[大哭]", "😭", "[生气]", "😠", "[惊讶]", "😲",
                "[睡觉]", "😴", "[鼓掌]", "👏", "[赞]", "👍", "[加油]", "💪", "[握手]", "🤝", "[爱心]", "❤", "[足球]", "⚽"};
        for (int i = 0; i < pairs.length; i += 2) {
            EMOJI.put(pairs[i], pairs[i + 1]);
        }
    }

    public static List<String> getEmojiList() {
        return new ArrayList<>(EMOJI.keySet());
    }

    /** The unicode emoji for a code, or the code itself when it is none. */
    public static String getEmoji(String code) {
        String emoji = EMOJI.get(code);
        return emoji == null ? code : emoji;
    }

    public static List<String> getFootballGiftList() {
        return FOOTBALL_GIFTS;
    }

    public static List<String> getBasketballGiftList() {
        return BASKETBALL_GIFTS;
    }

    public static boolean isGiftMsg(String message) {
        return message != null && (FOOTBALL_GIFTS.contains(message) || BASKETBALL_GIFTS.contains(message));
    }

    /** The text with every known emoji code replaced by its emoji; the text's spans are kept. */
    public static CharSequence getEmojidSpannable(Context context, CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        List<int[]> found = new ArrayList<>();
        Matcher matcher = CODE.matcher(text);
        while (matcher.find()) {
            if (EMOJI.containsKey(matcher.group())) {
                found.add(new int[]{matcher.start(), matcher.end()});
            }
        }
        for (int i = found.size() - 1; i >= 0; i--) {
            int[] range = found.get(i);
            builder.replace(range[0], range[1], EMOJI.get(text.subSequence(range[0], range[1]).toString()));
        }
        return builder;
    }
}

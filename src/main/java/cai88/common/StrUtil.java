package cai88.common;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * String helpers of the trend charts and the expert pages.
 */
public class StrUtil {

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    /**
     * The items from index start to end (both included) of org split by separator, joined again
     * with it: ("1,2,3,4,5", 2, 4, ",") gives "3,4,5".
     */
    public static String getStrByArrPosition(String org, int start, int end, String separator) {
        String[] arr = org.split(separator);
        StringBuilder sb = new StringBuilder();
        for (int i = start; i <= end && i < arr.length; i++) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(arr[i]);
        }
        return sb.toString();
    }

    /** The ball numbers 01..count. */
    public static String[] getBallNumbers(int count) {
        String[] numbers = new String[count];
        for (int i = 0; i < count; i++) {
            numbers[i] = (i < 9 ? "0" : "") + (i + 1);
        }
        return numbers;
    }

    /**
     * The numbers sorted by value, smallest first; blank entries count as 0.
     */
    public static String[] sortStringNumber(String... numbers) {
        String[] sorted = new String[numbers.length];
        for (int i = 0; i < numbers.length; i++) {
            sorted[i] = isBlank(numbers[i]) ? "0" : numbers[i].trim();
        }
        Arrays.sort(sorted, (a, b) -> Integer.compare(Integer.parseInt(a), Integer.parseInt(b)));
        return sorted;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" (or a prefix of it) shown as "MM-dd HH:mm"; anything else unchanged.
     */
    public static String getTimeStr(String time) {
        if (isBlank(time)) {
            return "";
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
                return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
            } catch (Exception ignored) {
            }
        }
        return time;
    }
}

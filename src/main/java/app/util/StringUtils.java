/*
 * String checks and masking helpers. isBlank treats null, whitespace and the text "null" in any
 * case as blank. The masking methods keep only the ends of a value that is long enough.
 */
package app.util;

import java.util.Random;

/**
 * 字符公用类
 */

public class StringUtils {
    public static boolean isBlank(String str){
        return str==null || "".equalsIgnoreCase(str.trim()) || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * 手机号码保密处理
     */
    public static String maskPhone(String phone){
        // Eleven or more characters keep the first three and the last four, so "12345678901"
        // becomes "123*****8901".
        if(!isBlank(phone) && phone.length() >= 11){
            StringBuilder builder = new StringBuilder();
            builder.append(phone.substring(0, 3));
            builder.append("*****");
            builder.append(phone.substring(phone.length() - 4));
            return builder.toString();
        }
        return "";
    }

    /**
     * 生成唯一id
     */
    public static String generateUniqueId(){
        long now = System.currentTimeMillis();
        Random rand = new Random();
        int postfix = rand.nextInt(1000);
        // The id is the current millisecond time plus a random 0 to 999 added as a number, e.g.
        // 1000 + 42 gives "1042".
        return String.valueOf(now + postfix);
    }

    public static String maskMiddleShort(String card){
        // Needs at least 16 characters and keeps the first four and the last four around five
        // asterisks.
        if(!isBlank(card) && card.length() >= 16){
            StringBuilder builder = new StringBuilder();
            builder.append(card.substring(0, 4));
            builder.append("*****");
            builder.append(card.substring(card.length() - 4));
            return builder.toString();
        }
        return "";
    }
}

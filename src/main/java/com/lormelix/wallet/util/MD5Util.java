/*
 * Computes the MD5 digest of a string and writes it as uppercase hex, encoding the text as UTF-8
 * unless another charset name is given.
 */
package com.lormelix.wallet.util;

import java.security.MessageDigest;

public class MD5Util {
    //定义字符数组
    private final static String[] hexDigIts = {"0","1","2","3","4","5","6","7","8","9","A","B","C","D","E","F"};

    /**
     * MD5加密默认用utf8编码
     */
    public static String MD5Encode(String origin) {
        return MD5Encode(origin,"utf8");
    }


    /**
     * MD5加密
     */
    public static String MD5Encode(String origin,String charseName) {
        String resultString = null;
        try {
            resultString = new String(origin);
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null or empty charset name falls back to the platform's default encoding.
            if(charseName==null||"".equals(charseName)){
                resultString = byteArrayToHexString( md.digest(resultString.getBytes()));
            }else{
                resultString = byteArrayToHexString( md.digest(resultString.getBytes(charseName)) );
            }
        }catch (Exception e) {
        }
        return resultString;
    }

    /**
     * 把byte数组转换为字符串
     * @param b 字节数组
     * @return  16进制字符串
     */
    public static String byteArrayToHexString(byte[] b){
        //创建字符串缓冲区
        StringBuffer resultSb = new StringBuffer();
        //遍历字节数组(把它们变成十六进制数)
        for (int i = 0; i < b.length; i++) {
            // Each byte becomes exactly two characters, so a 16-byte MD5 digest gives 32
            // characters.
            resultSb.append(byteToHexString(b[i]));
        }
        return resultSb.toString();
    }

    /**
     * 把字节转换十六进制数
     */
    public static String byteToHexString(byte b){
        //这里要加256，因为可能是负数要还原
        int n = b;
        // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255; for example, -1
        // becomes 255, which gives d1 15 and d2 15 and so "FF".
        if(n<0) n=256+n;
        //求出十位数位值
        int d1 = n/16;
        //求出个位数位值
        int d2 = n%16;
        return hexDigIts[d1]+hexDigIts[d2];
    }
}

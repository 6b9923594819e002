/*
 * Renders a string as a QR code bitmap of the requested pixel size. The short overloads fill in
 * UTF-8, a margin of "2" and black on white, with error correction "H" unless the caller passes a
 * level. The full method builds ZXing encode hints and has QRCodeWriter produce a bit matrix at
 * the requested size. It copies that matrix into a row-major array of the two colours and loads
 * the array into an ARGB_8888 bitmap. It returns null for empty content, for a negative width or
 * height, or when encoding throws a WriterException.
 */
package com.lormelix.wallet.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.annotation.ColorInt;

import com.alibaba.android.arouter.utils.TextUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

import org.jetbrains.annotations.Nullable;

public class QRCodeUtil {


    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix) {
        return createQRCodeBitmap(content,widthPix,heightPix,"UTF-8","H", "2", Color.BLACK, Color.WHITE);
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix, @Nullable String errorCorrection ) {
        return createQRCodeBitmap(content,widthPix,heightPix,"UTF-8",errorCorrection, "2", Color.BLACK, Color.WHITE);
    }

    /**
     * 生成二维码 Bitmap
     *
     * @param content                字符串内容
     * @param widthPix               图片宽度
     * @param heightPix              图片高度
     * @param character_set          编码方式
     * @param error_correction       容错等级 一般为 ErrorCorrectionLevel.H
     * @param margin                 二维码图片的边界（单位像素）
     * @param color_black            黑色色块的颜色
     * @param color_white            白色色块的颜色
     * @return 生成好的 Bitmap
     */

    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix, @Nullable String character_set, @Nullable String error_correction, @Nullable String margin, @ColorInt int color_black, @ColorInt int color_white)  {

        Bitmap qrCodeImage = null;

        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return qrCodeImage;
        }

        // 宽和高>=0
        if (widthPix < 0 || heightPix < 0) {
            return qrCodeImage;
        }

        try {
            /** 1.设置二维码相关配置 */
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();

            // 字符转码格式设置
            if (!TextUtils.isEmpty(character_set)) {
                // A hint is added only when its string is non-empty, so passing null or "" leaves
                // that setting at ZXing's default.
                hst.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            // 容错率设置
            if (!TextUtils.isEmpty(error_correction)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            if (!TextUtils.isEmpty(margin)) {
                // ZXing reads the margin as the width of the quiet zone in modules, parsing this
                // string as an integer.
                hst.put(EncodeHintType.MARGIN, margin);
            }
            /** 2.将配置参数传入到 QRCodeWriter 的encode方法生成 BitMatrix(位矩阵)对象  */
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);
            /** 3.创建像素数组,并根据 BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[widthPix * heightPix];

            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    // 判断是否需要填充颜色
                    if (matrix.get(x, y)) {
                        // Pixels are stored row by row: with widthPix 200, the point x 5, y 3 goes
                        // to index 3 * 200 + 5 = 605.
                        pixels[y * widthPix + x] = color_black;
                    } else {
                        pixels[y * widthPix + x] = color_white;
                    }
                }
            }
            /** 4.创建 Bitmap 对象,根据像素数组设置 Bitmap 每个像素点的颜色值,并返回 Bitmap 对象 */
            qrCodeImage = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            // A stride of widthPix matches the row-major layout filled above.
            qrCodeImage.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
        } catch (WriterException e) {
            // After a WriterException, qrCodeImage is still null, so the caller gets null.
            e.printStackTrace();
        }
        return qrCodeImage;
    }
}

// Stand-in for AwesomeQRCode (library not served): only the members the app calls.
// Encodes the contents with zxing, draws the dark modules into a size x size bitmap inside the
// margin, and draws the logo, rounded, in the centre. renderAsync renders on a new thread.
package com.github.sumimakito.awesomeqr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public final class AwesomeQRCode {

    public interface Callback {
        void onRendered(Renderer renderer, Bitmap bitmap);

        void onError(Renderer renderer, Exception e);
    }

    public static final class Renderer {
        private String contents;
        private int size = 800;
        private int margin = 20;
        private float dotScale = 1f;
        private Bitmap logo;
        private int logoRadius;
        private float logoScale = 0.2f;
        private int colorDark = Color.BLACK;

        public Renderer contents(String contents) {
            this.contents = contents;
            return this;
        }

        /** Width and height of the whole bitmap, margin included. */
        public Renderer size(int size) {
            this.size = size;
            return this;
        }

        public Renderer margin(int margin) {
            this.margin = margin;
            return this;
        }

        /** Share of a module's cell each dark dot fills, 1 = the whole cell. */
        public Renderer dotScale(float dotScale) {
            this.dotScale = dotScale;
            return this;
        }

        public Renderer logo(Bitmap logo) {
            this.logo = logo;
            return this;
        }

        public Renderer logoRadius(int logoRadius) {
            this.logoRadius = logoRadius;
            return this;
        }

        /** Logo side as a share of the code's side. */
        public Renderer logoScale(float logoScale) {
            this.logoScale = logoScale;
            return this;
        }

        public Renderer colorDark(int colorDark) {
            this.colorDark = colorDark;
            return this;
        }

        public void renderAsync(final Callback callback) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap;
                    try {
                        bitmap = render();
                    } catch (Exception e) {
                        callback.onError(Renderer.this, e);
                        return;
                    }
                    callback.onRendered(Renderer.this, bitmap);
                }
            }).start();
        }

        private Bitmap render() throws WriterException {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); // the logo hides modules
            hints.put(EncodeHintType.MARGIN, 0);
            // Width and height 0: one matrix cell per module.
            BitMatrix matrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, 0, 0, hints);

            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);

            float area = size - 2f * margin;
            float cell = area / matrix.getWidth();
            float inset = cell * (1f - dotScale) / 2f;
            Paint dark = new Paint(Paint.ANTI_ALIAS_FLAG);
            dark.setColor(colorDark);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    if (matrix.get(x, y)) {
                        float left = margin + x * cell;
                        float top = margin + y * cell;
                        canvas.drawRect(left + inset, top + inset, left + cell - inset, top + cell - inset, dark);
                    }
                }
            }

            if (logo != null) {
                float side = area * logoScale;
                float start = (size - side) / 2f;
                RectF rect = new RectF(start, start, start + side, start + side);
                Path clip = new Path();
                clip.addRoundRect(rect, logoRadius, logoRadius, Path.Direction.CW);
                canvas.save();
                canvas.clipPath(clip);
                canvas.drawBitmap(logo, null, rect, new Paint(Paint.FILTER_BITMAP_FLAG));
                canvas.restore();
            }
            return bitmap;
        }
    }
}

/*
 * Renders a string as a QR code asynchronously with the AwesomeQR renderer and shows the bitmap in
 * a given ImageView through a Glide extension. Size, margin and logo radius come from dimension
 * resources, the logo is the launcher icon and the dark colour is a colour resource.
 * initShareQRCode does the same rendering and then, from the render callback, calls
 * saveQrcodeToGallery. That method copies the ImageView's drawable into an inflated export layout
 * and turns that layout into a bitmap the size of the window. Rendering errors are only printed.
 */
package com.lormelix.basic.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.elbelor.extension.GlideExtensionKt;

import com.lormelix.basic.R;
import com.github.sumimakito.awesomeqr.AwesomeQRCode;

public class ShareUtils {


    /**
     * Rendering runs asynchronously, so this returns before imv_invate shows anything; the
     * activity is used only to read resources.
     */
    public void initQRCode(Activity activity,String invcode,ImageView imv_invate){

        AwesomeQRCode.Renderer renderer = new AwesomeQRCode.Renderer();

        // getDimensionPixelSize rounds the size and margin, while getDimensionPixelOffset
        // truncates the logo radius; logoScale 0.25 sizes the logo relative to the code.
        renderer.contents(invcode)
                .size(activity.getResources().getDimensionPixelSize(R.dimen.qrcode_size))
                .margin(activity.getResources().getDimensionPixelSize(R.dimen.qrcode_size_margin))
                .dotScale(1f)
                .logoRadius(activity.getResources().getDimensionPixelOffset(R.dimen.qrcode_size_logo_radius))
                .logo(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher))
                .logoScale(0.25f)
                .colorDark(activity.getResources().getColor(R.color.colorinDark))
                .renderAsync(new AwesomeQRCode.Callback() {
                    @Override
                    public void onRendered(AwesomeQRCode.Renderer renderer, Bitmap bitmap) {
                        GlideExtensionKt.load(imv_invate, bitmap);
                    }

                    @Override
                    public void onError(AwesomeQRCode.Renderer renderer, Exception e) {
                        // On failure only the stack trace is printed and the ImageView keeps
                        // whatever it showed before.
                        e.printStackTrace();
                    }
                });
    }


    /**
     * Builds a bitmap from a detached copy of the export layout and returns it to the caller;
     * nothing here writes it anywhere.
     */
    public Bitmap saveQrcodeToGallery(final Context context, LayoutInflater inflater, final ImageView imageQrcode) {
        // A null parent with attachToRoot false leaves the view detached, so it is never shown on
        // screen, only drawn into the bitmap.
        View exportQrcodeView = inflater.inflate(R.layout.mine_activity_invate_qrcode, null, false);
        ImageView qrcodeImageView = exportQrcodeView.findViewById(R.id.qrcodeImageView);
        // The same Drawable instance is shared, so the export shows what imageQrcode holds at this
        // moment, or nothing if it is still empty.
        Drawable drawable =imageQrcode.getDrawable();
        qrcodeImageView.setImageDrawable(drawable);

        DisplayMetrics windowDisplayMetrics = SystemUtils.getWindowDisplayMetrics(context);
        // The window's width and height in pixels are passed as the target size, so the exported
        // image matches the screen dimensions.
        return SystemUtils.generateImageFromView(exportQrcodeView, windowDisplayMetrics.widthPixels, windowDisplayMetrics.heightPixels);
    }


    /**
     * Same renderer configuration as initQRCode, but it reads resources from a plain Context, so
     * it can be called without an Activity.
     */
    public void initShareQRCode(Context context,LayoutInflater inflater, String content, ImageView share_invate){

        AwesomeQRCode.Renderer renderer = new AwesomeQRCode.Renderer();

        renderer.contents(content)
                .size(context.getResources().getDimensionPixelSize(R.dimen.qrcode_size))
                .margin(context.getResources().getDimensionPixelSize(R.dimen.qrcode_size_margin))
                .dotScale(1f)
                .logoRadius(context.getResources().getDimensionPixelOffset(R.dimen.qrcode_size_logo_radius))
                .logo(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .logoScale(0.25f)
                .colorDark(context.getResources().getColor(R.color.colorinDark))
                .renderAsync(new AwesomeQRCode.Callback() {
                    @Override
                    public void onRendered(AwesomeQRCode.Renderer renderer, Bitmap bitmap) {
                        GlideExtensionKt.load(share_invate, bitmap);
                        // Runs right after handing the bitmap to share_invate and reads whatever
                        // drawable share_invate holds at that point.
                        saveQrcodeToGallery(context,inflater,share_invate);
                    }

                    @Override
                    public void onError(AwesomeQRCode.Renderer renderer, Exception e) {
                        e.printStackTrace();
                    }
                });
    }

}

/*
 * Blurs each bitmap passed in by Glide: the constructor creates one RenderScript context, and each
 * transform call builds input and output allocations and a blur script on it, runs the blur,
 * copies the result back and frees those per-call objects.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {
    private RenderScript rs;

    public BlurTransformation(Context context) {
        rs = RenderScript.create(context);
    }

    @Override
    protected Bitmap transform(
            @NonNull BitmapPool pool,
            Bitmap roughBitmap,
            int outWidth,
            int outHeight) {
        // The copy is mutable and four bytes per pixel, matching the U8_4 blur element and able to
        // receive output.copyTo. outWidth and outHeight are not used, so the result keeps the
        // source size.
        Bitmap bitmap = roughBitmap.copy(Bitmap.Config.ARGB_8888, true);

        final Allocation input = Allocation.createFromBitmap(
                rs, bitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED);
        final Allocation output = Allocation.createTyped(rs, input.getType());
        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);
        // ScriptIntrinsicBlur accepts radii above 0 up to 25.
        script.setRadius(10);
        script.forEach(output);
        output.copyTo(bitmap);
        // Per-call objects are destroyed here; rs lives as long as this instance.
        input.destroy();
        output.destroy();
        script.destroy();

        // The input bitmap stays with the image library, which still holds it in its cache or pool.
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}

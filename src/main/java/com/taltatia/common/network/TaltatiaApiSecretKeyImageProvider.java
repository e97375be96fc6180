/*
 * Decodes a drawable resource into a bitmap and returns the raw ARGB values of its top rows as a
 * little-endian byte array. It reads enough whole rows to cover MAX_DATA * BITS_PER_BYTE +
 * BYTES_PER_INT pixels, which is 64 * 8 + 4 = 516. Each pixel int is packed into four bytes.
 */
package com.taltatia.common.network;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.taltatia.zenrorix.R;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TaltatiaApiSecretKeyImageProvider implements TaltatiaAuthenticationSettingsProvider.EncodedImageProvider {

    private final Resources resources;
    private static final int IMAGE_WITH_MESSAGE = R.drawable.bg_navigation;
    private static final int MAX_DATA = 64;
    /**
     * Integer.SIZE / Byte.SIZE is 32 / 8, so 4.
     */
    private static final int BYTES_PER_INT = (Integer.SIZE / Byte.SIZE);
    private static final int BITS_PER_BYTE = 8;

    public TaltatiaApiSecretKeyImageProvider(Context context) {
        resources = context.getResources();
    }

    @Override
    public byte[] getPixelData() {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // Turning premultiplication off keeps the colour channels unscaled by alpha, so getPixels
        // returns values as stored.
        opt.inPremultiplied = false;

        Bitmap image = BitmapFactory.decodeStream(resources.openRawResource(IMAGE_WITH_MESSAGE), null, opt);
        // The float cast keeps the fraction for ceil. For example, a width of 100 gives ceil(516 /
        // 100) = 6 rows, or 600 ints; any width of 516 or more gives one row.
        int nRows = (int)Math.ceil((float)(MAX_DATA*BITS_PER_BYTE+BYTES_PER_INT)/image.getWidth());
        int[] iBits = new int[image.getWidth() * nRows];
        // Copies rows 0 to nRows - 1 with the row stride equal to the width; a bitmap shorter than
        // nRows makes getPixels throw IllegalArgumentException.
        image.getPixels(iBits, 0, image.getWidth(), 0, 0, image.getWidth(), nRows);
        // The bitmap is no longer needed once its pixels are copied, so recycling here frees its
        // memory early.
        image.recycle();

        // Four bytes per int. In little-endian order a pixel 0xAARRGGBB is written as BB, GG, RR,
        // AA.
        ByteBuffer buffer = ByteBuffer.allocate(iBits.length <<2).order(ByteOrder.LITTLE_ENDIAN);
        for(int i:iBits) {
            buffer.putInt(i);
        }
        return buffer.array();
    }
}

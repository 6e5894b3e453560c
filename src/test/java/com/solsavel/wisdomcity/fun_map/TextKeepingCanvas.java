package com.solsavel.wisdomcity.fun_map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.util.ReflectionHelpers;

/** Legacy-graphics Canvas that also writes the text drawn onto a bitmap into that bitmap's description ("text:…;"), so a test can read a marker icon's value. */
@Implements(Canvas.class)
public class TextKeepingCanvas extends ShadowLegacyCanvas {

    @Implementation
    @Override
    protected void drawText(String text, float x, float y, Paint paint) {
        super.drawText(text, x, y, paint);
        if (ReflectionHelpers.<Bitmap>getField(this, "targetBitmap") != null) {
            appendDescription("text:" + text + ";");
        }
    }
}

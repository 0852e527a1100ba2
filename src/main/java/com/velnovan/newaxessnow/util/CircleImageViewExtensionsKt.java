/*
 * Loads the image file at a non-null path into a CircleImageView, skipping empty paths; a file
 * that cannot be decoded yields a null bitmap.
 */
package com.velnovan.newaxessnow.util;

import android.graphics.BitmapFactory;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CircleImageViewExtensionsKt {
    public static final void setImagePath(CircleImageView imageView, String path) {
        if (path.length() > 0) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }
}

/*
 * Wraps a Bitmap so it can be bound as an observable value and passed in a Parcel. Writing
 * delegates to the bitmap's own parcel form, and HolderCreator reads a Bitmap back in the same
 * order to rebuild the holder.
 */
package com.velnovan.newaxessnow.presentation.parkingPass.state;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapHolder extends BaseObservable implements Parcelable {
    private final Bitmap bitmap;

    public static final Creator<BitmapHolder> CREATOR = new HolderCreator();

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The holder adds nothing of its own to the parcel; only the bitmap's data is written.
        this.bitmap.writeToParcel(parcel, 0);
    }

    public BitmapHolder(Bitmap bitmap) {
        super();
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
    }

    public static final class HolderCreator implements Creator<BitmapHolder> {
        @Override
        public final BitmapHolder createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads exactly what writeToParcel wrote, so the parcel position ends just past the
            // bitmap.
            return new BitmapHolder(Bitmap.CREATOR.createFromParcel(in));
        }

        @Override
        public final BitmapHolder[] newArray(int size) {
            return new BitmapHolder[size];
        }
    }
}

package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the dhaval2404 image picker library (not served here): it asks the system for an
 * image (ACTION_GET_CONTENT) and the activity gets the chosen image's Uri in onActivityResult; a
 * failed pick comes back with RESULT_ERROR and a message that getError reads.
 */
public final class ImagePicker {
    public static final int REQUEST_CODE = 2404;
    public static final int RESULT_ERROR = 64;
    public static final String EXTRA_ERROR = "extra.error";
    public static final Companion Companion = new Companion();

    /** For Kotlin callers, which can't reach the Companion field (the nested class hides it). */
    public static Builder with(Activity activity) {
        return Companion.with(activity);
    }

    public static String getError(Intent data) {
        return Companion.getError(data);
    }

    public static final class Companion {
        public Builder with(Activity activity) {
            return new Builder(activity);
        }

        public String getError(Intent data) {
            String error = data != null ? data.getStringExtra(EXTRA_ERROR) : null;
            return error != null ? error : "Unknown Error";
        }
    }

    public static final class Builder {
        private final Activity activity;
        private int maxSizeKb;
        private int maxWidth;
        private int maxHeight;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** Largest size of the result, in KB. */
        public Builder compress(int maxSizeKb) {
            this.maxSizeKb = maxSizeKb;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            this.maxWidth = width;
            this.maxHeight = height;
            return this;
        }

        public void start() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra("extra.max_size_kb", maxSizeKb)
                    .putExtra("extra.max_width", maxWidth)
                    .putExtra("extra.max_height", maxHeight);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}

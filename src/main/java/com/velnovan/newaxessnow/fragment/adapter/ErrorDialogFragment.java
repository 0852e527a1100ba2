/*
 * Shows an error message in a dialog that closes itself after ten seconds or when its button is
 * pressed. Callers use showError, which puts the message into the fragment's arguments and adds
 * the fragment through a transaction. When the dialog is needed, onCreateDialog inflates the
 * layout, sets the message as the label, starts the countdown and wires the button. The binding
 * field is shared by creation, the countdown ticks and dismissal cleanup, and its accessors throw
 * if it was never set. On dismissal, while the fragment is still added, the button is unhooked and
 * the timer is cancelled.
 */
package com.velnovan.newaxessnow.fragment.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.TextEntryBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import timber.log.Timber;

public final class ErrorDialogFragment extends androidx.fragment.app.DialogFragment {

    public static final Companion Companion = new Companion(null);

    private HashMap viewCache;

    /**
     * Assigned only in onCreateDialog when the fragment is added; the countdown, the button wiring
     * and dismissal cleanup all read it.
     */
    private TextEntryBinding binding;

    /**
     * Kept so that onDismiss can cancel the countdown; otherwise ticks would keep writing to the
     * view and the timer's finish would dismiss again.
     */
    private CountDownTimer countdownTimer;

    /**
     * Static accessor used inside the anonymous timer; it throws an uninitialized-property
     * exception instead of returning null, so callers never get a null binding.
     */
    public static final TextEntryBinding getBinding(ErrorDialogFragment fragment) {
        TextEntryBinding textEntryBinding = fragment.binding;
        if (textEntryBinding != null)
            return textEntryBinding;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /** For Kotlin callers: ErrorDialogFragment.showError(message, fragmentManager). */
    public static void showError(String message, androidx.fragment.app.FragmentManager fragmentManager) {
        Companion.showError(message, fragmentManager);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The message goes into the arguments bundle under "message", where it survives the
         * fragment being recreated by the system.
         */
        private ErrorDialogFragment newInstance(String message) {
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            final ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
            errorDialogFragment.setArguments(bundle);
            return errorDialogFragment;
        }

        public final void showError(String message, androidx.fragment.app.FragmentManager fm) {
            Intrinsics.checkParameterIsNotNull(fm, "fm");
            // A null message is shown as "Internal Error"; each call adds a new dialog under the
            // tag "ErrorDialog".
            newInstance(message != null ? message : "Internal Error")
                    .show(fm, "ErrorDialog");
        }


    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        // str is only the expression description passed to the non-null check at the end, naming
        // whichever branch produced the dialog.
        String str;
        // Without an attached activity, requireActivity would throw, so the base dialog is
        // returned and the binding stays unset.
        if (!isAdded()) {
            dialog = super.onCreateDialog(savedInstanceState);
            str = "super.onCreateDialog(savedInstanceState)";
        } else {
            Activity activity = requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            // Inflated with no parent and without attaching, because the AlertDialog takes the
            // root view through setView.
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater
                            , R.layout.fragment_error_dialog, null, false);
            Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026          false\n        )");
            // The cast expects the binding generated for fragment_error_dialog to be a
            // TextEntryBinding; any other binding type throws ClassCastException here.
            this.binding = (TextEntryBinding) binding;
            TextEntryBinding dialogBinding = this.binding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            Bundle arguments = this.getArguments();
            // Missing arguments or a missing key set the label to null.
            dialogBinding.setLabel(arguments != null ? arguments.getString("message") : null);
            // The binding is assigned before this call because the countdown's ticks write through
            // it; the timer starts when the dialog is created, not when it appears.
            this.startCountdown();
            this.bindDismissClick();
            AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
            TextEntryBinding rootBinding = this.binding;
            if (rootBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // The inflated root becomes the whole dialog content; the builder adds no title or
            // buttons.
            dialog = builder.setView(rootBinding.getRoot()).create();
            str = "AlertDialog.Builder(requ\u2026ot)\n            .create()";

        }

        Intrinsics.checkExpressionValueIsNotNull(dialog, str);
        return dialog;
    }

    @Override
    public void show(androidx.fragment.app.FragmentManager supportFragmentManager, String tag) {
        Intrinsics.checkParameterIsNotNull(supportFragmentManager, "manager");
        // Adding the fragment through a transaction lets an IllegalStateException from commit,
        // such as after the manager has saved its state, be caught and logged; the dialog is then
        // not shown and the app does not crash.
        try {
            FragmentTransaction supportFragmentTransaction = supportFragmentManager.beginTransaction();
            Intrinsics.checkExpressionValueIsNotNull(supportFragmentTransaction, "manager.beginTransaction()");
            // Added with a tag and no container, which is how a DialogFragment shows its own
            // window.
            supportFragmentTransaction.add(this, tag);
            supportFragmentTransaction.commit();
        } catch (IllegalStateException appE) {
            Timber.e(appE, "Dialog Exception");
        }

    }

    private final void startCountdown() {
        // Ten-second timer that ticks once a second. onTick shows the remaining whole seconds
        // using integer division, so 9500 ms left displays 9, and onFinish dismisses the dialog.
        countdownTimer = (new CountDownTimer(10000L, 1000L) {
            public void onTick(long millisUntilFinished) {
                TextView textView = getBinding(ErrorDialogFragment.this).titleText;
                Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tvDismiss");
                // The seconds value is the format argument for the error_dialog_dismiss string.
                textView.setText(getResources().
                        getString(R.string.error_dialog_dismiss, new Object[]{Long.valueOf(millisUntilFinished / 1000)}));
            }

            public void onFinish() {
                // Uses the state-loss variant because the timer can finish after the activity has
                // saved its state, where a plain dismiss would throw.
                ErrorDialogFragment.this.dismissAllowingStateLoss();
            }
        }).start();
    }

    /**
     * A button press dismisses right away; that path runs onDismiss, which then cancels the timer.
     */
    private final void bindDismissClick() {
        TextEntryBinding dialogBinding = this.binding;
        if (dialogBinding != null)
            dialogBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    ErrorDialogFragment.this.dismiss();
                }
            });
        else Intrinsics.throwUninitializedPropertyAccessException("binding");

    }

    /**
     * Clearing the listener drops the anonymous listener's reference to this fragment; like the
     * other binding accessors, it throws if the binding was never set.
     */
    private final void unbindDismissClick() {
        TextEntryBinding dialogBinding = this.binding;
        if (dialogBinding != null)
            dialogBinding.confirmButton.setOnClickListener(null);
        else Intrinsics.throwUninitializedPropertyAccessException("binding");

    }

    /**
     * Does nothing when viewCache is null.
     */
    public void clearViewCache() {
        if (viewCache != null)
            viewCache.clear();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        // Cleanup only happens under the same isAdded() check used to build the binding, which keeps the
        // binding accessors from throwing.
        if (this.isAdded()) {
            // Unhooks the button first, then stops the timer so no further tick or finish runs
            // after dismissal.
            this.unbindDismissClick();
            if (countdownTimer != null)
                countdownTimer.cancel();
        }

        // The base dismissal runs last, after this fragment's own cleanup.
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown of the view.
        clearViewCache();
    }

}

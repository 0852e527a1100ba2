/*
 * Shows a dialog with a message taken from the fragment's arguments, a per-second countdown and a
 * button that closes it. Companion.show builds the fragment with the message under the key
 * "message", using "Internal Error" when the message is null, and shows it under the tag
 * "SuccessDialog". onCreateDialog reads that argument into the inflated binding, starts a
 * ten-second timer and wires the button. The binding and timer fields are filled in onCreateDialog
 * and released in onDismiss, which clears the button listener and cancels the timer.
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

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.CardBinding;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SuccessDialogFragment extends DialogFragment {

    private HashMap viewCache;

    private CardBinding binding;

    private CountDownTimer countDownTimer;

    public static final Companion Companion = new Companion(null);

    /**
     * Static accessor that lets the timer's anonymous class reach the private binding; it returns
     * null until onCreateDialog has inflated the layout.
     */
    public static final CardBinding getBinding(SuccessDialogFragment successDialogFragment) {
        CardBinding cardBinding = successDialogFragment.binding;
        return cardBinding;
    }

    /**
     * Removing the listener keeps a later tap from calling dismiss() again on a dialog that is
     * already closing.
     */
    private final void clearDismissListener() {
        CardBinding cardBinding = this.binding;
        cardBinding.button.setOnClickListener(null);
    }

    // Dismisses the dialog after ten seconds, updating the remaining time every second.
    private final void startCountdown() {
        countDownTimer = new CountDownTimer(10000L, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                TextView textView = SuccessDialogFragment.getBinding(SuccessDialogFragment.this).firstText;
                // Integer division gives whole seconds, rounded down: with 7,400 ms left, 7400 /
                // 1000 = 7, so the string is formatted with 7.
                textView.setText(getResources().getString(R.string.error_dialog_dismiss,
                    millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // The time may run out while the app is in the background, after state is saved.
                dismissAllowingStateLoss();
            }
        }.start();
    }

    private final void setDismissClickListener() {
        CardBinding cardBinding = this.binding;
        cardBinding.button.setOnClickListener(new View.OnClickListener() {

            public final void onClick(View it) {
                // dismiss() ends in onDismiss, which also cancels the running timer.
                dismiss();
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Without the flag checked by isAdded(), the plain dialog from the superclass is returned and no
        // binding, timer or listener is created.
        if (!isAdded()) {
            Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
            return onCreateDialog;
        }

        Activity activity = requireActivity();
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // Inflated with no parent and not attached, because the root view is handed to
        // AlertDialog.Builder.setView below.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater,
            R.layout.fragment_success_dialog, null, false);
        CardBinding binding = (CardBinding) inflated;
        this.binding = binding;
        Bundle arguments = getArguments();
        // Passes null to setTitle when there are no arguments or no "message" entry.
        binding.setTitle(arguments != null ? arguments.getString("message") : null);
        // The timer starts when the dialog is created, so the ten seconds count from creation, not
        // from when the dialog first appears.
        startCountdown();
        setDismissClickListener();
        AlertDialog.Builder builder =
            new AlertDialog
                .Builder(requireContext());
        ViewDataBinding viewDataBinding = this.binding;
        AlertDialog alertDialog =
            builder.setView(viewDataBinding.getRoot())
                .create();
        return (Dialog) alertDialog;
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (isAdded()) {
            clearDismissListener();
            CountDownTimer countDownTimer = this.countDownTimer;
            if (countDownTimer != null) {
                // Cancelling stops further onTick and onFinish calls after the dialog is gone.
                countDownTimer.cancel();
            }
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /** For Kotlin callers: SuccessDialogFragment.show(message, fragmentManager). */
    public static void show(String message, FragmentManager fragmentManager) {
        Companion.show(message, fragmentManager);
    }

    public static final class Companion {

        private Companion() {
        }

        private final SuccessDialogFragment newInstance(String message) {
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            SuccessDialogFragment successDialogFragment = new SuccessDialogFragment();
            // The message travels in the argument bundle, which the fragment framework keeps when
            // it recreates the fragment.
            successDialogFragment.setArguments(bundle);
            return successDialogFragment;
        }

        public final void show(String message, FragmentManager fm) {
            newInstance(message == null ? "Internal Error" : message)
                .show(fm, "SuccessDialog");
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

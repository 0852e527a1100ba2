/*
 * Shows a screen backed by AddCreditCardViewModel and returns a CreditCardSummary to its caller.
 * initialize wires finish and error callbacks, forwards start-activity events, passes the intent's
 * temporary-card flag to the view model's setSaving, and observes the save event. Each emitted
 * summary goes into the result intent under "CREDIT_CARD_INFORMATION" with RESULT_OK before the
 * activity finishes.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import br.com.dalvovex.lib.beagle.base.BaseActivity;
import br.com.dalvovex.lib.beagle.extensions.ActivityKt;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.PaymentAddBinding;
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddCreditCardActivity extends BaseActivity<AddCreditCardViewModel, PaymentAddBinding> {
    public static final AddCreditCardActivityCompanion Companion = new AddCreditCardActivityCompanion(null);
    /**
     * Holds the "TEMPORARY_CREDIT_CARD_ARGUMENT" boolean extra, read once on first use and false
     * when the extra is absent.
     */
    private final Lazy temporaryCardFlag;
    private final Lazy viewModel;
    private final boolean networkAlertEnabled;
    private final int networkAlertLayoutId;

    public static final class AddCreditCardActivityCompanion {
        private AddCreditCardActivityCompanion() {
        }

        public AddCreditCardActivityCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Unboxes the lazily read Boolean; the first call triggers the intent lookup and later calls
     * reuse the cached value.
     */
    private final boolean isTemporaryCard() {
        return ((Boolean) this.temporaryCardFlag.getValue()).booleanValue();
    }

    @Override
    protected boolean isNetworkAlertEnabled() {
        return networkAlertEnabled;
    }

    @Override
    protected Integer getNetworkAlertLayoutId() {
        return Integer.valueOf(networkAlertLayoutId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_credit_card;
    }

    @Override
    protected AddCreditCardViewModel getViewModel() {
        return (AddCreditCardViewModel) viewModel.getValue();
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        ActivityKt.makeStatusBarTransparent(this);
        final class FinishAction extends Lambda implements Function0 {
            FinishAction() {
                super(0);
            }

            public final void run() {
                AddCreditCardActivity.this.finish();
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        getViewModel().setOnFinish(new FinishAction());
        // The flag from the intent becomes the view model's saving value: true only when the
        // caller set the extra to true, otherwise false.
        getViewModel().setSaving(isTemporaryCard());
        // A caller that started this activity for a result receives the summary in its result
        // intent; finishing through onFinish instead leaves the result unset, which Android
        // reports as RESULT_CANCELED.
        getViewModel().getSaveEvent().observe(this, new Observer<CreditCardSummary>() {
            @Override
            public final void onChanged(CreditCardSummary summary) {
                Intent intent = new Intent();
                intent.putExtra("CREDIT_CARD_INFORMATION", summary);
                // setResult comes before finish because the result is delivered as the activity
                // finishes.
                AddCreditCardActivity.this.setResult(Activity.RESULT_OK, intent);
                AddCreditCardActivity.this.finish();
            }
        });
        // Shows each error message in an ErrorDialogFragment on this activity's support fragment
        // manager.
        final class ErrorAction extends Lambda implements Function1 {
            ErrorAction() {
                super(1);
            }

            public final void showError(String message) {
                ErrorDialogFragment.Companion companion = ErrorDialogFragment.Companion;
                FragmentManager fragmentManager = AddCreditCardActivity.this.getSupportFragmentManager();
                companion.showError(message, fragmentManager);
            }

            @Override
            public Object invoke(Object o) {
                showError((String) o);
                return Unit.INSTANCE;
            }
        }
        getViewModel().setOnError(new ErrorAction());
        ActivityKt.observeToStartActivity(this, getViewModel().getStartActivityEvent());
    }

    public AddCreditCardActivity() {
        // Lazy defers the Koin lookup to the first getViewModel call in initialize, after the
        // activity is attached.
        this.viewModel = LazyKt.lazy(new AddCreditCardViewModelFactory(this, null, null));
        this.networkAlertEnabled = true;
        int alertLayoutId = R.id.aCredit_layoutNetworkAlert;
        this.networkAlertLayoutId = alertLayoutId;
        // The intent read is deferred through lazy because getIntent has no value yet while the
        // constructor runs; the first isTemporaryCard call, in initialize, performs it.
        final class TemporaryCardFlag extends Lambda implements Function0 {
            TemporaryCardFlag() {
                super(0);
            }

            public final boolean read() {
                return AddCreditCardActivity.this.getIntent().getBooleanExtra("TEMPORARY_CREDIT_CARD_ARGUMENT", false);
            }

            @Override
            public Object invoke() {
                return read();
            }
        }
        this.temporaryCardFlag = LazyKt.lazy(new TemporaryCardFlag());
    }
}

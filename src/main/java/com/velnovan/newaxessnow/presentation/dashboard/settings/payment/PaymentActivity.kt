/*
 * Runs the payment settings screen by turning the PaymentViewModel's callbacks into a confirmation
 * dialog, two kinds of bottom sheet, error dialogs and activity launches. The activity holds at
 * most one open dialog and one open bottom sheet, and each is dismissed and cleared through its
 * close helper. Data is reloaded through refreshFeatures on every resume, on pull-to-refresh and
 * after a sheet reports success. A card picked in AddCreditCardActivity comes back through
 * onActivityResult and is handed to the add-funds sheet's view model.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.ActivityPaymentBinding
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment
import com.velnovan.newaxessnow.presentation.dashboard.schedule.option.ScheduleStatusItem
import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.AddCreditCardActivity
import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.CreditCardSummary
import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.amount.AddFundsViewModel
import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.amount.AutoReloadViewModel
import br.com.dalvovex.lib.beagle.base.BaseActivity
import br.com.dalvovex.lib.beagle.bottomsheet.GenericBottomSheetFragment
import br.com.dalvovex.lib.beagle.dialog.GenericDialogFragment
import br.com.dalvovex.lib.beagle.extensions.makeStatusBarTransparent
import br.com.dalvovex.lib.beagle.extensions.observeToStartActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentActivity : BaseActivity<PaymentViewModel, ActivityPaymentBinding>() {

  companion object {
    /**
     * Tags the AddCreditCardActivity launch so onActivityResult can tell its result apart from
     * others.
     */
    private const val ADD_CREDIT_CARD_REQUEST_CODE = 641
  }

  override val viewModel: PaymentViewModel by viewModel()

  private var dialog: GenericDialogFragment? = null
    get() = field
    set(value) {
      field = value
    }

  /**
   * onActivityResult also reads this field to reach the add-funds view model, so it must point at
   * the sheet now on screen.
   */
  private var bottomSheet: GenericBottomSheetFragment? = null
    get() = field
    set(value) {
      field = value
    }

  override fun isNetworkAlertEnabled() = true

  override fun getNetworkAlertLayoutId(): Int? = R.id.aPayment_layoutNetworkAlert

  override fun getLayoutId() = R.layout.activity_payment

  override fun initialize(savedInstanceState: Bundle?) {
    super.initialize(savedInstanceState)
    makeStatusBarTransparent()

    viewModel.onFinish = { finish() }

    viewModel.onError = { errorMessage ->
      ErrorDialogFragment.showError(errorMessage, supportFragmentManager)
    }

    viewModel.onRemoveCreditCardClick = {
      val dialogViewModel = ScheduleStatusItem().apply {
        secondaryText = getString(R.string.remove_card)
        primaryText = getString(R.string.cancel)
        title = getString(R.string.remove_card_confirmation)
        onSecondaryClick = action@{
          closeDialog()
        }

        // Removes the card through the view model, then dismisses the dialog.
        onPrimaryClick = action@{
          viewModel.removeCreditCard()
          closeDialog()
        }
      }
      // 84 is the data binding variable id of the dialog layout
      val genericDialog = GenericDialogFragment.create(
        item = dialogViewModel,
        layoutResId = R.layout.dialog_confirmation,
        bindingId = 84
      )
      dialog = genericDialog
      dialog?.show(supportFragmentManager)
    }

    // A new AddFundsViewModel is built on every click from the card info held at that moment.
    viewModel.onAddFundsClick = {
      val bottomSheet = AddFundsViewModel(viewModel.creditCardInfo)
      bottomSheet.successCallback = {
        closeBottomSheet()
        viewModel.refreshFeatures()
      }
      bottomSheet.otherCardCallback = {
        val intent = Intent(this, AddCreditCardActivity::class.java)
        intent.putExtra("TEMPORARY_CREDIT_CARD_ARGUMENT", true)
        startActivityForResult(intent, ADD_CREDIT_CARD_REQUEST_CODE)
      }
      bottomSheet.errorCallback = { errorMessage ->
        ErrorDialogFragment.showError(errorMessage, supportFragmentManager)
      }
      // 83 is the data binding variable id of the bottom sheet layouts
      this.bottomSheet = GenericBottomSheetFragment.create(
        item = bottomSheet,
        layoutResId = R.layout.bottom_sheet_add_funds,
        bindingId = 83
      )
      this.bottomSheet?.show(supportFragmentManager)
    }

    viewModel.onAutoReloadClick = {
      viewModel.creditCardInfo?.let {
        // Missing account info falls back to auto-refill off, with amount and threshold 0.
        val sharedViewModel = AutoReloadViewModel(
          viewModel.generalAccountInfo?.autoRefillFlag ?: false,
          viewModel.generalAccountInfo?.autoRefillAmt ?: 0,
          viewModel.generalAccountInfo?.autoRefillThresholdAmt ?: 0,
          it
        )
        sharedViewModel.onSuccess = {
          closeBottomSheet()
          viewModel.refreshFeatures()
        }
        sharedViewModel.onErrorCallback = { errorMessage ->
          ErrorDialogFragment.showError(errorMessage, supportFragmentManager)
        }
        bottomSheet = GenericBottomSheetFragment.create(
          item = sharedViewModel,
          layoutResId = R.layout.bottom_sheet_auto_reload,
          bindingId = 83
        )
      }
      bottomSheet?.show(supportFragmentManager)
    }

    binding.refreshLayout.setOnRefreshListener {
      viewModel.refreshFeatures()
    }

    observeToStartActivity(viewModel.startActivityEvent)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Acts only on an OK result for this request code; a null intent or missing extra sets
    // selectedCard to null.
    if (requestCode == ADD_CREDIT_CARD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      val selectedCard: CreditCardSummary? =
        data?.getParcelableExtra("CREDIT_CARD_INFORMATION")

      (bottomSheet?.getViewModel() as? AddFundsViewModel)?.selectedCard = selectedCard
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, which includes returning from AddCreditCardActivity.
    viewModel.refreshFeatures()
  }

  private fun closeBottomSheet() {
    bottomSheet?.dismiss()
    // Clearing the field stops later shows and onActivityResult from reaching a dismissed sheet.
    bottomSheet = null
  }

  private fun closeDialog() {
    dialog?.dismiss()
    // As with the sheet, clearing the field means a second close call does nothing.
    dialog = null
  }

}

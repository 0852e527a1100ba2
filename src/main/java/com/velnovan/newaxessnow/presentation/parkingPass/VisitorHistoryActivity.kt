/*
 * Lists a visitor's past passes, using the same view model as the visitor detail screen, with the
 * adapter and filter set here.
 */
package com.velnovan.newaxessnow.presentation.parkingPass

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import br.com.dalvovex.lib.beagle.base.BaseActivity
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.VisitorHistoryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** A visitor's past passes (extra VisitorDetailActivity.VISITOR_PARAM). */
class VisitorHistoryActivity : BaseActivity<VisitorDetailViewModel, VisitorHistoryBinding>() {

    override val viewModel: VisitorDetailViewModel by viewModel()

    override fun getLayoutId() = R.layout.activity_visitor_history

    override fun initialize(savedInstanceState: Bundle?) {
        viewModel.guest = intent.getParcelableExtra(VisitorDetailActivity.VISITOR_PARAM)
        binding.titleText.text = viewModel.guest?.name
        binding.backButton.setOnClickListener { finish() }
        requireViewById<RecyclerView>(R.id.aVisitorHistory_rvPasses).adapter = viewModel.passAdapter
        // Set before refresh, whose applyFilter reads it, so the first list shown is already PAST;
        // a pass ending exactly now counts as past.
        viewModel.filter.value = ParkingPassFilter.PAST
        viewModel.refresh()
    }
}

/*
 * Wires the account screen to its view model through callbacks and the image picker. The view
 * model reports a loaded or picked photo path, a removed photo, and success or error messages
 * through lambdas set here. A picked image comes back in onActivityResult, where its file is
 * handed to the view model, shown at once and then saved.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.myAccount

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.Toast
import br.com.dalvovex.lib.beagle.base.BaseActivity
import br.com.dalvovex.lib.beagle.extensions.makeStatusBarTransparent
import com.automatedvalet.axessnow.R
import com.github.dhaval2404.imagepicker.ImagePicker
import com.velnovan.newaxessnow.binding.MyAccountBinding
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment
import com.velnovan.newaxessnow.fragment.adapter.SuccessDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * The signed-in user's account (activity_user_account): name, phone and e-mail, saved together,
 * and the profile photo, which is uploaded as soon as it is picked.
 */
class UserAccountActivity : BaseActivity<UserAccountViewModel, MyAccountBinding>() {

    override val viewModel: UserAccountViewModel by viewModel()

    override fun getLayoutId() = R.layout.activity_user_account

    override fun isNetworkAlertEnabled() = true

    override fun getNetworkAlertLayoutId() = R.id.aUserAccount_layoutNetworkAlert

    override fun initialize(savedInstanceState: Bundle?) {
        makeStatusBarTransparent()
        binding.setClickHandler { finish() }
        // The picker compresses the image to about 500 KB and caps it at 500 by 500 pixels before
        // returning it.
        binding.addPictureView.setOnClickListener { ImagePicker.with(this).compress(500).maxResultSize(500, 500).start() }
        viewModel.pictureCallback = { binding.profileImage.setImageBitmap(BitmapFactory.decodeFile(it)) }
        viewModel.onImageRemoved = { binding.profileImage.setImageResource(R.drawable.ic_avatar) }
        viewModel.successCallback = { SuccessDialogFragment.show(it, supportFragmentManager) }
        viewModel.errorCallback = { ErrorDialogFragment.showError(it, supportFragmentManager) }
        // Called only after every callback is assigned, so whatever it reports has somewhere to
        // go.
        viewModel.loadProfilePicture()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == ImagePicker.RESULT_ERROR) Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
        val path = data?.data?.path
        // A cancelled pick, or an error after its toast, stops here; only RESULT_OK with a file
        // path goes on.
        if (resultCode != RESULT_OK || path == null) return
        viewModel.profileImageFile = File(path)
        viewModel.pictureCallback?.invoke(path)
        viewModel.saveProfilePicture()
    }
}

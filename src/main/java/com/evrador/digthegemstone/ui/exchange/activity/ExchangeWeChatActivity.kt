/*
 * Runs the screen for exchanging a gift card to a WeChat account: the user enters an account,
 * attaches a QR code image, picks a currency item and submits. A picked image is previewed at once
 * and handed to the view model for upload. The result comes back through uploadData and fills
 * qrCodePath, and uploadingQr blocks submission until then. Submitting shows the loading state
 * until exchangeData or errorData reports back; a success resets the form and opens the history
 * screen.
 */
package com.evrador.digthegemstone.ui.exchange.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.databinding.ActivityExchangeWechatBinding

import unnamed.ActivityBindingDelegate
import unnamed.LiveDataBus
import unnamed.PictureSelectorHelper
import unnamed.RemarksDialog
import unnamed.UserInfoCache
import unnamed.UserManager
import unnamed.hideKeyboard
import unnamed.loadImage
import unnamed.onViewClick
import unnamed.showToast

class ExchangeWeChatActivity : ExchangeBaseActivity() {
    private val binding by ActivityBindingDelegate(ActivityExchangeWechatBinding::class.java, this)
    /**
     * True from picking an image until uploadData or errorData delivers a result; submitExchange
     * refuses to send while it is set.
     */
    private var uploadingQr = false
    /**
     * Server-side QR code path to submit, not the local file; empty means none, and it is cleared
     * after a successful exchange.
     */
    private var qrCodePath = ""
    override fun initView(savedInstanceState: Bundle?) {

        // The card's remarks are shown first, or an empty string when card or remarks is null; the
        // dialog's lambda finishes the activity.
        RemarksDialog(this, card?.remarks ?: "") { finish() }.show()
        bindGiftCardInfo()
        initExtras()
        bindClickListeners()
        initRecyclerView(binding.mExchangeWeChatRecyclerView)

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.exchange_wechat_status_bar)
            .navigationBarColor(R.color.exchange_wechat_nav_bar)
            .init()
    }

    fun initExtras() {

    }

    private fun bindGiftCardInfo() {
        binding.run {
            mExchangeWeChatHead.mHeadHelpIcon.visibility = View.GONE
            mExchangeWeChatHead.mHeadSetting.visibility = View.GONE
            mGiftCardName.text = card?.name
            // Shows the card's first currency string; tapping this view opens the currency popup.
            mCurrencyTv.text = card?.currencyStrList?.get(0)

            mExchangeWeChatHead.run {
                mHeadClose.visibility = View.VISIBLE
                mHeadHistory.visibility = View.VISIBLE
                mHeadSetting.visibility = View.GONE
                mHeadHelpIcon.visibility = View.GONE
                mHeadGold.text = UserInfoCache.goldText()
                mHeadName.text = UserInfoCache.headTitle()
            }
        }
    }

    private fun bindClickListeners() {
        binding.run {
            mExchangeWeChatHead.mHeadClose.setOnClickListener { finish() }

            mAddWeChatQr.setOnClickListener { openImagePicker() }

            mUploadQrLayout.onViewClick(1000L) {
                openImagePicker()
            }

            mCurrencyTv.setOnClickListener { showListPopup(it) }

            mExchangeWeChatHead.mHeadHistory.setOnClickListener {
                hideKeyboard(this@ExchangeWeChatActivity, mInputCode)
                val intent = Intent(this@ExchangeWeChatActivity, ExchangeHistoryActivity::class.java)
                // CLEAR_TOP closes any activities above an existing history screen in the task
                // instead of stacking a second one.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }

            mRootLayout.setOnClickListener { hideKeyboard(this@ExchangeWeChatActivity, mInputCode) }

            mActionBtn.setOnClickListener { submitExchange() }
        }
    }

    override fun observeViewModel() {
        viewModel.run {
            // First of two observers on errorData: any error ends the pending upload, so
            // submission is no longer blocked by it.
            errorData.observe(this@ExchangeWeChatActivity) { err ->
                uploadingQr = false
                showToast(err.msg ?: getString(R.string.network_error_dialog))
            }

            // A non-blank QR code from the view model becomes the current path and is shown in the
            // picker view.
            qrCodeData.observe(this@ExchangeWeChatActivity) { data ->
                if (!data?.qRCode.isNullOrBlank()) {
                    if (data?.qRCode.isNullOrEmpty()) return@observe
                    data?.qRCode?.let { qrCodePath = it }
                    data?.qRCode?.let { binding.mAddWeChatQr.loadImage(it) }
                }
            }

            uploadData.observe(this@ExchangeWeChatActivity) { path ->
                uploadingQr = false
                // A null path means the upload failed, and qrCodePath keeps its previous value.
                if (path == null) {
                    showToast(getString(R.string.exchange_upload_qrcode_failed))
                } else {
                    qrCodePath = path
                    showToast(getString(R.string.exchange_upload_qrcode_successfully))
                }
            }

            exchangeData.observe(this@ExchangeWeChatActivity) { response ->
                showLoading(false)
                // Only code 1 counts as success; any other code shows a generic error and leaves
                // the form as entered.
                if (response.code == 1) {
                    showToast(response.message ?: getString(R.string.exchange_commit_successfully))

                    UserManager.setGold(response.data?.gold)
                    LiveDataBus.get().exchangeSuccess.postValue(Unit)
                    val intent = Intent(this@ExchangeWeChatActivity, ExchangeHistoryActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)

                    binding.run {
                        mExchangeWeChatHead.mHeadGold.text = response.data?.gold.toString()
                        mInputCode.setText("")
                        mAddWeChatQr.setImageResource(R.drawable.ic_add_qr)
                        qrCodePath = ""
                        // Redraws the chosen item with a payload to clear its selected look; -1
                        // then marks no selection, which submitExchange rejects.
                        if (selectedPosition != -1) {
                            adapter.notifyItemChanged(selectedPosition, "PAYLOAD_NORMAL_ITEM")
                            selectedPosition = -1
                        }
                    }
                } else {
                    showToast(getString(R.string.exchange_error))
                }
            }

            // An error reaches both observers, so this one also hides the loading state and
            // re-enables the action button.
            errorData.observe(this@ExchangeWeChatActivity) { err ->
                showLoading(false)
                showToast(err.msg ?: getString(R.string.exchange_error))
            }
        }
    }

    private fun openImagePicker() {
        PictureSelectorHelper.selectImages(this@ExchangeWeChatActivity, 1) { result ->
            if (result.isEmpty()) return@selectImages
            // The preview uses androidQToPath on Android Q and compressPath otherwise; the upload
            // is given the whole result list.
            if (PictureSelectorHelper.isAndroidQ()) {
                binding.mAddWeChatQr.loadImage(result[0].androidQToPath)
            } else {
                binding.mAddWeChatQr.loadImage(result[0].compressPath)
            }
            // Set before the upload starts so a quick submit cannot send the old qrCodePath
            // alongside the new preview.
            uploadingQr = true
            viewModel.uploadImages(result)
        }
    }

    private fun submitExchange() {
        val account = binding.mInputCode.text.toString().trim()
        // Checks run in order and only the first failing one shows a toast, so an empty account is
        // reported even when no currency is chosen.
        when {
            account.isEmpty() -> showToast(getString(R.string.exchange_input_wechat_account))
            qrCodePath.isEmpty() -> showToast(getString(R.string.exchange_upload_wechat_qrcode))
            // The picked image is still uploading, so qrCodePath is not yet the one shown.
            uploadingQr -> showToast(getString(R.string.exchange_upload_wechat_qrcode))
            selectedPosition == -1 -> showToast(getString(R.string.exchange_choose_currency_to_exchange))
            else -> {
                // selectedPosition indexes adapter.data; a null itemId is sent as an empty string.
                val itemId = adapter.data[selectedPosition].itemId
                requestExchange(itemId.orEmpty(), account, qrCodePath)
            }
        }
    }

    private fun requestExchange(itemId: String, accountId: String, qrCode: String) {
        // Disabling the button here stops repeated submits until an observer calls
        // showLoading(false).
        showLoading(true)
        viewModel.exchange(itemId, "", accountId, qrCode)
    }

    private fun showLoading(show: Boolean) {
        binding.run {
            mLoading.visibility = if (show) View.VISIBLE else View.GONE
            mActionBtn.isEnabled = !show
            mActionBtnTv.visibility = if (show) View.GONE else View.VISIBLE
        }
    }
}

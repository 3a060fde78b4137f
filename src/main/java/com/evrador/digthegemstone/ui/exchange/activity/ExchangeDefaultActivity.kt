/*
 * Exchange form for a single gift card. Startup shows a remarks dialog, sets up the header,
 * chooses which input rows to show from the card's id, wires the click handlers and attaches the
 * shared list. On submit the inputs and the chosen row are checked, the loading state is turned
 * on, and viewModel.exchange is called. Observers of the result and of errors turn loading off
 * again. On success the stored gold is updated, the history screen is opened, a gold refresh is
 * posted, and the inputs and the row selection are cleared.
 */
package com.evrador.digthegemstone.ui.exchange.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.databinding.ActivityExchangeDefaultBinding
import unnamed.AccountInfo
import unnamed.ActivityViewBindingDelegate
import unnamed.ExchangeRemarksDialog
import unnamed.GlobalEventBus
import unnamed.SoftKeyboardHelper
import unnamed.ToastUtils
import unnamed.UserStore

class ExchangeDefaultActivity : ExchangeBaseActivity() {
    val binding by ActivityViewBindingDelegate(ActivityExchangeDefaultBinding::class.java, this)

    override fun initialize(savedInstanceState: Bundle?) {
        // The dialog's callback calls finish(), so the form closes when that callback fires.
        ExchangeRemarksDialog(this, card?.remarks ?: "") {
            finish()
        }.show()
        initViews()
        bindClickListeners()
        initRecyclerView(binding.mExchangeDefaultRecyclerView)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorTakeCurrencyBtn)
            .navigationBarColor(R.color.mainBodyAltColor)
            .init()
    }

    fun initViews() {
        // The header is reused here with its help and settings icons hidden and its close button
        // shown.
        binding.mExchangeDefaultHead.mHeadHelpIcon.visibility = View.GONE
        binding.mExchangeDefaultHead.mHeadSetting.visibility = View.GONE
        binding.mExchangeDefaultHead.mHeadClose.visibility = View.VISIBLE

        binding.mGiftCardNameTv.text = card?.name
        binding.mExchangeDefaultHead.mHeadAmountTv.text = AccountInfo.goldText()
        binding.mExchangeDefaultHead.mHeadTitleTv.text = AccountInfo.titleText()
        // Shows the first currency, matching the list that initRecyclerView loads.
        binding.mCurrencyTv.text = card?.currencyStrList?.get(0)
        card?.let { currentCard ->
            when (currentCard.cardId) {
                // Cards 3 and 9 show both the name row and the number row, and card 9 also gets
                // payee labels and hints. Card 11 hides the name row and relabels the number row
                // for a phone account. Every other card shows only the number row with the
                // layout's labels.
                3, 9 -> {
                    binding.nameFl.visibility = View.VISIBLE
                    binding.mDefaultEditFl.visibility = View.VISIBLE
                    if (9 == currentCard.cardId) {
                        binding.mInputNameTv.text = getString(R.string.exchange_payee_name)
                        binding.mInputNumTv.text = getString(R.string.exchange_payee_account)
                        binding.mInputNameEt.hint = getString(R.string.exchange_payee_name_hint)
                        binding.mInputNumEt.hint = getString(R.string.exchange_payee_account_hint)
                    }
                }

                11 -> {
                    binding.nameFl.visibility = View.GONE
                    binding.mDefaultEditFl.visibility = View.VISIBLE
                    binding.mInputNumTv.text = getString(R.string.exchange_phone_account)
                    binding.mInputNumEt.hint = getString(R.string.exchange_phone_account_hint)
                }

                else -> {
                    binding.nameFl.visibility = View.GONE
                    binding.mDefaultEditFl.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Runs inside binding so that the listeners can refer to the views by name.
     */
    fun bindClickListeners() = binding.run {
        mExchangeDefaultHead.mHeadClose.setOnClickListener { finish() }
        mExchangeDefaultHead.mHeadHistory.setOnClickListener {
            hideKeyboard()
            // The keyboard is hidden first. The CLEAR_TOP and NEW_TASK flags remove any activities
            // that sit above an existing history screen in its task.
            startActivity(Intent(this@ExchangeDefaultActivity, ExchangeHistoryActivity::class.java).apply {
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
        mContentLayout.setOnClickListener {
            hideKeyboard()
        }
        mCurrencyTv.setOnClickListener {
            showListPopup(it)
        }
        mActionDefaultBtn.setOnClickListener {
            submitExchange()
        }
    }

    /**
     * Loading shows the spinner, hides the button label and disables the button. requestExchange
     * turns it on, and both observers turn it off.
     */
    fun setLoading(isLoading: Boolean) = binding.run {
        mDefaultTitleLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        mActionDefaultBtn.isEnabled = !isLoading
        mActionDefaultBtnTv.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    override fun observeViewModel() {
        viewModel.run {
            exchangeResult().observe(this@ExchangeDefaultActivity) { result ->
                setLoading(false)
                // Only code 1 counts as success. Any other code ends the loading state and shows the
                // generic error, with no reset.
                if (result.code == 1) {
                    // Shows the server's message when one is present and the default success text
                    // otherwise.
                    ToastUtils.show(result.message ?: getString(R.string.exchange_commit_successfully))
                    // If data is null, gold is null here, and the header below shows the text
                    // "null".
                    UserStore.saveGold(result.data?.gold)
                    startActivity(Intent(this@ExchangeDefaultActivity, ExchangeHistoryActivity::class.java).apply {
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                    // Tells other screens that observe this event to reload the gold amount.
                    GlobalEventBus.getInstance().refreshGoldEvent().postValue(Unit)
                    binding.mExchangeDefaultHead.mHeadAmountTv.text = result.data?.gold.toString()
                    binding.mInputNumEt.setText("")
                    binding.mInputNameEt.setText("")
                    // Removes the highlight from the submitted row so that the list shows no
                    // selection.
                    if (selectedPosition != -1) {
                        adapter.notifyItemChanged(selectedPosition, "PAYLOAD_NORMAL_ITEM")
                        selectedPosition = -1
                    }
                } else {
                    ToastUtils.show(getString(R.string.exchange_error))
                }
            }
            // The failure path ends loading too, and falls back to the generic error when the
            // error has no message.
            errorResult().observe(this@ExchangeDefaultActivity) { error ->
                setLoading(false)
                ToastUtils.show(error.errorMessage() ?: getString(R.string.exchange_error))
            }
        }
    }

    fun submitExchange() {
        card?.let { currentCard ->
            binding.run {
                // These cards also need the payee's name
                if (currentCard.cardId == 3 || currentCard.cardId == 9) {
                    // Checks run in order (account, then name, then the chosen row), and only the
                    // first failure shows a toast; with both fields blank, only the account
                    // message appears.
                    val payee = mInputNameEt.text.toString().trim()
                    val accountId = mInputNumEt.text.toString().trim()
                    if (accountId.isEmpty()) {
                        ToastUtils.show(getString(R.string.exchange_please_input_account))
                    } else if (payee.isEmpty()) {
                        ToastUtils.show(getString(R.string.exchange_please_input_name))
                    } else if (selectedPosition == -1) {
                        ToastUtils.show(getString(R.string.exchange_choose_currency_to_exchange))
                    } else {
                        // The item id is taken from the chosen row of the currency list shown at
                        // that moment.
                        requestExchange((adapter.data[selectedPosition])?.itemId ?: "", payee, accountId)
                    }
                } else {
                    // Cards other than 3 and 9 check only the account and the chosen row, and send
                    // no payee text.
                    val accountId = mInputNumEt.text.toString().trim()
                    if (accountId.isEmpty()) {
                        ToastUtils.show(getString(R.string.exchange_please_input_account))
                    } else if (selectedPosition == -1) {
                        ToastUtils.show(getString(R.string.exchange_choose_currency_to_exchange))
                    } else {
                        requestExchange((adapter.data[selectedPosition])?.itemId ?: "", "", accountId)
                    }
                }
            }
        }
    }

    fun hideKeyboard() {
        // Both fields are hidden because either one may hold the focus.
        SoftKeyboardHelper.hide(this@ExchangeDefaultActivity, binding.mInputNumEt)
        SoftKeyboardHelper.hide(this@ExchangeDefaultActivity, binding.mInputNameEt)
    }

    fun requestExchange(itemId: String, payee: String, accountId: String) {
        // Loading is turned on before the request so that the disabled button blocks repeat taps
        // until an observer answers.
        setLoading(true)
        viewModel.exchange(itemId, payee, accountId, "")
    }
}

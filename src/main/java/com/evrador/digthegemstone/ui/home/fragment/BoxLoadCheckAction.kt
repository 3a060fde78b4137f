/*
 * Opens stored gift boxes. It puts the acquire-box dialog into loading state, decrypts the saved
 * box ids, and either asks the view model to open them or dismisses the loading dialog.
 */
package com.evrador.digthegemstone.ui.home.fragment

import unnamed.AppPreferences
import unnamed.ListUtils
import unnamed.LoadingDialog
import unnamed.decrypt
import unnamed.hasInnerContent
import unnamed.parseInnerList

/**
 * 宝箱开启回调
 */
class BoxLoadCheckAction(
    private val fragment: HomeFragment,
    private val dialogRef: LoadingDialog
) : () -> Unit {
    override fun invoke() {
        // 展示加载状态
        fragment.findAcquireBoxDialog()?.setLoading(true)
        // 读取宝箱数据
        val data = AppPreferences.getBoxIds().decrypt()
        val boxes = data.parseInnerList()
        // The parsed list is built before this check. With no inner content that list goes unused,
        // and only dialogRef is dismissed.
        if (data.hasInnerContent()) {
            fragment.mViewModel.openGiftBox(ListUtils.join(boxes))
        } else {
            // 没有内容时关闭对话框
            dialogRef.dismiss()
        }
    }
}

/*
 * Mirrors two stored flags in check boxes and writes each change straight back. The music switch
 * also posts a shared event for others to react to.
 */
package com.evrador.digthegemstone.ui.dialog

import android.os.Bundle
import android.view.View
import com.evrador.digthegemstone.base.dialog.BaseDialogFragment
import com.evrador.digthegemstone.databinding.DialogSettingBinding
import unnamed.AppPreferences
import unnamed.FragmentBindingDelegate
import unnamed.ShareViewModelHolder

/** The settings: background music and sound effects, each stored as it is switched. */
class SettingDialog : BaseDialogFragment() {

    private val binding by FragmentBindingDelegate(DialogSettingBinding::class.java, this)

    override fun createRootView(): View = binding.root

    override fun setupContent(savedInstanceState: Bundle?) {
        binding.run {
            // Set before the listeners are attached, so filling in the stored values writes
            // nothing and posts no event.
            musicCheckBox.isChecked = AppPreferences.getBackgroundMusic()
            soundCheckBox.isChecked = AppPreferences.getSoundEffect()
            // MainActivity starts or stops the music on the switch event.
            musicCheckBox.setOnCheckedChangeListener { _, on ->
                AppPreferences.setBackgroundMusic(on)
                ShareViewModelHolder.get().bgmSwitchEvent.postValue(Unit)
            }
            // Sound only stores the flag; nothing is posted.
            soundCheckBox.setOnCheckedChangeListener { _, on -> AppPreferences.setSoundEffect(on) }
            // Closing needs no save step, because each switch has already stored its value.
            firstIcon.setOnClickListener { dismiss() }
        }
    }
}

/*
 * On each Unit event, loads the session's avatar URL into the home user icon, passing
 * R.drawable.default_avatar alongside it.
 */
package com.evrador.digthegemstone.ui.home.fragment

import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.databinding.FragmentHomeBinding
import unnamed.UserSessionManager
import unnamed.loadImage

class UserIconLoader(private val binding: FragmentHomeBinding) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        binding.homeUserIcon.loadImage(UserSessionManager.avatarUrl, R.drawable.default_avatar)
    }
}

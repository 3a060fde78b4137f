package com.evrador.digthegemstone.ui.home.fragment

import com.evrador.digthegemstone.databinding.FragmentHomeBinding
import com.evrador.digthegemstone.databinding.LayoutHeadBinding

// The dig screen's views under the short names HomeFragment and its helpers read (the binding's
// constructor order).
internal val FragmentHomeBinding.e get() = progressBar
internal val FragmentHomeBinding.f get() = subtitleText
internal val FragmentHomeBinding.g get() = countClickView
internal val FragmentHomeBinding.h get() = countDownTimeView
internal val FragmentHomeBinding.i get() = contentLayout
internal val FragmentHomeBinding.j get() = iconImage
internal val FragmentHomeBinding.k get() = animationView1
internal val FragmentHomeBinding.l get() = animationView2
internal val FragmentHomeBinding.m get() = linearLayout2
internal val FragmentHomeBinding.n get() = textView2
internal val FragmentHomeBinding.o get() = headBinding
internal val FragmentHomeBinding.p get() = animationView3
internal val FragmentHomeBinding.r get() = progressBar2
internal val FragmentHomeBinding.s get() = textView3
internal val FragmentHomeBinding.u get() = shapeImage
internal val FragmentHomeBinding.v get() = viewPager
internal val FragmentHomeBinding.y get() = animationView4
internal val FragmentHomeBinding.z get() = animationView5
internal val FragmentHomeBinding.A get() = constraintLayout2
internal val FragmentHomeBinding.B get() = textView4
internal val FragmentHomeBinding.D get() = radioButton1
internal val FragmentHomeBinding.E get() = textView5
internal val FragmentHomeBinding.F get() = animationView6
internal val FragmentHomeBinding.G get() = imageView5
internal val FragmentHomeBinding.H get() = propView
internal val FragmentHomeBinding.I get() = radioButton2
internal val FragmentHomeBinding.J get() = animationView7
internal val FragmentHomeBinding.K get() = textView6
internal val FragmentHomeBinding.L get() = radioButton3
internal val FragmentHomeBinding.M get() = titleText
internal val FragmentHomeBinding.N get() = footerLayout

// The header: gold, the tutorial icon, the settings icon, diamonds.
internal val LayoutHeadBinding.b get() = nameText
internal val LayoutHeadBinding.f get() = rankIcon
internal val LayoutHeadBinding.j get() = shareIcon
internal val LayoutHeadBinding.l get() = descriptionText

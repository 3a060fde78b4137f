/*
 * Ends the prop view's loading state, then caches a non-null prop result and shows its dig logs.
 */
package com.evrador.digthegemstone.ui.home.fragment

import com.evrador.digthegemstone.base.bean.prop.PropBean
import com.evrador.digthegemstone.databinding.FragmentHomeBinding
import unnamed.PropCache

class PropLoadedHandler(private val binding: FragmentHomeBinding) : Function1<PropBean?, Unit> {
    override fun invoke(props: PropBean?) {
        // Loading is cleared first, so a null result or null logs still end it, and the view keeps
        // its previous data.
        binding.propView.setLoading(false)
        props?.let {
            PropCache.save(it)
            it.digPropLogs?.let { logs ->
                binding.propView.setData(logs)
            }
        }
    }
}

/*
 * Base item bean whose getItemType returns the mutable mType, defaulting to 0.
 */
package com.evrador.digthegemstone.base.bean.multi

import unnamed.ItemTypeProvider

open class BaseMultiBean(var mType: Int = 0) : ItemTypeProvider {
    override fun getItemType(): Int {
        return mType
    }
}

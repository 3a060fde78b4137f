/*
 * Two mutable counters for the draw dot, both starting at zero.
 */
package com.evrador.digthegemstone.base.bean.luckydraw

/** The lucky-draw entry's dot: draws made ([count]) out of [num]. */
class DrawDotInfo {
    var num = 0
    var count = 0
}

/*
 * Declares six parameter types and a result R over iz, and adds no members.
 */
package unnamed

interface SixParamFunction<P1, P2, P3, P4, P5, P6, R> : iz<R>

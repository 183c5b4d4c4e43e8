/*
 * Immutable holder carrying one selected tab index, set at construction.
 */
package cn.pririrex.www.event

class ExpertSelectTabChange(val selectIndex: Int) {
}

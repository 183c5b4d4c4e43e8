/*
 * Same shape: an immutable object wrapping a single selected index.
 */
package cn.pririrex.www.event

class PostSelectTabChange(val selectIndex: Int) {
}

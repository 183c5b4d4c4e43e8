/*
 * Wraps an issue string given at construction, readable only through getIssue.
 */
package cn.pririrex.www.event

/**
 * @describe 刷新其它页的足彩期次
 */
class RefreshZuCaiIssue(private val issue: String) {
    fun getIssue(): String {
        return issue
    }
}

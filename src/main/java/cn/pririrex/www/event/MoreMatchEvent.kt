package cn.pririrex.www.event

/**
 * @describe 更多赛事事件
 */
class MoreMatchEvent(val gameCode: String) {
}

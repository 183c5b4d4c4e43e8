/*
 * Wraps one LiveLobbyInfo passed at construction and exposes it only through getLiveLobbyInfo.
 */
package cn.pririrex.www.event

import cn.pririrex.www.entities.LiveLobbyInfo

/**
 * @describe 更新比赛状态
 */
class ReceiveMatchStatusRefresh(private val liveLobbyInfo: LiveLobbyInfo) {
    fun getLiveLobbyInfo(): LiveLobbyInfo {
        return liveLobbyInfo
    }
}

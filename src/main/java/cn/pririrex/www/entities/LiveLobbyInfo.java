package cn.pririrex.www.entities;

/**
 * A match of the live lobby, as its status refresh reports it.
 */
public class LiveLobbyInfo {
}

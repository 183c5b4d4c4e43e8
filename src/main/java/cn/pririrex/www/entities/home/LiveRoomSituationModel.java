package cn.pririrex.www.entities.home;

/**
 * The situation (lineups, events) of a live room's match.
 */
public class LiveRoomSituationModel {
}

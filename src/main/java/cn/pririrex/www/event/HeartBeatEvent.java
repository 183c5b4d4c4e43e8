package cn.pririrex.www.event;

/**
 * Posted on each message-centre heartbeat.
 */
public class HeartBeatEvent {
}

package cn.pririrex.www.event;

/**
 * Posted when a newer app version is found.
 */
public class UpdateHintEvent {
}

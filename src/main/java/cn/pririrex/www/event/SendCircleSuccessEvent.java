package cn.pririrex.www.event;

/**
 * Posted after a circle post has been sent.
 */
public class SendCircleSuccessEvent {
}

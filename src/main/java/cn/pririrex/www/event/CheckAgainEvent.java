package cn.pririrex.www.event;

/**
 * Asks the number check-up picker to start over.
 */
public class CheckAgainEvent {
}

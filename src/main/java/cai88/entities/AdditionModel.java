package cai88.entities;

/**
 * Extra payload that some status replies carry beside status and msg.
 */
public class AdditionModel {
}

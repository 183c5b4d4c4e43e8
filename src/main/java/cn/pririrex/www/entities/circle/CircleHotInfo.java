package cn.pririrex.www.entities.circle;

/**
 * A hot circle post.
 */
public class CircleHotInfo {
}

/*
 * Holds a URL with a level and two float amounts, need and cur.
 */
package cai88.entities;

public class JifenHuodongModel {
    public String url = "";
    public int level;
    public float need ;
    public float cur ;
}

/*
 * Plain holder of four integer counters and a JcDataList list.
 */
package cai88.entities;

import java.util.ArrayList;

public class CurrentGameJcData {
    public int pn;
    public int concede;
    public int ps;
    public int unconcede;
    public ArrayList<JcDataList> list;
}

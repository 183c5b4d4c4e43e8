package cai88.entities;

import java.util.ArrayList;

/**
 * The 14-match football pool (足彩) block: the issues on sale.
 */
public class ZucaiModel {
    public ArrayList<String> zucaiissue;
}

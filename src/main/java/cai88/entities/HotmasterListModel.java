package cai88.entities;

import java.util.ArrayList;

/**
 * The hot experts block of the expert index page.
 */
public class HotmasterListModel {
    public ArrayList<HotmasterModel> hotmaster;
}

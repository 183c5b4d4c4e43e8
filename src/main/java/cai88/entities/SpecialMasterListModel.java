package cai88.entities;

/**
 * The "special experts" block of the expert index page.
 */
public class SpecialMasterListModel {
}

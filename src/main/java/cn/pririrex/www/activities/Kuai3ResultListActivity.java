package cn.pririrex.www.activities;

/**
 * The draws of a Kuai 3 (dice) lottery (categrory 4), newest first, paged as ResultListActivity.
 */
public class Kuai3ResultListActivity extends ResultListActivity {
}

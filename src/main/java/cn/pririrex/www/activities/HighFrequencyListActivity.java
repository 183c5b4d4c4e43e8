package cn.pririrex.www.activities;

/**
 * The draws of a high-frequency lottery (categrory 3), newest first, paged as ResultListActivity.
 */
public class HighFrequencyListActivity extends ResultListActivity {
}

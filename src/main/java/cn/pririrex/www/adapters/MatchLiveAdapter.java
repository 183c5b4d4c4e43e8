package cn.pririrex.www.adapters;

/**
 * The rows of a match list (live scores, single-match recommendations): one kind of row, drawn by
 * the binder put under Row.MATCH.
 */
public class MatchLiveAdapter extends RecyclerViewBaseAdapter<MatchLiveAdapter.Row> {
    public enum Row {
        MATCH
    }

    @Override
    public Row getEnumFromPosition(int position) {
        return Row.MATCH;
    }

    @Override
    public Row getEnumFromOrdinal(int ordinal) {
        return Row.values()[ordinal];
    }
}

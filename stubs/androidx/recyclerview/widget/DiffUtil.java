// Stand-in for androidx.recyclerview.widget.DiffUtil (ItemCallback, and the list diff AsyncListDiffer uses).
package androidx.recyclerview.widget;

import java.util.List;

public class DiffUtil {
    private DiffUtil() {
    }

    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);

        public Object getChangePayload(T oldItem, T newItem) {
            return null;
        }
    }

    /** Where dispatchDiff reports the steps (AsyncListDiffer: the adapter's notify calls). */
    interface Updates {
        void removed(int position, int count);

        void inserted(int position, int count);

        void changed(int position, Object payload);
    }

    /**
     * Tells the adapter how oldList became newList: items matched by areItemsTheSame along a longest
     * common subsequence stay (and are reported changed, with getChangePayload, when their contents
     * differ); the rest are removed or inserted. Moves show as a removal plus an insertion.
     */
    static <T> void dispatchDiff(List<T> oldList, List<T> newList, ItemCallback<T> callback, Updates adapter) {
        int n = oldList.size();
        int m = newList.size();
        // Unlike the library, which uses Myers' algorithm, this table holds (n+1)·(m+1) ints and
        // calls areItemsTheSame for every old and new pair; for 1000 items on each side that is a
        // million calls.
        int[][] lcs = new int[n + 1][m + 1];
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                lcs[i][j] = callback.areItemsTheSame(oldList.get(i), newList.get(j))
                        ? lcs[i + 1][j + 1] + 1
                        : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        int[] matchOld = new int[lcs[0][0]];
        int[] matchNew = new int[lcs[0][0]];
        int k = 0;
        for (int i = 0, j = 0; i < n && j < m; ) {
            if (callback.areItemsTheSame(oldList.get(i), newList.get(j)) && lcs[i][j] == lcs[i + 1][j + 1] + 1) {
                matchOld[k] = i++;
                matchNew[k++] = j++;
            } else if (lcs[i + 1][j] >= lcs[i][j + 1]) {
                i++;
            } else {
                j++;
            }
        }
        // Walk backwards so that positions before the current point are still the old ones.
        int nextOld = n;
        int nextNew = m;
        for (k = matchOld.length - 1; k >= -1; k--) {
            int o = k >= 0 ? matchOld[k] : -1;
            int nw = k >= 0 ? matchNew[k] : -1;
            int removed = nextOld - o - 1;
            int inserted = nextNew - nw - 1;
            if (removed > 0) {
                adapter.removed(o + 1, removed);
            }
            if (inserted > 0) {
                adapter.inserted(o + 1, inserted);
            }
            if (k >= 0) {
                T oldItem = oldList.get(o);
                T newItem = newList.get(nw);
                if (!callback.areContentsTheSame(oldItem, newItem)) {
                    adapter.changed(o, callback.getChangePayload(oldItem, newItem));
                }
            }
            nextOld = o;
            nextNew = nw;
        }
    }
}

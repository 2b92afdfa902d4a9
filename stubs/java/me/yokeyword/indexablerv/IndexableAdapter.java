/* Stand-in for the IndexableRecyclerView library (me.yokeyword.indexablerv): the app's rows for an IndexableLayout, one title row per index letter followed by that letter's entities. */
package me.yokeyword.indexablerv;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * setDatas works out each entity's pinyin, groups the entities by its first letter (A-Z, anything
 * else under "#", which comes last) and hands the rows to the IndexableLayout it is set on.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    static final String OTHER_INDEX = "#";

    private IndexableLayout mLayout;
    private final List<Row<T>> mRows = new ArrayList<>();

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        final List<Entry<T>> entries = new ArrayList<>();
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                T entity = datas.get(i);
                String pinyin = toPinyin(entity.getFieldIndexBy());
                entity.setFieldPinyinIndexBy(pinyin);
                entries.add(new Entry<>(entity, pinyin, indexOf(pinyin), i));
            }
        }
        final boolean allLetters = mLayout == null || mLayout.getCompareMode() != IndexableLayout.MODE_FAST;
        Collections.sort(entries, new Comparator<Entry<T>>() {
            @Override
            public int compare(Entry<T> a, Entry<T> b) {
                int byIndex = compareIndex(a.index, b.index);
                if (byIndex != 0) {
                    return byIndex;
                }
                if (allLetters) {
                    int byPinyin = a.pinyin.compareTo(b.pinyin);
                    if (byPinyin != 0) {
                        return byPinyin;
                    }
                }
                return a.order - b.order;
            }
        });
        mRows.clear();
        String lastIndex = null;
        for (Entry<T> entry : entries) {
            if (!entry.index.equals(lastIndex)) {
                mRows.add(new Row<T>(entry.index, null));
                lastIndex = entry.index;
            }
            mRows.add(new Row<>(entry.index, entry.entity));
        }
        if (mLayout != null) {
            mLayout.onRowsChanged();
        }
    }

    void setLayout(IndexableLayout layout) {
        mLayout = layout;
    }

    List<Row<T>> getRows() {
        return mRows;
    }

    private static int compareIndex(String a, String b) {
        if (a.equals(b)) {
            return 0;
        }
        if (OTHER_INDEX.equals(a)) {
            return 1;
        }
        if (OTHER_INDEX.equals(b)) {
            return -1;
        }
        return a.compareTo(b);
    }

    private static String indexOf(String pinyin) {
        if (pinyin.length() > 0) {
            char c = Character.toUpperCase(pinyin.charAt(0));
            if (c >= 'A' && c <= 'Z') {
                return String.valueOf(c);
            }
        }
        return OTHER_INDEX;
    }

    /**
     * Chinese characters become their pinyin (ICU's Han-Latin transliteration, lower case without
     * tone marks); other text is kept as it is.
     */
    private static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                android.icu.text.Transliterator transliterator =
                        android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII");
                return transliterator.transliterate(text).replace(" ", "").toLowerCase(Locale.ROOT);
            } catch (Throwable e) {
                // No transliteration data: fall back to the text itself.
            }
        }
        return text.toLowerCase(Locale.ROOT);
    }

    private static class Entry<T> {
        final T entity;
        final String pinyin;
        final String index;
        final int order;

        Entry(T entity, String pinyin, String index, int order) {
            this.entity = entity;
            this.pinyin = pinyin;
            this.index = index;
            this.order = order;
        }
    }

    /**
     * A title row (entity null) or an entity row.
     */
    static class Row<T> {
        final String index;
        final T entity;

        Row(String index, T entity) {
            this.index = index;
            this.entity = entity;
        }
    }
}

/* Stand-in for the IndexableRecyclerView library (me.yokeyword.indexablerv): an entity listed under the index letter of one of its fields. */
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    /**
     * The text the entity is indexed by, e.g. a name.
     */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /**
     * Receives the pinyin (or plain letters) of getFieldIndexBy, worked out by the list.
     */
    void setFieldPinyinIndexBy(String pinyin);
}

/*
 * Customer entry for an indexable list. The name is both the value getName returns and the field
 * the list indexes by, and the list hands back the name's pinyin for storage.
 */
package com.calriria.bornforce.model.bean.work;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 按姓名索引的客户
 */
public class CustomerBean implements IndexableEntity {
    private String name;
    //姓名的拼音，由索引列表填写
    private String pinyin;

    public CustomerBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    /**
     * Overwrites name itself, so whatever the list passes in here also changes what getName
     * returns.
     */
    @Override
    public void setFieldIndexBy(String indexField) {
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}

/*
 * Describes one attachment as a file name and a file path, both plain strings stored and returned
 * unchanged; TaskDetailBean and ApproveDetailBean both keep lists of it.
 */
package com.calriria.bornforce.model.bean.work;

/**
 * 附件
 */
public class ApproveAppendixBean {
    private String fileName;
    private String filePath;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}

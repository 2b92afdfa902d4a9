/*
 * Describes one cell in the seat grid that GraveGraphicalBean.ResultListBean lists: its row and
 * column position, an extId, a status code, a display label and a selection flag.
 */
package com.calriria.bornforce.model.bean.work;

public class GraveSeatBean {
    /**
     * column : 1
     * row : 1
     * extId : 14210
     * status : 80
     */

    private int column;
    private int row;
    private int extId;
    private int status;
    /**
     * A plain flag that stays false until setSelect(true) is called. Nothing here keeps only one
     * seat selected, so any such rule lives with the caller.
     */
    private boolean select;
    private String showNumber;

    public String getShowNumber() {
        return showNumber;
    }

    public void setShowNumber(String showNumber) {
        this.showNumber = showNumber;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getExtId() {
        return extId;
    }

    public void setExtId(int extId) {
        this.extId = extId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

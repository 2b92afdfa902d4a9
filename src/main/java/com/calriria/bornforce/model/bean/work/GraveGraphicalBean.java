/*
 * Holds the layout data for drawing a grid of grave seats. The outer class wraps a single
 * ResultListBean, which carries the grid's row, column and pixel bounds plus the list of
 * GraveSeatBean cells. Nothing here computes positions: callers read the bounds and the seats and
 * do the drawing themselves. resultList is null until set, so reading through it needs a null
 * check.
 */
package com.calriria.bornforce.model.bean.work;

import java.util.List;

public class GraveGraphicalBean {

    private ResultListBean resultList;

    public ResultListBean getResultList() {
        return resultList;
    }

    public void setResultList(ResultListBean resultList) {
        this.resultList = resultList;
    }

    /**
     * Bounds come in min/max pairs for rows, columns and left/top pixel offsets. All of them are
     * Strings except maxRow, which is an int, so a caller comparing row bounds must parse minRow
     * but not maxRow.
     */
    public static class ResultListBean {
        private String maxLeftPx;
        private String minRow;
        private String maxCanBuy;
        private String minColumn;
        private int maxRow;
        private String minLeftPx;
        private String maxTopPx;
        private String minTopPx;
        /**
         * seatCount is text and is kept separately from seats; nothing here ties it to
         * seats.size(), so the two can disagree.
         */
        private String seatCount;
        private String maxColumn;
        private String regular;
        /**
         * The list is stored and returned by reference, and it is null when absent.
         */
        private List<GraveSeatBean> seats;

        public String getMaxLeftPx() {
            return maxLeftPx;
        }

        public void setMaxLeftPx(String maxLeftPx) {
            this.maxLeftPx = maxLeftPx;
        }

        public String getMinRow() {
            return minRow;
        }

        public void setMinRow(String minRow) {
            this.minRow = minRow;
        }

        public String getMaxCanBuy() {
            return maxCanBuy;
        }

        public void setMaxCanBuy(String maxCanBuy) {
            this.maxCanBuy = maxCanBuy;
        }

        public String getMinColumn() {
            return minColumn;
        }

        public void setMinColumn(String minColumn) {
            this.minColumn = minColumn;
        }

        public int getMaxRow() {
            return maxRow;
        }

        public void setMaxRow(int maxRow) {
            this.maxRow = maxRow;
        }

        public String getMinLeftPx() {
            return minLeftPx;
        }

        public void setMinLeftPx(String minLeftPx) {
            this.minLeftPx = minLeftPx;
        }

        public String getMaxTopPx() {
            return maxTopPx;
        }

        public void setMaxTopPx(String maxTopPx) {
            this.maxTopPx = maxTopPx;
        }

        public String getMinTopPx() {
            return minTopPx;
        }

        public void setMinTopPx(String minTopPx) {
            this.minTopPx = minTopPx;
        }

        public String getSeatCount() {
            return seatCount;
        }

        public void setSeatCount(String seatCount) {
            this.seatCount = seatCount;
        }

        public String getMaxColumn() {
            return maxColumn;
        }

        public void setMaxColumn(String maxColumn) {
            this.maxColumn = maxColumn;
        }

        public String getRegular() {
            return regular;
        }

        public void setRegular(String regular) {
            this.regular = regular;
        }

        public List<GraveSeatBean> getSeats() {
            return seats;
        }

        public void setSeats(List<GraveSeatBean> seats) {
            this.seats = seats;
        }
    }
}

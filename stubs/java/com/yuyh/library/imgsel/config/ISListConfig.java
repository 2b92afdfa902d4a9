/* Stand-in for the ImageSelector library (com.yuyh.library.imgsel): the options of one opening of the picture picker. */
package com.yuyh.library.imgsel.config;

import android.graphics.Color;

import java.io.Serializable;

/**
 * Built with ISListConfig.Builder; travels to the picker screen in its Intent.
 */
public class ISListConfig implements Serializable {

    public final boolean multiSelect;
    public final boolean rememberSelected;
    public final boolean needCamera;
    public final boolean needCrop;
    public final int maxNum;
    public final int titleBgColor;
    public final int titleColor;
    public final int btnTextColor;
    public final int statusBarColor;

    private ISListConfig(Builder builder) {
        multiSelect = builder.multiSelect;
        rememberSelected = builder.rememberSelected;
        needCamera = builder.needCamera;
        needCrop = builder.needCrop;
        maxNum = builder.maxNum;
        titleBgColor = builder.titleBgColor;
        titleColor = builder.titleColor;
        btnTextColor = builder.btnTextColor;
        statusBarColor = builder.statusBarColor;
    }

    public static class Builder {

        private boolean multiSelect = true;
        private boolean rememberSelected = true;
        private boolean needCamera = true;
        private boolean needCrop = false;
        private int maxNum = 9;
        private int titleBgColor = Color.parseColor("#3F51B5");
        private int titleColor = Color.WHITE;
        private int btnTextColor = Color.WHITE;
        private int statusBarColor = Color.parseColor("#303F9F");

        /**
         * false: one tap picks the picture and closes the picker.
         */
        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        /**
         * true: the pictures returned last time start out selected.
         */
        public Builder rememberSelected(boolean rememberSelected) {
            this.rememberSelected = rememberSelected;
            return this;
        }

        /**
         * true: the first cell takes a photo with the camera app.
         */
        public Builder needCamera(boolean needCamera) {
            this.needCamera = needCamera;
            return this;
        }

        /**
         * Single select only: the picked picture is cut to its centre square.
         */
        public Builder needCrop(boolean needCrop) {
            this.needCrop = needCrop;
            return this;
        }

        /**
         * Most pictures that can be selected at once (multi select).
         */
        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public Builder titleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder titleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder btnTextColor(int btnTextColor) {
            this.btnTextColor = btnTextColor;
            return this;
        }

        public Builder statusBarColor(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public ISListConfig build() {
            return new ISListConfig(this);
        }
    }
}

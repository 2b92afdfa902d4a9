/*
 * Request body naming a grave by id, with a text description, a voice file path and a list of
 * image addresses.
 */
package com.calriria.bornforce.model.bean.work;

import java.util.List;

public class AddBuryProgressReq {


    /**
     * graveId : 0
     * introduce : string
     * voiceFilePath : string
     * imageAddr : ["string"]
     */

    private int graveId;
    private String introduce;
    private String voiceFilePath;
    /**
     * Null until set, not an empty list. The setter keeps the caller's list reference, so later
     * edits to that list change what this request holds.
     */
    private List<String> imageAddr;

    public int getGraveId() {
        return graveId;
    }

    public void setGraveId(int graveId) {
        this.graveId = graveId;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getVoiceFilePath() {
        return voiceFilePath;
    }

    public void setVoiceFilePath(String voiceFilePath) {
        this.voiceFilePath = voiceFilePath;
    }

    public List<String> getImageAddr() {
        return imageAddr;
    }

    public void setImageAddr(List<String> imageAddr) {
        this.imageAddr = imageAddr;
    }
}

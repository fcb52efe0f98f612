// Stand-in for the audio recorder SDK's record result: one recorded file.
package com.didi.sdk.audiorecorder.model;

public class RecordResult {
    public String orderId;
    public String filePath;
    public long duration;
    public long startTime;
    public long endTime;
    public long fileSize;
    public String format;
}

// Stand-in for the cross-platform engine tracking library's model: the engine that an item
// belongs to.
package com.didi.crossplatform.track.model;

public class TrackExtraModel {
    public String engine;
    public String nativeImpl;
    public String engineVersion;
}

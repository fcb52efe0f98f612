// Stand-in for the Apollo toggle SDK's experiment of a toggle; Apollo says where its params come
// from.
package com.didichuxing.apollo.sdk;

public interface IExperiment {
    Object getParam(String key, Object defaultValue);
}

// Stand-in for the Apollo toggle SDK's toggle; Apollo says where its values come from.
package com.didichuxing.apollo.sdk;

public interface IToggle {
    boolean allow();

    IExperiment getExperiment();
}

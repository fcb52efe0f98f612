/*
 * Namespace holding an empty TaskListener marker interface with no members.
 */
package com.didi.sdk.business.api;

public interface RecordTaskCenter {

    interface TaskListener {
    }
}

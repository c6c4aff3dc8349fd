/*
 * Answer of a GDPR consent request: the request type, the result code and a message.
 */
package com.common.common.managers;

public interface NewGDPRDelegate {
    void onComplete(int requestType, int result, String msg);
}

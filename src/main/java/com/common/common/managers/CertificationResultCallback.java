/*
 * The result of a real-name certification check.
 */
package com.common.common.managers;

public interface CertificationResultCallback {
    void onResult(boolean isCertificated, boolean isNeedCertification);
}

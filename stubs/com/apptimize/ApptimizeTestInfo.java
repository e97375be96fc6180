// Stand-in for the Apptimize SDK's test info (not served by any registry here). Called members only.
package com.apptimize;

/**
 * Holds the five constructor values and returns each unchanged; no server ever sets or updates
 * them.
 */
public class ApptimizeTestInfo {

    private final Long testId;
    private final String testName;
    private final Long enrolledVariantId;
    private final String enrolledVariantName;
    private final boolean participated;

    public ApptimizeTestInfo(Long testId, String testName, Long enrolledVariantId,
                             String enrolledVariantName, boolean participated) {
        this.testId = testId;
        this.testName = testName;
        this.enrolledVariantId = enrolledVariantId;
        this.enrolledVariantName = enrolledVariantName;
        this.participated = participated;
    }

    public Long getTestId() {
        return testId;
    }

    public String getTestName() {
        return testName;
    }

    public Long getEnrolledVariantId() {
        return enrolledVariantId;
    }

    public String getEnrolledVariantName() {
        return enrolledVariantName;
    }

    public boolean userHasParticipated() {
        return participated;
    }
}

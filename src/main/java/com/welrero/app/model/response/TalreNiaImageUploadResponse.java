/*
 * Holds a single private int candidateId, which has no getter or setter.
 */
package com.welrero.app.model.response;

public final class TalreNiaImageUploadResponse {
    public static final int $stable = 0;
    private int candidateId;
}

/*
 * Pairs a candidate id with a blocked flag; both are set in the constructor and can be changed
 * later through setters.
 */
package com.welrero.app.model.raw;

public final class CompanyBlockUser {
	public static final int $stable = 8;
	private int candidateId;
	private boolean isBlocked;

	/**
	 * Both values are required up front; there is no no-argument constructor.
	 */
	public CompanyBlockUser(int candidateId, boolean isBlocked) {
		this.candidateId = candidateId;
		this.isBlocked = isBlocked;
	}

	public final int getCandidateId() {
		return this.candidateId;
	}

	public final boolean isBlocked() {
		return this.isBlocked;
	}

	public final void setBlocked(boolean isBlocked) {
		this.isBlocked = isBlocked;
	}

	public final void setCandidateId(int candidateId) {
		this.candidateId = candidateId;
	}
}

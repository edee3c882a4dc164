package com.welrero.app.model.response

/**
 * Result of the candidates-count call; no caller reads a field of it.
 */
class CandidatesCountResponse

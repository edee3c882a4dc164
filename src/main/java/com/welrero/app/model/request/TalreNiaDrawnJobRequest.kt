/*
 * Plain request class that links a string application id to an integer candidate id; equality is
 * by reference.
 */
package com.welrero.app.model.request

class TalreNiaDrawnJobRequest(

    val applicationId: String,

    val candidateId: Int
)

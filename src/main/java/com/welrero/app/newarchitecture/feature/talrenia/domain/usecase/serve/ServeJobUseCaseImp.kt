/*
 * Handles offer-to-serve requests. It gets the raw response flow from ServeJobRepository and wraps
 * it so that collectors receive State values of MakeOfferToServeModel built with jobMapper.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.serve

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaMakeOfferToServeRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.serve.ServeJobRepository
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.JobMapper
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.serve.MakeOfferToServeModel
import kotlinx.coroutines.flow.Flow

public class ServeJobUseCaseImp(
  private val serveJobRepository: ServeJobRepository,
  internal val jobMapper: JobMapper,
) : ServeJobUseCase {
  /**
   * The repository call runs as soon as this method is called, but the returned flow does nothing
   * until it is collected.
   */
  override fun makeOfferToServeJob(talreNiaMakeOfferToServeRequest: TalreNiaMakeOfferToServeRequest): Flow<State<MakeOfferToServeModel>> = ServeJobUseCaseImpMakeOfferToServeJobFlow(serveJobRepository.makeOfferToServeJob(talreNiaMakeOfferToServeRequest), this)
}
